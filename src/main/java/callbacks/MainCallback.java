package callbacks;

import android.util.Log;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import loader.ServerLinksLoader;

import model.AppConfig;
import model.ServerLinks;

import org.json.JSONObject;

import requests.JsonFetchRequest;

/**
 * MainActivity's callbacks, told apart by code: 0 is the background start, 1 takes the config
 * JSON, 2 takes the server links.
 */
public final class MainCallback implements Runnable, JsonFetchRequest.Listener, ServerLinksLoader.LinksCallback {
    public final MainActivity activity;
    public final int code;

    public MainCallback(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        Log.d("MainCallback", "background start " + code);
    }

    /** Keeps the config on the application, selects its first server and offers its update. */
    @Override
    public void onResponse(JSONObject response) {
        AppConfig config;
        try {
            config = ServerLinksLoader.read(response, new AppConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ((MyApplication) activity.getApplication()).config = config;
        activity.selectTab(Integer.parseInt(config.firstServer));
        if (config.updateLink != null && !config.updateLink.isEmpty()) {
            activity.showUpdateDialog(config.updateLink);
        }
    }

    @Override
    public void onLinks(ServerLinks links) {
        ((MyApplication) activity.getApplication()).serverLinks = links;
        activity.applyServerLinks(links);
    }
}
