package requests;

import org.json.JSONObject;

/**
 * A GET request for one JSON object, sent by HttpQueue. The listener gets the object, the error
 * listener gets any failure (no answer, an error status or a body that is not a JSON object).
 */
public class JsonFetchRequest {
    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;

    public JsonFetchRequest(String url, Listener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public interface Listener {
        void onResponse(JSONObject response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
