package app.obretec.task;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** Loads extra sources for an episode screen. */
public class ExtraSourceCallback {
    public final Episeod_Activity_MO activity;

    public ExtraSourceCallback(Episeod_Activity_MO activity) {
        this.activity = activity;
    }
}
