package app.obretec.links;
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM;

/** Updates the episode list of server SM. */
public class EpisodeListUpdateTask {
    public final Episeod_Activity_SM activity;

    public EpisodeListUpdateTask(Episeod_Activity_SM activity) {
        this.activity = activity;
    }
}
