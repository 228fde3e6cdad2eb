package callbacks;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

import java.util.Arrays;

/**
 * Puts the twenty server links, timeMovies first, into the activity's itemList on the UI thread.
 */
public final class ServerLinksRunnable implements Runnable {
    public final MainActivity activity;
    public final String[] links;

    public ServerLinksRunnable(MainActivity activity, String... links) {
        this.activity = activity;
        this.links = links;
    }

    @Override
    public void run() {
        activity.itemList.clear();
        activity.itemList.addAll(Arrays.asList(links));
    }
}
