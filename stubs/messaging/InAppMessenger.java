// Stand-in for Firebase In-App Messaging (renamed, not rebuilt): keeps the names of triggered events.
package messaging;

import java.util.ArrayList;
import java.util.List;

import trigger.EventTrigger;

public final class InAppMessenger {
    public final List<String> triggered = new ArrayList<>();
    public final EventTrigger eventTrigger = new EventTrigger(triggered::add);
}
