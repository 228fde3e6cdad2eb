package callbacks;

import android.content.Context;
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

    /**
     * Keeps the config on the application and offers its update. Its first server is selected
     * only on the first launch: no config was held yet and the saved last tab is still the one
     * onCreate chose without a config. Later launches and recreates keep the restored tab.
     */
    @Override
    public void onResponse(JSONObject response) {
        AppConfig config;
        try {
            config = ServerLinksLoader.read(response, new AppConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        MyApplication application = (MyApplication) activity.getApplication();
        boolean firstLaunch = application.config == null
                && activity.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE).getInt("LAST_FRAGMENT", 0) == activity.serverIndex;
        application.config = config;
        if (firstLaunch) {
            activity.selectTab(Integer.parseInt(config.firstServer));
        }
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
