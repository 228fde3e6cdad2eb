/*
 * Turns each JsonFetchRequest into an OkHttp GET on the shared client and posts the parsed JSON,
 * or any error, to the main looper through mainHandler, so listeners run on the UI thread. Every
 * URL passes through resolve first.
 */
package http;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import requests.JsonFetchRequest;

/**
 * Sends JsonFetchRequests in the background and reports each outcome on the main thread.
 */
public class HttpQueue {
    /** The app's content host. The system property media.host, if set, replaces it. */
    public static final String HOST = "https://media-portal.example";
    public static final OkHttpClient CLIENT = new OkHttpClient();
    public final Handler mainHandler;

    public HttpQueue(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static String resolve(String url) {
        String host = System.getProperty("media.host");
        // With media.host set to X, HOST followed by /a becomes X/a; URLs that do not start with
        // HOST pass through unchanged.
        return host != null && url.startsWith(HOST) ? host + url.substring(HOST.length()) : url;
    }

    public void add(JsonFetchRequest request) {
        Request httpRequest = new Request.Builder().url(resolve(request.url)).build();
        CLIENT.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> request.errorListener.onErrorResponse(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    // A non-2xx status becomes an IOException so that it reaches errorListener
                    // through the same catch as a body that is not valid JSON.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    JSONObject json = new JSONObject(response.body().string());
                    mainHandler.post(() -> request.listener.onResponse(json));
                } catch (Exception e) {
                    mainHandler.post(() -> request.errorListener.onErrorResponse(e));
                }
            }
        });
    }
}
