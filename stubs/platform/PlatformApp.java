// Stand-in for FirebaseApp (renamed, not rebuilt): the default app and its components.
package platform;

import java.util.HashMap;
import java.util.Map;

import messaging.InAppMessenger;

public final class PlatformApp {
    private static PlatformApp instance;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized PlatformApp getDefault() {
        if (instance == null) {
            instance = new PlatformApp();
            instance.components.put(InAppMessenger.class, new InAppMessenger());
        }
        return instance;
    }

    public void checkActive() {
    }
}
