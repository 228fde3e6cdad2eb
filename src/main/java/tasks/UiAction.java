package tasks;

import app.dispatch2.NetworkRetryClickListener;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

/**
 * Runs on the UI thread: 1 loads the videos; 0 wires the retry button and runs its check, which
 * shows the offline panel when there is no network.
 */
public class UiAction implements Runnable {
    public final Server_Activity_MO activity;
    public final int action;

    public UiAction(Server_Activity_MO activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            Server_Activity_MO.fetchVideos(activity);
            return;
        }
        NetworkRetryClickListener retry = new NetworkRetryClickListener(activity, 1);
        activity.retry_button.setOnClickListener(retry);
        retry.onClick(activity.retry_button);
    }
}
