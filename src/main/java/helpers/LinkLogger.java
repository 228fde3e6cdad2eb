package helpers;

import android.util.Log;

import http.HeaderBuilder;
import http.HttpQueue;
import http.RequestBuilder;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Logs links and the requests made for them.
 */
public final class LinkLogger {
    /** Makes the call for request and logs its URL; base is not read. */
    public static Call newCall(HeaderBuilder request, RequestBuilder base) {
        Request built = request.builder.build();
        log(built.method() + " " + built.url());
        return HttpQueue.CLIENT.newCall(built);
    }

    public static void log(Object value) {
        Log.d("LinkLogger", String.valueOf(value));
    }
}
