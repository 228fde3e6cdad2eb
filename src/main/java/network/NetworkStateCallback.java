package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import tasks.UiAction;

/**
 * Loads the videos when a network comes up and shows the retry panel when it is lost.
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Server_Activity_MO activity;
    public final int id;

    public NetworkStateCallback(Server_Activity_MO activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onAvailable(Network network) {
        activity.runOnUiThread(new UiAction(activity, 1));
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new UiAction(activity, 0));
    }
}
