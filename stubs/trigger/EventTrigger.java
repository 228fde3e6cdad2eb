// Stand-in for Firebase In-App Messaging's trigger source (renamed, not rebuilt).
package trigger;

import events.TriggerListener;

public final class EventTrigger {
    public final Source source = new Source();

    public EventTrigger(TriggerListener listener) {
        source.listener = listener;
    }

    public static final class Source {
        public Object listener;
    }
}
