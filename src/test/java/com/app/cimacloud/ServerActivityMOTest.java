/*
 * Robolectric tests that start Server_Activity_MO from intent extras and answer its HTTP fetches
 * from a local MockWebServer. They check the listed rows, the forwarded headers, the retry panel,
 * the offline panel and finishing. Before each test, setUp puts a fresh AppConfig on the
 * application and starts the server, and stop closes it afterwards. A test fills bodies with
 * path-to-JSON answers, then calls open, which builds the activity and fires onAvailable on that
 * activity's network callback. TestServer.await then pumps the main looper until the asserted
 * state is reached.
 */
package com.app.cimacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_MO.MyApplication;

import java.util.HashMap;
import java.util.Map;

import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import model.AppConfig;
import network.NetworkStateCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityMOTest {
    /**
     * Compared literally with text_retry after the network is lost, so it must match the
     * activity's text character for character.
     */
    static final String OFFLINE = "لا يوجد اتصال بالإنترنت. يرجى التحقق من اتصالك.";
    /**
     * TestServer's dispatcher reads this map on every request, so a test can change an answer
     * between fetches, as the retry test does; a path with no entry is answered with 404.
     */
    final Map<String, String> bodies = new HashMap<>();
    MockWebServer server;
    ActivityController<Server_Activity_MO> controller;

    @Before
    public void setUp() throws Exception {
        AppConfig config = new AppConfig();
        config.adsCheck = "none";
        ((MyApplication) RuntimeEnvironment.getApplication()).config = config;
        // TestServer.start also sets the media.host system property to the server's base URL
        // without its trailing slash.
        server = TestServer.start(bodies);
    }

    @After
    public void stop() {
        server.close();
    }

    ShadowConnectivityManager connectivity() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    }

    /**
     * The mode decides which extra carries the URL: "down" puts it under "down", and every other
     * mode puts it under "str". The three header name/value pairs are checked on the recorded
     * request by the first test.
     */
    Server_Activity_MO open(String mode, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MO.class)
                .putExtra("eps", "الحلقة 1").putExtra("check_mo", mode)
                .putExtra(mode.equals("down") ? "down" : "str", url)
                .putExtra("ai", "X-Ai").putExtra("Value_Ai", "a")
                .putExtra("x_b", "X-Xb").putExtra("Value_Xb", "b")
                .putExtra("x_t", "X-Xt").putExtra("Value_Xt", "t");
        // setup() drives the activity through create, start and resume before the network callback
        // fires.
        controller = Robolectric.buildActivity(Server_Activity_MO.class, intent).setup();
        Server_Activity_MO activity = controller.get();
        // Every registered callback is cast to NetworkStateCallback, but only this activity's
        // callback gets onAvailable, because activities opened earlier in the same test can still
        // be registered.
        for (ConnectivityManager.NetworkCallback callback : connectivity().getNetworkCallbacks()) {
            if (((NetworkStateCallback) callback).activity == activity) {
                callback.onAvailable(null);
            }
        }
        return activity;
    }

    /**
     * Assumes each child of videoList is a TextView, one per item, in list order.
     */
    String row(Server_Activity_MO activity, int i) {
        return ((TextView) activity.videoList.getChildAt(i)).getText().toString();
    }

    @Test
    public void eachModeSendsHeadersAndListsItsVideos() throws Exception {
        // Each row holds the mode, the JSON key for the quality label, and the key for the video
        // link; for "auto", the body is [{"quality":"720p","url":...},{"quality":"1080p",...}].
        String[][] modes = {{"down", "name", "link"}, {"auto", "quality", "url"}, {"label", "label", "file"}, {"old", "res", "src"}};
        for (String[] mode : modes) {
            bodies.put("/" + mode[0], "[{\"" + mode[1] + "\":\"720p\",\"" + mode[2] + "\":\"https://v.example/720.mp4\"},"
                    + "{\"" + mode[1] + "\":\"1080p\",\"" + mode[2] + "\":\"https://v.example/1080.mp4\"}]");
            Server_Activity_MO activity = open(mode[0], server.url("/" + mode[0]).toString());
            TestServer.await(() -> activity.items.size() == 2);
            // One successful fetch per mode means the next recorded request belongs to this
            // iteration.
            RecordedRequest request = server.takeRequest();
            assertEquals("/" + mode[0], request.getUrl().encodedPath());
            assertEquals("a", request.getHeaders().get("X-Ai"));
            assertEquals("b", request.getHeaders().get("X-Xb"));
            assertEquals("t", request.getHeaders().get("X-Xt"));
            assertEquals(2, activity.videoList.getChildCount());
            assertEquals("1080p", row(activity, 1));
            assertEquals(View.GONE, activity.progressBar_video.getVisibility());
            assertEquals(View.GONE, activity.linear_check.getVisibility());
            activity.videoList.getChildAt(0).performClick();
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://v.example/720.mp4", play.getDataString());
            assertEquals("video/*", play.getType());
        }
    }

    @Test
    public void badUrlShowsRetryPanel() {
        // The malformed URL fails before any request is sent, so the panel is already visible
        // right after setup and the server has counted nothing.
        Server_Activity_MO activity = open("auto", "not a url");
        assertEquals(View.VISIBLE, activity.linear_check.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedFetchRetriesOnceThenRetryButtonLoadsAgain() throws Exception {
        // "/v" has no body yet, so both fetches get 404; a request count of 2 shows the activity
        // retries once before it shows the panel.
        Server_Activity_MO activity = open("label", server.url("/v").toString());
        TestServer.await(() -> activity.linear_check.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.linear_check.getVisibility());
        assertEquals(2, server.getRequestCount());
        bodies.put("/v", "[{\"label\":\"480p\",\"file\":\"https://v.example/480.mp4\"}]");
        activity.retry_button.performClick();
        TestServer.await(() -> activity.items.size() == 1);
        assertEquals("480p", row(activity, 0));
    }

    @Test
    public void badAnswerShowsRetryPanel() throws Exception {
        // A JSON object instead of a list counts as a failed answer, and items stays empty.
        bodies.put("/v", "{\"not\":\"a list\"}");
        Server_Activity_MO activity = open("old", server.url("/v").toString());
        TestServer.await(() -> activity.linear_check.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.linear_check.getVisibility());
        assertTrue(activity.items.isEmpty());
    }

    @Test
    public void offlineShowsOfflinePanels() throws Exception {
        // With no active network info, the shadow reports the device as offline.
        connectivity().setActiveNetworkInfo(null);
        Server_Activity_MO offline = open("auto", "https://v.example/");
        // While offline, the activity's content has no view with id linear_check until the
        // callback reports the loss.
        assertNull(offline.findViewById(R.id.linear_check));
        for (ConnectivityManager.NetworkCallback callback : connectivity().getNetworkCallbacks()) {
            callback.onLost(null);
        }
        // The condition is already true, so this only idles the main looper once, running whatever
        // onLost posted.
        TestServer.await(() -> true);
        assertEquals(OFFLINE, offline.text_retry.getText().toString());
        assertEquals(View.VISIBLE, offline.linear_check.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void opensWithoutConfigAndDropsNetworkCallbackOnDestroy() {
        ((MyApplication) RuntimeEnvironment.getApplication()).config = null;
        Server_Activity_MO activity = open("auto", "not a url");
        assertEquals(View.VISIBLE, activity.linear_check.getVisibility());
        controller.pause().stop().destroy();
        // Destroying the activity must unregister its network callback.
        assertTrue(connectivity().getNetworkCallbacks().isEmpty());
    }

    @Test
    public void backFinishes() {
        Server_Activity_MO activity = open("auto", "not a url");
        activity.back_quality.performClick();
        assertTrue(activity.isFinishing());
        // A second activity checks the system back path separately from the back_quality button.
        Server_Activity_MO other = open("auto", "not a url");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
