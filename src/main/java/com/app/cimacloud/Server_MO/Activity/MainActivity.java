/*
 * Runs the main screen: a bottom navigation bar, a body whose content TabViewManager swaps by tab
 * index, and a floating button that opens a sheet of twenty server rows. onCreate builds the views
 * and picks a starting server tab, first from the application's AppConfig and then from saved
 * preferences. It also starts a JSON fetch and a server-links load whose results come back through
 * MainCallback. selectTab is where the check mark moves, the tab switches, the button is
 * relabelled and the index is stored under LAST_FRAGMENT, which restoreLastTab reads back. The
 * bottom navigation item survives recreation through onSaveInstanceState and
 * onRestoreInstanceState.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import callbacks.DialogCancelListener;
import callbacks.DownloadClickListener;
import callbacks.MainCallback;
import callbacks.MainListener;
import callbacks.NotificationDialogListener;
import callbacks.ServerLinksRunnable;
import app.dispatch2.ServerSourcesSheetListener;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.pt;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import events.TriggerListener;

import helper.BackgroundTask;
import helper.InsetsHelper;
import helper.TabViewManager;

import http.HttpQueue;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;

import loader.ServerLinksLoader;

import logging.AppLog;

import manager.AppManager;

import messaging.InAppMessenger;

import model.AppConfig;
import model.ServerLinks;

import platform.PlatformApp;

import requests.JsonFetchRequest;

import res.ColorResolver;
import res.DrawableResolver;


import trigger.EventTrigger;

import ui.BaseActivity;
import ui.DialogBuilder;
import ui.DialogParams;
import yb.ActionDialog;

/**
 * The fields are public, and every listener and callback built in this class receives this
 * activity as its first argument.
 */
public class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0; // Default to index 0
    public TextView directDownloadText;
    public final ArrayList itemList = new ArrayList();
    public final ArrayList viewList = new ArrayList();
    public TextView featuresText;
    /**
     * Wall-clock milliseconds of the previous back press; it starts at 0.
     */
    public long lastBackPressTime;
    /**
     * Row containers of the server sheet. Their field names do not match the layout ids they are
     * bound to, so go by the assignments in onCreate.
     */
    public LinearLayout moviesServer;
    public LinearLayout animesServer;
    public LinearLayout seriesServer;
    public LinearLayout turkiyyaServer;
    public LinearLayout koreanDramaServer;
    public LinearLayout bestSeriesServer;
    public LinearLayout faselAnimeServer;
    public LinearLayout degramizServer;
    public LinearLayout appsAnimeServer;
    public LinearLayout aflamyAwardServer;
    public LinearLayout dahrShowServer;
    public LinearLayout watFilmsServer;
    public LinearLayout faselHDServer;
    public LinearLayout animeWeyaksServer;
    public LinearLayout akwamServer;
    public LinearLayout movizhomeServer;
    public LinearLayout itAlServer;
    public LinearLayout animesArServer;
    public LinearLayout mafaMuServer;
    public LinearLayout mstaw3rbServer;
    /**
     * Check marks of the server sheet. At most one is left visible by selectTab.
     */
    public ImageView mServ1;
    public ImageView mServ2;
    public ImageView mServ3;
    public ImageView mServ4;
    public ImageView mServ5;
    public ImageView mServ6;
    public ImageView mServ7;
    public ImageView mServ8;
    public ImageView mServ9;
    public ImageView mServ10;
    public ImageView mServ11;
    public ImageView mServ12;
    public ImageView mServ13;
    public ImageView mServ14;
    public ImageView mServ15;
    public ImageView mServ16;
    public ImageView mServ17;
    public ImageView mServ18;
    public ImageView mServ19;
    public ImageView mServ20;
    /**
     * Shows the selected server's short label, set in selectTab. Only the Home item keeps it
     * visible after a restore.
     */
    public ExtendedFloatingActionButton btnApiFab;
    public BottomNavigationView bottomNav;
    public TabViewManager tabViewManager;
    public Dialog updateDialog;
    public String applicationClassName;
    public HttpQueue mRequestQueue;
    public boolean flag;
    /**
     * Start tab chosen in onCreate, from AppConfig.firstServer or 21 when there is no config.
     */
    public int serverIndex;
    public FrameLayout frameLayoutOverlay;
    public RelativeLayout layoutBody;
    public ActionDialog sheetDialog;
    public AppManager mandownsManager;
    public Dialog adBlockDialog;
    /**
     * When not null, any back press stores true under this key in MyPrefs.
     */
    public String key;
    public String extraText;

    @Override
    public final void onBackPressed() {
        // This part runs on every press, whether or not the press exits, and hides the overlay
        // only when it is visible.
        if (key != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, true);
            editor.apply();
            if (frameLayoutOverlay != null && frameLayoutOverlay.getVisibility() == View.VISIBLE) {
                frameLayoutOverlay.setVisibility(View.GONE);
            }
        }
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms stores 10000. A second press at 11500 exits because 12000 >
        // 11500, while one at 12500 only shows the toast again. Since lastBackPressTime starts at
        // 0, the first press never exits.
        if (lastBackPressTime + 2000 > currentTime) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "اضغط مرة اخرى للخروج من التطبيق", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = currentTime;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		 // Applies only on API 35 and later, and before setContentView, so it acts on the window
		 // and its content frame rather than on the inflated layout.
		 if (android.os.Build.VERSION.SDK_INT >= 35) {
               pt.o(getWindow());
              InsetsHelper.apply(14, findViewById(android.R.id.content));
            }
			

        PackageManager packageManager = getPackageManager();
        // Devices without the leanback (TV) feature are locked to portrait. TV devices keep their
        // default orientation.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        applicationClassName = c_2.o(MainActivity.this);
        System.out.println("Application class name: " + applicationClassName);

        // Started before the class-name check below, so it runs even when the activity then
        // finishes.
        new BackgroundTask(9).start(new MainCallback(this, 0));

        // Finish if the application class is not the expected one
        if (applicationClassName == null || !applicationClassName.contains("com.app.cimacloud.Server_MO.MyApplication")) {
            // finish only schedules the close. onCreate still runs to its end in this call.
            finish();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Check if notifications are disabled and prompt the user to enable them
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // areNotificationsEnabled exists from API 24, so older devices never get this prompt.
            if (!notificationManager.areNotificationsEnabled()) {
                DialogBuilder builder = new DialogBuilder(MainActivity.this, R.style.MyDialogTheme);
                int white_black = ColorResolver.resolve(MainActivity.this, R.color.white_black);
                SpannableString title = new SpannableString("الإشعارات غير مفعلة");
                // Each string is coloured over its full length with the same theme colour.
                title.setSpan(new ForegroundColorSpan(white_black), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString message = new SpannableString("فعّل الإشعارات الآن لتصلك أحدث الأفلام و المسلسلات والأنمي فور صدورها!");
                message.setSpan(new ForegroundColorSpan(white_black), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString ok = new SpannableString("تفعيل");
                ok.setSpan(new ForegroundColorSpan(white_black), 0, ok.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString cancel = new SpannableString("إلغاء");
                cancel.setSpan(new ForegroundColorSpan(white_black), 0, cancel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // setTitle returns the builder, whose params then get the message and both
                // buttons. The two NotificationDialogListener instances differ only by their
                // second argument, 1 for the positive button and 0 for the negative.
                DialogBuilder titledBuilder = builder.setTitle(title);
                DialogParams params = titledBuilder.params;
                params.message = message;
                params.positiveButtonText = ok;
                params.positiveButtonListener = new NotificationDialogListener(this, 1);
                params.negativeButtonText = cancel;
                params.negativeButtonListener = new NotificationDialogListener(this, 0);
                titledBuilder.create().show();
            }
        }




        // These ids are looked up in activity_main, so they are only found after setContentView.
        bottomNav = findViewById(R.id.bottom_navigtation);
        layoutBody = findViewById(R.id.body_container);

        try {
            // Initialize the SSLContext with the platform's default trust managers
            SSLContext ctx = SSLContext.getInstance(getString(R.string.ssl));
            // Null key and trust managers make init use the platform defaults, and the protocol
            // name comes from the ssl string resource. The factory then becomes the default for
            // every HttpsURLConnection opened later in the process. On any exception the error is
            // only printed and the previous default stays.
            ctx.init(null, null, new SecureRandom());
            // Set the default SSLSocketFactory for HttpsURLConnections
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (Exception e) {
            // Print the exception for debugging
            System.out.println(e);
        }

        // With a non-null root, inflate attaches the sheet to that container and returns the
        // container. If the activity layout has no such view, it returns the sheet's own root
        // instead. In both cases the lookups below search the sheet.
        View hostSelectPanel = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_shet_server, (ViewGroup) findViewById(R.id.bottom_shet_item2));

        // These are the check marks for the 20 server rows. mServ1 belongs to tab 0, and mServN
        // belongs to tab N + 2 for N from 2 to 20, the same pairing used in both switches.
        mServ1 = hostSelectPanel.findViewById(R.id.check_one);
        mServ2 = hostSelectPanel.findViewById(R.id.check_two);
        mServ3 = hostSelectPanel.findViewById(R.id.check_three);
        mServ4 = hostSelectPanel.findViewById(R.id.check_four);

        mServ5 = hostSelectPanel.findViewById(R.id.check_five);
        mServ6 = hostSelectPanel.findViewById(R.id.check_six);
        mServ7 = hostSelectPanel.findViewById(R.id.check_seven);
        mServ8 = hostSelectPanel.findViewById(R.id.check_eight);

        mServ9 = hostSelectPanel.findViewById(R.id.check_nine);
        mServ10 = hostSelectPanel.findViewById(R.id.check_ten);
        mServ11 = hostSelectPanel.findViewById(R.id.check_eleven);
        mServ12 = hostSelectPanel.findViewById(R.id.check_twelve);

        mServ13 = hostSelectPanel.findViewById(R.id.check_thirteen);
        mServ14 = hostSelectPanel.findViewById(R.id.check_fourteen);
        mServ15 = hostSelectPanel.findViewById(R.id.check_fiveteen);
        mServ16 = hostSelectPanel.findViewById(R.id.check_sixteen);

        mServ17 = hostSelectPanel.findViewById(R.id.check_seventeen);
        mServ18 = hostSelectPanel.findViewById(R.id.check_eightteen);
        mServ19 = hostSelectPanel.findViewById(R.id.check_nineteen);
        mServ20 = hostSelectPanel.findViewById(R.id.check_twenty);



        moviesServer = hostSelectPanel.findViewById(R.id.timemovies);
        animeWeyaksServer = hostSelectPanel.findViewById(R.id.animhq);
        turkiyyaServer = hostSelectPanel.findViewById(R.id.topcinema);
        appsAnimeServer = hostSelectPanel.findViewById(R.id.coolcima);
        akwamServer = hostSelectPanel.findViewById(R.id.dramaslayer);
        itAlServer = hostSelectPanel.findViewById(R.id.seedrama);
        animesServer = hostSelectPanel.findViewById(R.id.weyak);
        dahrShowServer = hostSelectPanel.findViewById(R.id.dramaworld);
        aflamyAwardServer = hostSelectPanel.findViewById(R.id.eisk);
        seriesServer = hostSelectPanel.findViewById(R.id.fasel);
        watFilmsServer = hostSelectPanel.findViewById(R.id.moviewitcher);
        faselHDServer = hostSelectPanel.findViewById(R.id.appsanime);
        degramizServer = hostSelectPanel.findViewById(R.id.aflaam);
        faselAnimeServer = hostSelectPanel.findViewById(R.id.wecima);
        animesArServer = hostSelectPanel.findViewById(R.id.anime3rb);
        movizhomeServer = hostSelectPanel.findViewById(R.id.movizhome);
        koreanDramaServer = hostSelectPanel.findViewById(R.id.ifushaar);
        bestSeriesServer = hostSelectPanel.findViewById(R.id.animeslayer);
        mafaMuServer = hostSelectPanel.findViewById(R.id.animewitcher);
        mstaw3rbServer = hostSelectPanel.findViewById(R.id.arabictoons);

        // The sheet container is looked up again and handed to ServerSourcesSheetListener with the
        // rows.
        LinearLayout layoutwatch = hostSelectPanel.findViewById(R.id.bottom_shet_item2);

        TextView txtMo = hostSelectPanel.findViewById(R.id.name_server_mo);
        TextView txtPm = hostSelectPanel.findViewById(R.id.name_server_pm);
        TextView txtCm = hostSelectPanel.findViewById(R.id.name_server_cm);
        TextView txtDs = hostSelectPanel.findViewById(R.id.name_server_ds);
        TextView txtSo = hostSelectPanel.findViewById(R.id.name_server_so);
        TextView txtYo = hostSelectPanel.findViewById(R.id.name_server_yo);
        TextView txtRo = hostSelectPanel.findViewById(R.id.name_server_ro);
        TextView txtFs = hostSelectPanel.findViewById(R.id.name_server_fs);
        TextView txtSv = hostSelectPanel.findViewById(R.id.name_server_sv);
        TextView txtBo = hostSelectPanel.findViewById(R.id.name_server_bo);
        TextView txtHb = hostSelectPanel.findViewById(R.id.name_server_hb);
        TextView txtPo = hostSelectPanel.findViewById(R.id.name_server_po);
        TextView txtFo = hostSelectPanel.findViewById(R.id.name_server_fo);
        TextView txtSm = hostSelectPanel.findViewById(R.id.name_server_sm);
        TextView txtMp = hostSelectPanel.findViewById(R.id.name_server_mp);
        TextView txtZo = hostSelectPanel.findViewById(R.id.name_server_zo);
        TextView txtFh = hostSelectPanel.findViewById(R.id.name_server_fh);
        TextView txtSa = hostSelectPanel.findViewById(R.id.name_server_sa);
        TextView txtJo = hostSelectPanel.findViewById(R.id.name_server_jo);
        TextView txtBn = hostSelectPanel.findViewById(R.id.name_server_bn);
        // One ripple per row, passed to ServerSourcesSheetListener in the same row order as the text
        // views.
        Drawable drawableMo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawablePm = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableCm = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableDs = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableSo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableYo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableRo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableFs = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableSv = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableBo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableHb = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawablePo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableFo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableSm = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableMp = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableZo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableFh = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableSa = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableJo = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        Drawable drawableBn = DrawableResolver.resolve(this, R.drawable.custom_ripple);
        // One theme colour, passed once to the listener after the first row pair.
        int itemcolor = ColorResolver.resolve(this, R.color.white_black);
        btnApiFab = findViewById(R.id.home_api_fab);

        // Kept in a field so the JSON request near the end of onCreate can be added to it.
        mRequestQueue = d_2.r(this);
        // Arguments go row by row as drawable then text, in the same order as the lookups above,
        // with itemcolor after the first pair and the sheet view last.
        btnApiFab.setOnClickListener(new ServerSourcesSheetListener(this, layoutwatch, drawableMo, txtMo, itemcolor, drawablePm, txtPm, drawableCm, txtCm, drawableDs, txtDs, drawableSo, txtSo, drawableYo, txtYo, drawableRo, txtRo, drawableFs, txtFs, drawableSv, txtSv, drawableBo, txtBo, drawableHb, txtHb, drawablePo, txtPo, drawableFo, txtFo, drawableSm, txtSm, drawableMp, txtMp, drawableZo, txtZo, drawableFh, txtFh, drawableSa, txtSa, drawableJo, txtJo, drawableBn, txtBn, hostSelectPanel));

        // Must exist before any showTab call below. It shows tabs inside layoutBody.
        tabViewManager = new TabViewManager(this, layoutBody, getSupportFragmentManager());
        AppConfig appConfig = ((MyApplication) this.getApplication()).config;

        if (appConfig != null) {
            // parseInt throws NumberFormatException when firstServer is null or not a number, and
            // the exception propagates out of onCreate.
            serverIndex = Integer.parseInt(appConfig.firstServer);
            System.out.println("SelectServerFirst : " + serverIndex);
            tabViewManager.showTab(serverIndex);

            // Follows the same index-to-mark pairing as selectTab. Index 1 to 3, or any value
            // outside 0 to 22, shows its tab with no mark.
            switch (serverIndex) {
                case 0:
                    mServ1.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mServ2.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mServ3.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    mServ4.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    mServ5.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    mServ6.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    mServ7.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    mServ8.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    mServ9.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    mServ10.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    mServ11.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    mServ12.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    mServ13.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    mServ14.setVisibility(View.VISIBLE);
                    break;
                case 17:
                    mServ15.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    mServ16.setVisibility(View.VISIBLE);
                    break;
                case 19:
                    mServ17.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    mServ18.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    mServ19.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    mServ20.setVisibility(View.VISIBLE);
                    break;
            }
        } else {

            // With no config, tab 21 and its mark mServ19 are the fallback.
            serverIndex = 21;
            System.out.println("SelectServerFirst : " + serverIndex);
            tabViewManager.showTab(serverIndex);
            mServ19.setVisibility(View.VISIBLE);
        }

        // Selected before the listener is attached below, so this first selection does not reach
        // MainListener.
        bottomNav.setSelectedItemId(R.id.nav_Home);
        // First lives in the SHARED file, separate from the SHARED_PREFS file used by selectTab.
        // On the first launch it is absent, so the default equals serverIndex, the start tab is
        // selected and 1 is stored. On later launches it matches only when serverIndex is 1.
        int currentFragmentIndex = getSharedPreferences("SHARED", Context.MODE_PRIVATE).getInt("First", serverIndex);
                if (currentFragmentIndex == serverIndex) {
                    selectTab(serverIndex);
                    getSharedPreferences("SHARED", Context.MODE_PRIVATE).edit().putInt("First", 1).apply();
                }
                // Runs in every case. On the first launch it re-reads the index selectTab just
                // stored, so the start tab stays; later launches return to the last stored tab.
                restoreLastTab();

                bottomNav.setOnNavigationItemSelectedListener(new MainListener(this));
                // MainCallback mode 1 receives this fetch, and a new MainListener is the request's
                // second handler. Modes 0, 1 and 2 tell apart the three MainCallback uses in
                // onCreate.
                JsonFetchRequest cInfoRequest = new JsonFetchRequest("https://media-portal.example/uploads/anime-mainactivity.json",
                        new MainCallback(this, 1),
                        new MainListener(this));
                mRequestQueue.add(cInfoRequest);
                // Links already held by the application are applied at once. Otherwise they are
                // loaded and arrive through MainCallback mode 2.
                ServerLinks iServer = ((MyApplication) this.getApplication()).serverLinks;
                if (iServer != null) {
                    applyServerLinks(iServer);
                } else {
                    ServerLinksLoader loader = new ServerLinksLoader(10);
                    loader.load(new MainCallback(this, 2));
                }

            }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the item id written by onSaveInstanceState, with Home as the default. Only
            // Home restores the last server tab and shows the server button. The other items use
            // the fixed tabs 1 (search), 2 (anime) and 3 (settings), which selectTab never shows.
            int selectedItemId = savedInstanceState.getInt("currentFragment", R.id.nav_Home); // Default to Home
            // Unlike in onCreate, the navigation listener is already attached here, so this
            // selection may also reach MainListener before the switch sets the tab.
            bottomNav.setSelectedItemId(selectedItemId);
            switch (selectedItemId) {
                case R.id.nav_anime -> {
                    btnApiFab.setVisibility(View.INVISIBLE);
                    tabViewManager.showTab(2);
                }
                case R.id.nav_Home -> {
                    restoreLastTab();
                    btnApiFab.setVisibility(View.VISIBLE);
                }
                case R.id.nav_search -> {
                    btnApiFab.setVisibility(View.INVISIBLE);
                    tabViewManager.showTab(1);
                }
                case R.id.nav_settings -> {
                    btnApiFab.setVisibility(View.INVISIBLE);
                    tabViewManager.showTab(3);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Both steps below run on every resume and pass the same name, main_activity2.
        super.onResume();
        // Log an event with FirebaseAnalytics
        g1_2 measurement = FirebaseAnalytics.getInstance(this).a;
        measurement.b(new a1_2(measurement, null, "main_activity2", null, false));
        // Programmatically trigger an in-app messaging event
        PlatformApp firebaseApp = PlatformApp.getDefault();
        // checkActive is called before the component lookup. The trigger's listener is cast to
        // TriggerListener, so a listener of another type would throw ClassCastException here.
        firebaseApp.checkActive();
        EventTrigger eventTrigger = ((InAppMessenger) firebaseApp.components.get(InAppMessenger.class)).eventTrigger;
        AppLog.info("Programmatically trigger: main_activity2");
        ((TriggerListener) eventTrigger.source.listener).onTrigger("main_activity2");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the navigation item is saved. The server tab comes back from SHARED_PREFS through
        // restoreLastTab.
        int selectedItemId = bottomNav.getSelectedItemId();
        outState.putInt("currentFragment", selectedItemId);
    }

    /**
     * Local names do not match the fields they copy, so go by the field on each line. The twenty
     * values are logged and then passed to ServerLinksRunnable in the same order as the logs.
     */
    public final void applyServerLinks(ServerLinks serverLinks) {
        String movs = serverLinks.timeMovies;
        String todatv = serverLinks.topCinema;
        String sfarabi = serverLinks.coolCima;
        String apstar = serverLinks.dramaSlayer;
        String cartoon = serverLinks.seeDrama;
        String mshaweer = serverLinks.weyak;
        String cinemacity = serverLinks.dramaWorld;
        String mycima = serverLinks.fasel;
        String oftv = serverLinks.eisk;
        String srb = serverLinks.witcher;
        String ramablak = serverLinks.animHq;
        String faselmoviess = serverLinks.appsAnime;
        String moviestv = serverLinks.aflaam;
        String cimalight = serverLinks.wecima;
        String ttmall = serverLinks.anime3rb;
        String movizhome = serverLinks.movizHome;
        String ifushaar = serverLinks.ifushaar;
        String bestseries = serverLinks.animeSlayer;
        String mafamu = serverLinks.animeWitcher;
        String mstaw3rb = serverLinks.arabicToons;
        Log.d("timemovies", movs);
        Log.d("topcinema", todatv);
        Log.d("coolcima", sfarabi);
        Log.d("dramasalyer", apstar);
        Log.d("seedrama", cartoon);
        Log.d("weyak", mshaweer);
        Log.d("dramaworld", cinemacity);
        Log.d("fasel", mycima);
        Log.d("eisk", oftv);
        Log.d("witcher", srb);
        Log.d("animhq", ramablak);
        Log.d("appsanime", faselmoviess);
        Log.d("aflaam", moviestv);
        Log.d("wecima", cimalight);
        Log.d("anime3rb", ttmall);
        Log.d("movizhome", movizhome);

        Log.d("ifushaar", ifushaar);
        Log.d("animeslayer", bestseries);
        Log.d("animewitcher", mafamu);
        Log.d("arabictoons", mstaw3rb);

        // runOnUiThread runs the runnable at once on the UI thread and posts it from any other
        // thread, so the loader callback can call this method too.
        runOnUiThread(new ServerLinksRunnable(this, movs, todatv, sfarabi, apstar, cartoon, mshaweer, cinemacity, mycima, oftv, srb, ramablak, faselmoviess, moviestv, cimalight, ttmall, movizhome, ifushaar, bestseries, mafamu, mstaw3rb));
    }

    public final void showUpdateDialog(final String downloadLink) {
        // Each call makes a new dialog and replaces the one held in the field.
        updateDialog = new Dialog(this);

        updateDialog.setContentView(R.layout.update_fragment);
        // Full width and content height. The transparent window background lets the background of
        // update_fragment show.
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.setCancelable(true);

        TextView downloadButton = updateDialog.findViewById(R.id.download_ok);
        downloadButton.setText("تحميل");
        TextView cancelButton = updateDialog.findViewById(R.id.dialog_cancel);
        // These two views are kept in fields, while the buttons stay local to this method.
        featuresText = updateDialog.findViewById(R.id.text_dialog_features);
        TextView titleText = updateDialog.findViewById(R.id.text_tit_custom);
        directDownloadText = updateDialog.findViewById(R.id.downlaod_direct);
        titleText.setText("حمل الآن تطبيق فيلم بوكس");
        // Only the download listener gets the link. Both listeners get this activity and 0.
        downloadButton.setOnClickListener(new DownloadClickListener(this, downloadLink, 0));
        cancelButton.setOnClickListener(new DialogCancelListener(this, 0));
        updateDialog.show();
    }

    public final void restoreLastTab() {
        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
        // With nothing stored, the index is 0, the first server tab.
        int lastFragment = prefs.getInt("LAST_FRAGMENT", 0);

        Log.e("TAG", "getLastFragment: " + lastFragment);
        selectTab(lastFragment);
    }

    public final void selectTab(int index) {
        // Hide all tab icons
        mServ1.setVisibility(View.INVISIBLE);
        mServ2.setVisibility(View.INVISIBLE);
        mServ3.setVisibility(View.INVISIBLE);
        mServ4.setVisibility(View.INVISIBLE);
        mServ5.setVisibility(View.INVISIBLE);
        mServ6.setVisibility(View.INVISIBLE);
        mServ7.setVisibility(View.INVISIBLE);
        mServ8.setVisibility(View.INVISIBLE);
        mServ9.setVisibility(View.INVISIBLE);
        mServ10.setVisibility(View.INVISIBLE);
        mServ11.setVisibility(View.INVISIBLE);
        mServ12.setVisibility(View.INVISIBLE);
        mServ13.setVisibility(View.INVISIBLE);
        mServ14.setVisibility(View.INVISIBLE);
        mServ15.setVisibility(View.INVISIBLE);
        mServ16.setVisibility(View.INVISIBLE);
        mServ17.setVisibility(View.INVISIBLE);
        mServ18.setVisibility(View.INVISIBLE);
        mServ19.setVisibility(View.INVISIBLE);
        mServ20.setVisibility(View.INVISIBLE);

        // Log the selected tab
        Log.e("TAG", "setSelectedTab: " + index);

        // Save the selected tab to SharedPreferences
        getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
                .edit()
                .putInt("LAST_FRAGMENT", index)
                .apply();

        // Determine which tab to select based on the index
        switch (index) {
            case 0:
                mServ1.setVisibility(View.VISIBLE);
                tabViewManager.showTab(0);
                btnApiFab.setText("سيرفر : MO");
                break;
            case 4:
                mServ2.setVisibility(View.VISIBLE);
                tabViewManager.showTab(4);
                btnApiFab.setText("سيرفر : PM");
                break;
            case 5:
                mServ3.setVisibility(View.VISIBLE);
                tabViewManager.showTab(5);
                btnApiFab.setText("سيرفر : CM");
                break;
            case 6:
                mServ4.setVisibility(View.VISIBLE);
                tabViewManager.showTab(6);
                btnApiFab.setText("سيرفر : DS");
                break;
            case 7:
                mServ5.setVisibility(View.VISIBLE);
                tabViewManager.showTab(7);
                btnApiFab.setText("سيرفر : SO");
                break;
            case 8:
                mServ6.setVisibility(View.VISIBLE);
                tabViewManager.showTab(8);
                btnApiFab.setText("سيرفر : YO");
                break;
            case 9:
                mServ7.setVisibility(View.VISIBLE);
                tabViewManager.showTab(9);
                btnApiFab.setText("سيرفر : MS");
                break;
            case 10:
                mServ8.setVisibility(View.VISIBLE);
                tabViewManager.showTab(10);
                btnApiFab.setText("سيرفر : FS");
                break;
            case 11:
                mServ9.setVisibility(View.VISIBLE);
                tabViewManager.showTab(11);
                btnApiFab.setText("سيرفر : SV");
                break;
            case 12:
                mServ10.setVisibility(View.VISIBLE);
                tabViewManager.showTab(12);
                btnApiFab.setText("سيرفر : BO");
                break;
            case 13:
                mServ11.setVisibility(View.VISIBLE);
                tabViewManager.showTab(13);
                btnApiFab.setText("سيرفر : HO");
                break;
            case 14:
                mServ12.setVisibility(View.VISIBLE);
                tabViewManager.showTab(14);
                btnApiFab.setText("سيرفر : PO");
                break;
            case 15:
                mServ13.setVisibility(View.VISIBLE);
                tabViewManager.showTab(15);
                btnApiFab.setText("سيرفر : FO");
                break;
            case 16:
                mServ14.setVisibility(View.VISIBLE);
                tabViewManager.showTab(16);
                btnApiFab.setText("سيرفر : SM");
                break;
            case 17:
                mServ15.setVisibility(View.VISIBLE);
                tabViewManager.showTab(17);
                btnApiFab.setText("سيرفر : MP");
                break;
            case 18:
                mServ16.setVisibility(View.VISIBLE);
                tabViewManager.showTab(18);
                btnApiFab.setText("سيرفر : ZO");
                break;
            case 19:
                mServ17.setVisibility(View.VISIBLE);
                tabViewManager.showTab(19);
                btnApiFab.setText("سيرفر : FH");
                break;
            case 20:
                mServ18.setVisibility(View.VISIBLE);
                tabViewManager.showTab(20);
                btnApiFab.setText("سيرفر : SA");
                break;
            case 21:
                mServ19.setVisibility(View.VISIBLE);
                tabViewManager.showTab(21);
                btnApiFab.setText("سيرفر : JO");
                break;
            case 22:
                mServ20.setVisibility(View.VISIBLE);
                tabViewManager.showTab(22);
                btnApiFab.setText("سيرفر : BN");
                break;
            default:
                // Example: selectTab(3) clears the marks, stores 3 and lands here. Then
                // selectTab(0) stores 0 and shows mServ1, tab 0 and the label MO. The recursion
                // stops because 0 has its own case.
                Log.e("TAG", "setSelectedTab: Error" + index);
                // The invalid index has just been stored, so fall back to the default tab
                selectTab(DEFAULT_INDEX);
                break;
        }
    }
}
