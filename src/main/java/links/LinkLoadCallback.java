package links;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** Loads links for an episode screen. */
public class LinkLoadCallback {
    public final Episeod_Activity_MO activity;

    public LinkLoadCallback(Episeod_Activity_MO activity) {
        this.activity = activity;
    }
}
