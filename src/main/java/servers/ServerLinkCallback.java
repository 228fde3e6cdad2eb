package servers;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** Loads server links for an episode screen. */
public class ServerLinkCallback {
    public final Episeod_Activity_MO activity;

    public ServerLinkCallback(Episeod_Activity_MO activity) {
        this.activity = activity;
    }
}
