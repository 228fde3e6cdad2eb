// Stand-in for Firebase's logger (renamed, not rebuilt).
package logging;

import android.util.Log;

public final class AppLog {
    public static void info(String message) {
        Log.i("AppLog", message);
    }
}
