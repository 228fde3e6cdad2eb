// Stand-in for Firebase In-App Messaging's trigger listener (renamed, not rebuilt).
package events;

public interface TriggerListener {
    void onTrigger(String event);
}
