package app.server;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The retry button of a list screen: it hides the retry panel and loads the screen again. */
public class RetryClickListener implements View.OnClickListener {
    public final Episeod_Activity_MO activity;
    public final int id;

    public RetryClickListener(Episeod_Activity_MO activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.retryLayout.setVisibility(View.GONE);
        activity.recreate();
    }
}
