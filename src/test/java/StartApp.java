/*
 * Smoke run that serves the files under stubs/data from a local HttpServer, points the media.host
 * property at it and starts MainActivity under Robolectric. It waits until the tab has left 21 and
 * twenty server links are listed, then prints the tab, FAB text, visible mark and link count.
 */
import android.view.View;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.TestServer;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.JsonServer;

/** Starts MainActivity under Robolectric against the stand-in server and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back on the next line.
        HttpServer server = JsonServer.start(Path.of("stubs/data").toAbsolutePath(), 0);
        System.setProperty("media.host", "http://127.0.0.1:" + server.getAddress().getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> activity.tabViewManager.currentTab != 21 && activity.itemList.size() == 20);
        String mark = "none";
        // Reflection reads the public fields mServ1 to mServ20; if several are visible, the
        // highest number wins.
        for (int i = 1; i <= 20; i++) {
            if (((View) MainActivity.class.getField("mServ" + i).get(activity)).getVisibility() == View.VISIBLE) {
                mark = "mServ" + i;
            }
        }
        System.out.println("Tab: " + activity.tabViewManager.currentTab + " | FAB: " + activity.btnApiFab.getText()
                + " | visible mark: " + mark + " | server links: " + activity.itemList.size());
        server.stop(0);
    }
}
