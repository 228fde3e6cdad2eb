/*
 * Keeps only the episode screen it was made for and has no behaviour of its own.
 */
package app.scrape;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** Fetches an episode screen's page. */
public class FetchCallbackB {
    public final Episeod_Activity_MO activity;

    public FetchCallbackB(Episeod_Activity_MO activity) {
        this.activity = activity;
    }
}
