package loader;

import android.util.Log;

import http.HttpQueue;

import java.io.IOException;
import java.lang.reflect.Field;

import model.ServerLinks;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fetches the twenty server links from servers.json and hands them to the callback on the
 * calling thread of OkHttp. A failure is only logged.
 */
public class ServerLinksLoader {
    public static final String URL = "https://media-portal.example/uploads/servers.json";
    public final int id;

    public ServerLinksLoader(int id) {
        this.id = id;
    }

    /** Sets each public String field of target from the JSON key of the same name. */
    public static <T> T read(JSONObject json, T target) throws IllegalAccessException {
        for (Field field : target.getClass().getFields()) {
            if (field.getType() == String.class && json.has(field.getName())) {
                field.set(target, json.optString(field.getName()));
            }
        }
        return target;
    }

    public void load(LinksCallback callback) {
        Request request = new Request.Builder().url(HttpQueue.resolve(URL)).build();
        HttpQueue.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("ServerLinksLoader", "servers.json failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    callback.onLinks(read(new JSONObject(response.body().string()), new ServerLinks()));
                } catch (Exception e) {
                    Log.e("ServerLinksLoader", "servers.json failed", e);
                }
            }
        });
    }

    public interface LinksCallback {
        void onLinks(ServerLinks links);
    }
}
