package app.obretec.task;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;

/** Shows the chosen season of server SV. */
public class SeasonSelectListener {
    public final Episeod_Activity_SV activity;

    public SeasonSelectListener(Episeod_Activity_SV activity) {
        this.activity = activity;
    }
}
