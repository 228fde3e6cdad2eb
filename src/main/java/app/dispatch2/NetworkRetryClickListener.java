/*
 * Handles two button actions on the server screen, chosen by the action code given to the
 * constructor. Code 0 shows an interstitial ad if one is ready, starts the next load, registers a
 * listener and then finishes the activity; without a ready ad it just finishes. Any other code
 * checks connectivity and then either restarts video loading or shows the offline retry state.
 */
package app.dispatch2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import listeners.AdEventListener;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.ironsource.mediationsdk.IronSource;

public final class NetworkRetryClickListener implements View.OnClickListener {
    public final Server_Activity_MO activity;
    /**
     * 0 selects the close path; every other value selects the connectivity retry.
     */
    public final int action;

    public NetworkRetryClickListener(Server_Activity_MO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The activity finishes whether or not an ad is shown.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new AdEventListener(9));
                    activity.finish();
                } else {
                    activity.finish();
                }
                return;
            default:
                boolean isConnected;

                // getActiveNetworkInfo returns null when no network is active, so null counts as
                // disconnected.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true;
                } else {
                    isConnected = false;
                }
                if (isConnected) {
                    // Shows the loading indicator and hides the retry layout around the reload.
                    activity.progressBar_video.setVisibility(View.VISIBLE);
                    Server_Activity_MO.fetchVideos(activity);
                    activity.linear_check.setVisibility(View.GONE);
                } else {
                    // Offline: set the wifi-off image and the fixed message, and make the retry
                    // layout visible.
                    activity.retry_image.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.text_retry.setText("لا يوجد اتصال بالإنترنت. يرجى التحقق من اتصالك.");
                    activity.linear_check.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
