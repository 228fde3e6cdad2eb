/*
 * Drives ActionRunnable, which runs a numbered step against a target object, under Robolectric
 * across episode, server, player and application targets. Each test opens real activities, sets
 * their lists or panels by hand, runs a step once or twice and checks what it left behind:
 * adapters, list rows, progress, empty and retry panels, ad loads, a sign-in POST to a
 * MockWebServer and a click listener on a holder view. The last test pins how an unknown step and
 * a target of the wrong type fail.
 */
package com.app.cimacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import actions.ActionCallback;
import androidx.appcompat.widget.a2_2;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.MaxInterstitialManager;
import app.ads.UnityVideoLoadListener;
import app.callbacks.CallbackDispatcher;
import app.dispatch2.ActionRunnable;
import app.dispatch2.ContentUpdateTask;
import app.dispatch2.ScrapeCallback;
import app.extractor.HostResolver;
import app.obretec.links.EpisodeListUpdateTask;
import app.obretec.streamresolvers.ServerErrorTask;
import app.obretec.task.ExtraSourceCallback;
import app.obretec.task.SeasonSelectListener;
import app.scrape.FetchCallbackB;
import app.server.RetryClickListener;
import app.server.callback.DeferredTask;
import ads.ResponseHandler;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_MP.Activity.Episeod_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SA.Activity.Episeod_Activity_SA;
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;
import dataloader.ServerListResponseHandler;
import holders.ActionHolder;
import hosts.ViewHost;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import links.LinkLoadCallback;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.ServerLinkCallback;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * setup takes the activity through its start-up lifecycle, so its views exist when the test
     * touches them.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Every call builds a new ActionRunnable, so two runs share only the target and its state.
     */
    static void run(Object target, int step) {
        new ActionRunnable(target, step).run();
    }

    /**
     * Wraps the owner in ScrapeCallback, then ContentUpdateTask, then a2_2; this is the target
     * form used below for steps 9 and 16.
     */
    static a2_2 scraped(Object owner) {
        return new a2_2(new ContentUpdateTask(new ScrapeCallback(owner)));
    }

    @Test
    public void listStepsCreateAdapterOnceThenNotify() {
        Episeod_Activity_MP mp = open(Episeod_Activity_MP.class);
        Episeod_Activity_RO ro = open(Episeod_Activity_RO.class);
        Episeod_Activity_SA sa = open(Episeod_Activity_SA.class);
        Episeod_Activity_SM sm = open(Episeod_Activity_SM.class);
        Episeod_Activity_SO so = open(Episeod_Activity_SO.class);
        // Each row is the activity checked, the target handed to the runnable and the step number;
        // some steps take the activity itself, others a wrapper around it.
        Object[][] steps = {{mp, mp, 6}, {ro, scraped(ro), 9}, {sa, sa, 12}, {sm, new ServerErrorTask(sm), 13},
                {sm, new EpisodeListUpdateTask(sm), 14}, {so, scraped(so), 16}};
        for (Object[] step : steps) {
            Episeod_Activity_MO activity = (Episeod_Activity_MO) step[0];
            // Clearing the adapter and list sends every row down the first-run path that creates
            // the adapter.
            activity.adapter = null;
            activity.episodes.clear();
            activity.episodes.add("الحلقة 1");
            run(step[1], (int) step[2]);
            RecyclerView.Adapter adapter = activity.adapter;
            // One child shows the new adapter is bound and its single row laid out, and the layout
            // manager must be the activity's own.
            assertEquals(1, activity.recyclerView.getChildCount());
            assertSame(activity.layoutManager, activity.recyclerView.layoutManager);
            activity.episodes.add("الحلقة 2");
            run(step[1], (int) step[2]);
            // The second run must keep the same adapter and only refresh it, so the added entry
            // appears as row 1.
            assertSame(adapter, activity.adapter);
            assertEquals("الحلقة 2", ((TextView) activity.recyclerView.getChildAt(1)).getText().toString());
            // For steps 13 and 14 progress must not be GONE after the run; for the other four
            // steps it must be GONE. For step 12 both sides are true.
            assertEquals(View.GONE == activity.progressView.getVisibility(), (int) step[2] != 13 && (int) step[2] != 14);
        }
    }

    /**
     * Step 0 differs from the list steps above: each run installs a new adapter instead of reusing
     * the first.
     */
    @Test
    public void firstListStepReplacesAdapterEachRun() {
        Episeod_Activity_MO mo = open(Episeod_Activity_MO.class);
        mo.episodes.add("الحلقة 1");
        run(new ScrapeCallback(mo), 0);
        RecyclerView.Adapter first = mo.adapter;
        run(new ScrapeCallback(mo), 0);
        assertNotSame(first, mo.adapter);
        assertEquals(1, mo.recyclerView.getChildCount());
        assertEquals(View.GONE, mo.progressView.getVisibility());
    }

    @Test
    public void emptyListShowsEmptyTextAndReloadHidesList() {
        Episeod_Activity_MP mp = open(Episeod_Activity_MP.class);
        // With the episode list as the activity opened it, step 6 must show the empty text.
        run(mp, 6);
        assertEquals(View.VISIBLE, mp.emptyText.getVisibility());
        Episeod_Activity_PM pm = open(Episeod_Activity_PM.class);
        // Scrolling away first lets the check see step 7 reset the position to 0 while it shows
        // progress and hides the list.
        pm.recyclerView.scrollToPosition(5);
        run(pm, 7);
        assertEquals(View.VISIBLE, pm.progressView.getVisibility());
        assertEquals(View.GONE, pm.recyclerView.getVisibility());
        assertEquals(0, pm.recyclerView.scrollPosition);
    }

    @Test
    public void seasonStepReversesOrder() {
        Episeod_Activity_SV sv = open(Episeod_Activity_SV.class);
        sv.episodes.addAll(Arrays.asList("1", "2", "3"));
        // Step 18 reverses the list in place and rebinds it, so row 0 shows the former last entry,
        // 3.
        run(new SeasonSelectListener(sv), 18);
        assertEquals(Arrays.asList("3", "2", "1"), sv.episodes);
        assertEquals("3", ((TextView) sv.recyclerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void movieStepAppendsItsEntry() {
        // The id and name extras feed the movie entry; each run of step 20 appends one entry, so
        // two runs give two rows, and row 1's text ends with the name extra.
        Episeod_Activity_YO yo = Robolectric.buildActivity(Episeod_Activity_YO.class,
                new android.content.Intent().putExtra("id", "42").putExtra("name", "فيلم")).setup().get();
        run(yo, 20);
        run(yo, 20);
        assertEquals(2, yo.episodes.size());
        assertEquals("الفيلم فيلم", ((TextView) yo.episodesList.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, yo.notFoundText.getVisibility());
        assertEquals(View.GONE, yo.loadingAnimation.getVisibility());
    }

    @Test
    public void adCountdownRunsOnce() {
        VideoPlayerActivity player = open(VideoPlayerActivity.class);
        // Right after step 1 ads stay disabled; idling the main looper for AD_DELAY_MS lets the
        // delayed work set adsShown.
        run(player, 1);
        assertFalse(player.adsEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoPlayerActivity.AD_DELAY_MS));
        assertTrue(player.adsShown);
        // Step 2 through DeferredTask must leave a flag that is already true unchanged.
        player.adsEnabled = true;
        run(new DeferredTask(player), 2);
        assertTrue(player.adsEnabled);
        MaxInterstitialManager max = new MaxInterstitialManager();
        // Steps 4 and 5 must each trigger exactly one load on their ad object.
        run(max, 4);
        assertEquals(1, max.interstitialAd.loads);
        UnityVideoLoadListener unity = new UnityVideoLoadListener();
        run(unity, 5);
        assertEquals(1, unity.manager.loads);
    }

    @Test
    public void signInPostsJsonWithHeadersOnlyWithAppData() throws Exception {
        MockWebServer server = TestServer.start(new HashMap<>());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // With no appData the step must send nothing; the request count of 1 at the end proves
        // only the second run reached the server.
        run(new CallbackDispatcher(app), 3);
        app.appData = new MyApplication.AppData();
        app.appData.headerName = "X-Key";
        app.appData.headerValue = "k1";
        // The base URL points at the mock server and the path is joined to it, which yields
        // /auth/signin.
        app.appData.baseUrl = server.url("").toString();
        app.appData.path = "auth/signin";
        run(new CallbackDispatcher(app), 3);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/auth/signin", request.getUrl().encodedPath());
        assertEquals("k1", request.getHeaders().get("X-Key"));
        assertEquals("Mozilla/5.0", request.getHeaders().get("User-Agent"));
        assertTrue(request.getHeaders().get("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(request.getBody().utf8());
        // The JSON body carries an empty appUser object and an empty device object.
        assertEquals(0, body.getJSONObject("appUser").length());
        assertEquals(0, body.getJSONObject("device").length());
        assertEquals(1, server.getRequestCount());
        server.close();
    }

    @Test
    public void retryPanelsWireTheirListener() {
        Episeod_Activity_PM pm = open(Episeod_Activity_PM.class);
        // Step 8 through ResponseHandler swaps progress for the retry panel and wires a
        // RetryClickListener; clicking it must hide the panel again.
        run(new ResponseHandler(pm, 0), 8);
        assertEquals(View.GONE, pm.progressView.getVisibility());
        assertEquals(View.VISIBLE, pm.retryLayout.getVisibility());
        assertTrue(shadowOf(pm.retryButton).getOnClickListener() instanceof RetryClickListener);
        pm.retryButton.performClick();
        assertEquals(View.GONE, pm.retryLayout.getVisibility());
        Server_Activity_YO yo = open(Server_Activity_YO.class);
        // An old entry is added on each pass, so both step 21 and step 22 are seen clearing stale
        // items before they show the check panel and wire retry.
        for (Object target : new Object[]{new ResponseHandler(yo, 0), new ServerListResponseHandler(yo)}) {
            yo.items.add("old");
            run(target, target instanceof ResponseHandler ? 21 : 22);
            assertEquals(View.VISIBLE, yo.checkLayout.getVisibility());
            assertTrue(yo.items.isEmpty());
            assertTrue(shadowOf(yo.retryButton).getOnClickListener() instanceof RetryClickListener);
        }
    }

    @Test
    public void progressStepsHideProgress() {
        Episeod_Activity_MO mo = open(Episeod_Activity_MO.class);
        // Progress is forced visible before each step, so every row shows its own step hiding it.
        for (Object[] step : new Object[][]{{new ServerLinkCallback(mo), 11}, {new LinkLoadCallback(mo), 15},
                {new FetchCallbackB(mo), 17}, {new ExtraSourceCallback(mo), 19}}) {
            mo.progressBar.setVisibility(View.VISIBLE);
            run(step[0], (int) step[1]);
            assertEquals(View.GONE, mo.progressBar.getVisibility());
        }
        Server_Activity_RO ro = open(Server_Activity_RO.class);
        run(new HostResolver(ro), 10);
        // The main looper is idled before the check, so work step 10 posted to the main thread has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ro.progressView.getVisibility());
    }

    @Test
    public void holderStepInstallsActionAndUnknownStepThrows() {
        ViewHost host = new ViewHost(RuntimeEnvironment.getApplication(), null);
        // Step 28 sets an ActionCallback as the host's click listener, holding the host view and
        // id 9.
        run(new ActionHolder(host), 28);
        ActionCallback callback = (ActionCallback) shadowOf(host).getOnClickListener();
        assertSame(host, callback.holder.view);
        assertEquals(9, callback.id);
        // Step 29 is unknown and ends in a NullPointerException, while step 6 with a list target
        // ends in a ClassCastException because the list is not the type that step casts to.
        assertThrows(NullPointerException.class, () -> run(Collections.emptyList(), 29));
        assertThrows(ClassCastException.class, () -> run(Collections.emptyList(), 6));
    }
}
