package listeners;

import app.server.RetryClickListener;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** RetryClickListener under the name the server screens use. */
public class RetryListener extends RetryClickListener {
    public RetryListener(Episeod_Activity_MO activity, int id) {
        super(activity, id);
    }
}
