/*
 * Shows a list of videos for one episode, fetched over HTTP. onCreate reads ad flags from the
 * application config and may start IronSource. It then reads the episode's text, urls, header
 * pairs and mode from the intent and binds the list view to an adapter over the shared items list.
 * fetchVideos clears that list, picks the stream or download url by mode and enqueues a request
 * with three custom headers and a callback tagged by mode. A missing or non-HTTP url opens the
 * retry panel, whose button runs fetchVideos again. The network callback registered in onCreate is
 * unregistered in onDestroy.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.ironsource.mediationsdk.IronSource;

import adapters.VideoAdapter;

import app.dispatch2.NetworkRetryClickListener;

import compat.CompatActivity;

import http.HttpClient;
import http.HttpRequest;
import http.RequestBuilder;

import java.util.ArrayList;

import listeners.AdEventListener;

import network.NetworkStateCallback;

import settings.AppSettings;

import tasks.UiAction;
import tasks.VideoFetchCallback;

import utils.NetworkUtils;

public class Server_Activity_MO extends CompatActivity {

    public RecyclerView videoList;
    public LottieAnimationView progressBar_video;
    public String title, episodeNumber, detailUrl, streamUrl, mode;

    public VideoAdapter adapter;
    /**
     * The adapter is built over this same list, so clearing it and calling notifyDataSetChanged
     * empties the screen.
     */
    public final ArrayList items = new ArrayList<>();
    public String downloadUrl;

    /**
     * Three header name/value pairs from the intent, added to every request fetchVideos builds.
     */
    public String xbKey, xbValue, aiKey, aiValue, xtKey, xtValue;

    public LinearLayout linear_dns, linear_check;
    public Button dns_button, retry_button;
    public ImageView back_quality;

    public TextView text_retry;
    public ImageView retry_image;
    public static final int DEFAULT_MODE = 0;

    public String arabicFlag, check_ads, check_english;
    public NetworkStateCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);


        // The config may be null; then both flags stay null and the IronSource block below is
        // skipped.
        AppSettings server = ((MyApplication) this.getApplication()).config;
        if (server != null) {
            check_english = server.englishCheck;
            check_ads = server.adsCheck;
            System.out.println("check_english : " + check_english);
            System.out.println("check_ads : " + check_ads);
        }


        // IronSource is set up only when the ads flag contains "irounsource", spelled exactly as
        // it is here. With no config there is no flag, and no ads are set up.
        if (check_ads != null && check_ads.contains("irounsource")) {
            // The config is read again here. If it is null, only init is skipped, while the
            // interstitial load and listener calls below still run.
            AppSettings serverModel = ((MyApplication) this.getApplication()).config;
            if (serverModel != null) {
                String appkey_iroun = serverModel.ironSourceKey;
                System.out.println("appkey_iroun" + " : " + appkey_iroun);
                IronSource.init(this, appkey_iroun, IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
            }
            // An interstitial is requested up front so onBackPressed can show it if it is ready by
            // then.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new AdEventListener(9));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setToolbar(toolbar);
        // The title is blanked; the episode number goes into the toolbar's own TextView instead.
        getToolbarActionBar().setTitle("");

        // getStringExtra returns null for an absent extra. fetchVideos shows the retry panel when
        // the chosen url is null.
        episodeNumber = getIntent().getStringExtra("eps");
        title = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        streamUrl = getIntent().getStringExtra("str");
        downloadUrl = getIntent().getStringExtra("down");
        TextView text_quality_toolbar = findViewById(R.id.text_quality_toolbar);
        text_quality_toolbar.setText(episodeNumber);


        aiKey = getIntent().getStringExtra("ai");
        aiValue = getIntent().getStringExtra("Value_Ai");
        xbKey = getIntent().getStringExtra("x_b");
        xbValue = getIntent().getStringExtra("Value_Xb");
        xtKey = getIntent().getStringExtra("x_t");
        xtValue = getIntent().getStringExtra("Value_Xt");
        arabicFlag = getIntent().getStringExtra("check_arabic");

        back_quality = findViewById(R.id.back_quality);
        progressBar_video = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);
        dns_button = findViewById(R.id.dns_button);
        linear_dns = findViewById(R.id.linear_dns);
        retry_image = findViewById(R.id.retry_image);
        retry_button = findViewById(R.id.retry_button);
        text_retry = findViewById(R.id.retry_text);
        linear_check = findViewById(R.id.linear_check);
        // Hidden at start; only showRetry makes the retry panel visible.
        linear_check.setVisibility(View.GONE);

        videoList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoList.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(Server_Activity_MO.this, items);
        videoList.setAdapter(adapter);

        // The mode picks the url and callback tag in fetchVideos and is matched by substring, not
        // equality.
        mode = getIntent().getStringExtra("check_mo");

        //Handling back button of the toolbar
        back_quality.setOnClickListener(new NetworkRetryClickListener(this, 0));

        com.bumptech.glide.e_2.S(this);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // The callback is registered only when the manager exists and e_2.F(this) returns true,
        // and unregistered in onDestroy. Otherwise UiAction(this, 1) runs on the UI thread.
        if (manager != null && com.bumptech.glide.e_2.F(this)) {
            networkCallback = new NetworkStateCallback(this, 10);
            manager.registerNetworkCallback(NetworkUtils.buildRequest(), networkCallback);
        } else {
            Server_Activity_MO.this.runOnUiThread(new UiAction(this, 1));
        }


        // A separate one-time check of the active network. If there is none, the whole content
        // view is replaced by the no_internet layout. Any exception here, such as a null manager,
        // is only printed.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes a View so it fits a click handler's signature; it just finishes the activity.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {


        // When an interstitial is ready, it is shown, the next one is requested and the listener
        // is set again before the activity closes. Back closes the activity in both branches.
        if(IronSource.isInterstitialReady()){
            IronSource.showInterstitial();
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new AdEventListener(9));
            super.onBackPressed();

        }else {
            super.onBackPressed();
        }




    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told of pause and resume in step with the activity lifecycle.
        IronSource.onPause(this);

    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // networkCallback is set only when registration happened in onCreate, so null means
        // nothing to unregister.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
    }

    // Requests the video list for the mode passed in "check_mo", using the stream or download url
    public static void fetchVideos(Server_Activity_MO activity) {

        // Clearing first means each attempt, including a retry from the panel, starts from an
        // empty list.
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();

        // Modes are tested in the order label, auto, old, down, and the first match wins. For
        // example, "label_down" uses the stream url with tag 2. A mode matching none of them sends
        // no request and leaves the list empty.
        if (activity.mode.contains("label")) {
            if (activity.streamUrl != null) {

                if (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://")) {

                    HttpClient client = new HttpClient();
                    RequestBuilder builder = new RequestBuilder();
                    builder.addHeader(activity.aiKey, activity.aiValue);
                    builder.addHeader(activity.xbKey, activity.xbValue);
                    builder.addHeader(activity.xtKey, activity.xtValue);
                    builder.url(activity.streamUrl);
                    HttpRequest request = new HttpRequest(builder);
                    // A one-element array acts as a mutable int, starting at 0 for each fetch, and
                    // is handed to the callback together with the client and request.
                    final int[] retries = {0};
                    // The last argument tags the mode: label is 2, auto 1, old 3 and down 0.
                    client.newCall(request).enqueue(new VideoFetchCallback(activity, retries, client, request, 2));
                } else {
                    // Posted to the UI thread because showRetry changes views.
                    activity.runOnUiThread(() -> {
                        showRetry(activity);
                    });
                }
            } else {
                activity.runOnUiThread(() -> {
                    showRetry(activity);
                });
            }
        } else if (activity.mode.contains("auto")) {
            if (activity.streamUrl != null) {

                if (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://")) {

                    HttpClient client = new HttpClient();
                    RequestBuilder builder = new RequestBuilder();
                    builder.addHeader(activity.aiKey, activity.aiValue);
                    builder.addHeader(activity.xbKey, activity.xbValue);
                    builder.addHeader(activity.xtKey, activity.xtValue);
                    builder.url(activity.streamUrl);
                    HttpRequest request = new HttpRequest(builder);
                    final int[] retries = {0};
                    client.newCall(request).enqueue(new VideoFetchCallback(activity, retries, client, request, 1));
                } else {
                    activity.runOnUiThread(() -> {
                        showRetry(activity);
                    });
                }
            } else {
                activity.runOnUiThread(() -> {
                    showRetry(activity);
                });
            }
        } else if (activity.mode.contains("old")) {
            if (activity.streamUrl != null) {

                if (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://")) {

                    HttpClient client = new HttpClient();
                    RequestBuilder builder = new RequestBuilder();
                    builder.addHeader(activity.aiKey, activity.aiValue);
                    builder.addHeader(activity.xbKey, activity.xbValue);
                    builder.addHeader(activity.xtKey, activity.xtValue);
                    builder.url(activity.streamUrl);
                    HttpRequest request = new HttpRequest(builder);
                    final int[] retries = {0};
                    client.newCall(request).enqueue(new VideoFetchCallback(activity, retries, client, request, 3));

                } else {
                    activity.runOnUiThread(() -> {
                        showRetry(activity);
                    });
                }
            } else {
                activity.runOnUiThread(() -> {
                    showRetry(activity);
                });
            }
        } else if (activity.mode.contains("down")) {

            // Only this branch reads downloadUrl instead of streamUrl.
            if (activity.downloadUrl != null) {

                if (activity.downloadUrl.startsWith("http://") || activity.downloadUrl.startsWith("https://")) {

                    HttpClient client = new HttpClient();
                    RequestBuilder builder = new RequestBuilder();
                    builder.addHeader(activity.aiKey, activity.aiValue);
                    builder.addHeader(activity.xbKey, activity.xbValue);
                    builder.addHeader(activity.xtKey, activity.xtValue);
                    builder.url(activity.downloadUrl);
                    HttpRequest request = new HttpRequest(builder);
                    final int[] retries = {0};
                    // Tag 0 marks the download mode.
                    client.newCall(request).enqueue(new VideoFetchCallback(activity, retries, client, request, 0));
                } else {
                    activity.runOnUiThread(() -> {
                        showRetry(activity);
                    });
                }
            } else {
                activity.runOnUiThread(() -> {
                    showRetry(activity);
                });
            }
        }
    }


    /**
     * Shows the retry panel and points its button at fetchVideos. The panel is not hidden again
     * here, and each call replaces the button's previous listener.
     */
    public static void showRetry(Server_Activity_MO activity) {

        activity.linear_check.setVisibility(View.VISIBLE);

        activity.retry_button.setOnClickListener(view -> {

            fetchVideos(activity);

        });


    }

}
