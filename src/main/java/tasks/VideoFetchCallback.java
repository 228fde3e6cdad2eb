package tasks;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import http.HttpClient;
import http.HttpRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a JSON array of videos into the screen's items. The mode picks the label and URL keys:
 * 0 down (name, link), 1 auto (quality, url), 2 label (label, file), 3 old (res, src).
 * A failed call or bad status is sent again until retries[0] reaches 2; then, or on a bad
 * answer, the retry panel shows.
 */
public class VideoFetchCallback implements Callback {
    private static final String[][] KEYS = {{"name", "link"}, {"quality", "url"}, {"label", "file"}, {"res", "src"}};

    public final Server_Activity_MO activity;
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;
    public final int mode;

    public VideoFetchCallback(Server_Activity_MO activity, int[] retries, HttpClient client, HttpRequest request, int mode) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        retry();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList<String[]> found = new ArrayList<>();
        try (response) {
            if (!response.isSuccessful()) {
                retry();
                return;
            }
            JSONArray array = new JSONArray(response.body().string());
            for (int i = 0; i < array.length(); i++) {
                JSONObject video = array.getJSONObject(i);
                found.add(new String[]{video.getString(KEYS[mode][0]), video.getString(KEYS[mode][1])});
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> Server_Activity_MO.showRetry(activity));
            return;
        }
        activity.runOnUiThread(() -> {
            activity.items.addAll(found);
            activity.adapter.notifyDataSetChanged();
            activity.progressBar_video.setVisibility(View.GONE);
            activity.linear_check.setVisibility(View.GONE);
        });
    }

    private void retry() {
        if (++retries[0] < 2) {
            client.newCall(request).enqueue(this);
        } else {
            activity.runOnUiThread(() -> Server_Activity_MO.showRetry(activity));
        }
    }
}
