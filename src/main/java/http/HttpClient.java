package http;

import okhttp3.Call;

/**
 * Makes OkHttp calls from HttpRequests.
 */
public class HttpClient {
    public Call newCall(HttpRequest request) {
        return HttpQueue.CLIENT.newCall(request.request);
    }
}
