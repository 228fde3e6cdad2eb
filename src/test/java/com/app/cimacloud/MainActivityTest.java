/*
 * Runs MainActivity under Robolectric against a MockWebServer that answers the config and
 * server-link requests from the bodies map, which each test fills before starting. Tests cover the
 * server chosen from a fetched, held or saved config, the twenty links, the update dialog, the
 * server sheet in day and night mode, bottom navigation across recreate, pressing back twice to
 * exit and the notification-settings dialog. The After hook closes the server, so each test must
 * assign it, through start or directly.
 */
package com.app.cimacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.util.HashMap;
import java.util.Map;

import mockwebserver3.MockWebServer;
import model.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keys into bodies for the config and server-link requests.
     */
    static final String CONFIG = "/uploads/anime-mainactivity.json";
    static final String SERVERS = "/uploads/servers.json";
    /**
     * JUnit builds a new instance for each test, so entries never carry over between tests.
     */
    final Map<String, String> bodies = new HashMap<>();
    MockWebServer server;

    @After
    public void stop() {
        server.close();
    }

    /**
     * Starts the server before building the activity so the activity's requests find it.
     */
    MainActivity start() throws Exception {
        server = TestServer.start(bodies);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String fab(MainActivity activity) {
        return activity.btnApiFab.getText().toString();
    }

    @Test
    public void startFetchesConfigAndLinksAndSelectsFirstServer() throws Exception {
        bodies.put(CONFIG, "{\"firstServer\":\"4\",\"adsCheck\":\"none\"}");
        bodies.put(SERVERS, "{\"timeMovies\":\"https://tm.example\",\"arabicToons\":\"https://at.example\"}");
        MainActivity activity = start();
        // Waits for both fetches: tab 4 from firstServer and twenty links, one per ServerLinks
        // field in field order, so timeMovies lands at 0 and arabicToons at 19 while absent keys
        // still take a slot.
        TestServer.await(() -> activity.tabViewManager.currentTab == 4 && activity.itemList.size() == 20);
        assertEquals("سيرفر : PM", fab(activity));
        assertEquals("none", ((MyApplication) activity.getApplication()).config.adsCheck);
        assertEquals("https://tm.example", activity.itemList.get(0));
        assertEquals("https://at.example", activity.itemList.get(19));
        // The config has no updateLink, so no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedServerSurvivesConfigAnswerOnRecreateAndLaterLaunch() throws Exception {
        bodies.put(CONFIG, "{\"firstServer\":\"17\"}");
        server = TestServer.start(bodies);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication application = (MyApplication) controller.get().getApplication();
        TestServer.await(() -> application.config != null);
        // On the first start firstServer 17 picks tab 17.
        assertEquals(17, controller.get().tabViewManager.currentTab);
        // The settings tab (3) is chosen before recreate; the recreated screen must keep tab 3
        // even after the new config answer arrives.
        controller.get().bottomNav.setSelectedItemId(R.id.nav_settings);
        AppConfig held = application.config;
        MainActivity recreated = controller.recreate().get();
        // Waiting for a different config object proves the answer came after recreate.
        TestServer.await(() -> application.config != held);
        assertEquals(3, recreated.tabViewManager.currentTab);
        // After selectTab(11), clearing config makes the next launch fetch again, and firstServer
        // 17 must still not replace the saved tab 11.
        recreated.selectTab(11);
        application.config = null;
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> application.config != null);
        assertEquals(11, later.tabViewManager.currentTab);
        assertEquals("سيرفر : SV", fab(later));
        assertEquals(View.VISIBLE, later.mServ9.getVisibility());
    }

    @Test
    public void heldConfigSelectsItsServerAndMarkAtStart() throws Exception {
        AppConfig config = new AppConfig();
        // A config the application already holds is applied during setup, so the checks follow
        // start without waiting on the network.
        config.firstServer = "6";
        ((MyApplication) RuntimeEnvironment.getApplication()).config = config;
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.mServ4.getVisibility());
        assertEquals(View.INVISIBLE, activity.mServ2.getVisibility());
        assertEquals("سيرفر : DS", fab(activity));
    }

    @Test
    public void badOrMissingConfigKeepsDefaultTab() throws Exception {
        bodies.put(CONFIG, "not json");
        MainActivity activity = start();
        // Both requests must arrive; the unreadable config must leave tab 21, no config and no
        // links, and must not close the screen.
        TestServer.await(() -> server.getRequestCount() >= 2);
        TestServer.await(() -> false);
        assertEquals(21, activity.tabViewManager.currentTab);
        assertNull(((MyApplication) activity.getApplication()).config);
        assertTrue(activity.itemList.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configWithUpdateLinkOffersUpdateDialog() throws Exception {
        bodies.put(CONFIG, "{\"firstServer\":\"0\",\"updateLink\":\"https://dl.example/app.apk\"}");
        MainActivity activity = start();
        // An updateLink opens the update dialog; its OK button must start an ACTION_VIEW intent
        // for that link and dismiss the dialog.
        TestServer.await(() -> activity.updateDialog != null);
        assertTrue(activity.updateDialog.isShowing());
        activity.updateDialog.findViewById(R.id.download_ok).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://dl.example/app.apk", opened.getDataString());
        assertFalse(activity.updateDialog.isShowing());
        // showUpdateDialog reopens the dialog directly; cancel only dismisses it and starts
        // nothing.
        activity.showUpdateDialog("https://dl.example/app.apk");
        activity.updateDialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(activity.updateDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Shared by the day and night tests: the FAB opens the sheet in state 3, and each row click
     * sets its tab, topcinema 4, timemovies 0 and arabictoons 22, relabels the FAB and closes the
     * sheet.
     */
    void checkSheetSelectsRow(MainActivity activity) {
        activity.btnApiFab.performClick();
        assertTrue(activity.sheetDialog.isShowing());
        assertEquals(3, activity.sheetDialog.behavior.state);
        activity.sheetDialog.findViewById(R.id.topcinema).performClick();
        assertEquals(4, activity.tabViewManager.currentTab);
        assertEquals("سيرفر : PM", fab(activity));
        assertFalse(activity.sheetDialog.isShowing());
        activity.btnApiFab.performClick();
        activity.sheetDialog.findViewById(R.id.timemovies).performClick();
        assertEquals(0, activity.tabViewManager.currentTab);
        activity.btnApiFab.performClick();
        activity.sheetDialog.findViewById(R.id.arabictoons).performClick();
        assertEquals(22, activity.tabViewManager.currentTab);
    }

    @Test
    public void serverSheetInDayModeSelectsRow() throws Exception {
        checkSheetSelectsRow(start());
    }

    @Test
    @Config(qualifiers = "night")
    public void serverSheetInNightModeSelectsRow() throws Exception {
        checkSheetSelectsRow(start());
    }

    @Test
    public void bottomNavigationShowsTabsAndStateSurvivesRecreate() throws Exception {
        server = TestServer.start(bodies);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Tab 9 is chosen on Home; settings shows tab 3 with the FAB invisible, Home brings back 9
        // with the FAB visible, and the anime tab 2 with its invisible FAB must survive recreate.
        activity.selectTab(9);
        activity.bottomNav.setSelectedItemId(R.id.nav_settings);
        assertEquals(3, activity.tabViewManager.currentTab);
        assertEquals(View.INVISIBLE, activity.btnApiFab.getVisibility());
        activity.bottomNav.setSelectedItemId(R.id.nav_Home);
        assertEquals(9, activity.tabViewManager.currentTab);
        assertEquals(View.VISIBLE, activity.btnApiFab.getVisibility());
        activity.bottomNav.setSelectedItemId(R.id.nav_anime);
        MainActivity recreated = controller.recreate().get();
        assertEquals(2, recreated.tabViewManager.currentTab);
        assertEquals(View.INVISIBLE, recreated.btnApiFab.getVisibility());
    }

    @Test
    public void backTwiceExitsElseToast() throws Exception {
        MainActivity activity = start();
        // The first press only shows a toast; the second press finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("اضغط مرة اخرى للخروج من التطبيق", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationsOffDialogOpensSettingsOrDismisses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With notifications off, start must show an alert whose positive button opens the app
        // notification settings and whose negative button dismisses it.
        shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> true);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> true);
        assertFalse(dialog.isShowing());
    }
}
