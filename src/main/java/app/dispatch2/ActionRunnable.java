/*
 * Bundles many small deferred steps into one Runnable: the constructor stores an integer action id
 * and a target object, and run() switches on that id, casts the target to the type that branch
 * expects and performs that one step. Most branches finish loading an episode screen by creating
 * its FilterableListAdapter on first use or calling notifyDataSetChanged on later runs, then
 * showing the list and hiding a progress view. Others hide a progress bar, show a retry layout and
 * wire its button, enqueue a JSON sign-in request, load an ad, or hand the target to a static
 * method of an AppLovin class. Nothing is shared between instances; the pairing of id and target
 * type is the only contract, and a mismatched target fails with ClassCastException at the cast.
 */
package app.dispatch2;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.a2_2;

import actions.ActionCallback;
import app.adapter.FilterableListAdapter;
import app.ads.MaxInterstitialManager;
import ads.ResponseHandler;
import app.ads.UnityVideoLoadListener;
import app.callbacks.CallbackDispatcher;
import app.server.RetryClickListener;
import app.dataloader.HttpClientFactory;
import dataloader.ServerListResponseHandler;
import app.extractor.HostResolver;
import helpers.LinkLogger;
import holders.ActionHolder;
import hosts.ViewHost;
import http.HeaderBuilder;
import http.RequestBuilder;
import httpbody.RequestBody;
import httputil.MediaTypes;
import httputil.UrlEncoder;
import items.YoEpisodeItem;
import app.obretec.links.EpisodeListUpdateTask;
import links.LinkLoadCallback;
import listeners.RetryListener;
import app.server.callback.DeferredTask;
import app.obretec.streamresolvers.ServerErrorTask;
import app.scrape.FetchCallbackB;
import app.obretec.task.ExtraSourceCallback;
import app.obretec.task.SeasonSelectListener;
import servers.ServerLinkCallback;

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
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.exoplayer2.ui.b_2;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, chosen by the action id given at construction.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); it is final, so one instance performs the same step
     * every time it runs.
     */
    public final int action;
    /**
     * The object the chosen branch works on; its expected type differs per action, e.g. a
     * VideoPlayerActivity for 1 but a DeferredTask whose target is one for 2.
     */
    public final Object target;

    /**
     * Arguments come as target then id, the reverse of the field order; new
     * ActionRunnable(activity, 6) prepares the Episeod_Activity_MP list refresh.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Every branch ends in return or a throw, so exactly one step runs per call and nothing falls
     * through to the next case.
     */
    @Override
    public final void run() {

        switch (action) {

            // Reaches the activity through the ScrapeCallback's owner field; unlike the later list
            // branches, this one builds a new adapter on every run, replacing any existing one,
            // and sets the layout manager before the adapter.
            case 0: {
                Episeod_Activity_MO activity = (Episeod_Activity_MO) ((ScrapeCallback) target).owner;


                activity.recyclerView.setLayoutManager(activity.layoutManager);

                activity.adapter = new FilterableListAdapter(activity, activity.episodes, 9);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.recyclerView.setHasFixedSize(true);
                activity.progressView.setVisibility(View.GONE);

                return;
            }

            // Starts the ad countdown at most once per enable: adsEnabled is cleared before
            // startAdCountdown, so a second run of action 1 or 2 on the same activity skips it
            // unless the flag is set true again; adsShown being true also skips it.
            case 1: {
                VideoPlayerActivity this_ = (VideoPlayerActivity) target;
                if (this_.adsEnabled && !this_.adsShown) {

                    this_.adsEnabled = false;
                    this_.startAdCountdown();

                }
                return;
            }

            // Same guard as action 1, with the activity taken from the DeferredTask's target
            // field.
            case 2: {
                VideoPlayerActivity this_ = (VideoPlayerActivity) ((DeferredTask) target).target;
                if (this_.adsEnabled && !this_.adsShown) {

                    this_.adsEnabled = false;
                    this_.startAdCountdown();
                }
                return;
            }
            // Posts a sign-in request for the MyApplication held by the CallbackDispatcher;
            // appData supplies the custom header name and value, the base URL and the path.
            case 3: {

                MyApplication activity = (MyApplication) ((CallbackDispatcher) target).target;
                // Without appData there is no URL or header to build from, so the branch logs and
                // returns before any request is made.
                if (activity.appData == null) {
                    Log.e("AuthSignIn", "AppData is null, cannot proceed with authentication");

                    return;
                }
                RequestBuilder requestBuilder = new RequestBuilder();

                JSONObject jsonObject = new JSONObject();
                // The body becomes an object with empty appUser and device objects; if put throws,
                // the stack trace is printed and the body is built from whatever was added before
                // the failure.
                try {
                    jsonObject.put("appUser", new JSONObject());
                    jsonObject.put("device", new JSONObject());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON is serialised to a string and wrapped with a UTF-8 JSON media type.
                RequestBody requestBody = UrlEncoder.createBody(jsonObject.toString(), MediaTypes.parse("application/json; charset=utf-8"));

                HeaderBuilder builder = new HeaderBuilder();
                builder.addHeader(activity.appData.headerName, activity.appData.headerValue);
                builder.addHeader("User-Agent", "Mozilla/5.0");
                // baseUrl and path are joined with no separator added, so any slash between them
                // must already be on one of the two values.
                builder.url(activity.appData.baseUrl + activity.appData.path);
                builder.method("POST", requestBody);
                // The call is enqueued rather than executed, so this branch returns before any
                // response; a ResponseHandler with id 11 on the same MyApplication receives the
                // outcome.
                LinkLogger.newCall(builder, requestBuilder).enqueue(new ResponseHandler(activity, 11));
                return;
            }

            case 4: {

                // Actions 4 and 5 only trigger an ad load, on the manager's interstitial or on the
                // listener's manager respectively.
                MaxInterstitialManager manager = (MaxInterstitialManager) target;

                manager.interstitialAd.loadAd();
                return;
            }
            case 5: {


                UnityVideoLoadListener this_ = (UnityVideoLoadListener) target;

                this_.manager.load();

                return;
            }
            // Refreshes the Episeod_Activity_MP list: the empty-state text mirrors whether
            // episodes has items, and the adapter is created once and only notified afterwards, so
            // updates must go into the same episodes list the adapter was built with.
            case 6: {
                Episeod_Activity_MP this_ = (Episeod_Activity_MP) target;
                ArrayList episodes = this_.episodes;


                if (!episodes.isEmpty()) {
                    this_.emptyText.setVisibility(View.GONE);
                } else {
                    this_.emptyText.setVisibility(View.VISIBLE);
                }

                if (this_.adapter == null) {


                    // The third argument differs per screen across this switch: 9, 10, 13, 14, 15,
                    // 16, 17 and 18.
                    this_.adapter = new FilterableListAdapter(this_, episodes, 10);
                    this_.recyclerView.setAdapter(this_.adapter);
                } else {


                    this_.adapter.notifyDataSetChanged();
                }


                // The list is made visible on every run, whether the adapter was new or reused.
                this_.recyclerView.setVisibility(View.VISIBLE);
                this_.recyclerView.setLayoutManager(this_.layoutManager);
                this_.recyclerView.setHasFixedSize(true);
                this_.progressView.setVisibility(View.GONE);


                return;
            }
            case 7: {


                // Puts the Episeod_Activity_PM screen into its loading state, with progress shown
                // and both list and empty text hidden.
                Episeod_Activity_PM this_ = (Episeod_Activity_PM) target;


                this_.progressView.setVisibility(View.VISIBLE);
                this_.recyclerView.setVisibility(View.GONE);
                this_.recyclerView.scrollToPosition(0);
                this_.emptyText.setVisibility(View.GONE);
                return;
            }
            case 8: {
                // Shows the retry layout for the screen held by the ResponseHandler's host; a
                // fresh RetryClickListener with id 1 replaces any earlier click listener on each
                // run.
                Episeod_Activity_PM this_ = (Episeod_Activity_PM) ((ResponseHandler) target).host;

                this_.progressView.setVisibility(View.GONE);
                this_.retryLayout.setVisibility(View.VISIBLE);
                this_.retryButton.setOnClickListener(new RetryClickListener(this_, 1));
                return;
            }
            case 9: {
                // The activity is reached through four links: target as a2_2, its c field as
                // ContentUpdateTask, that task's host as ScrapeCallback, then its owner.
                Episeod_Activity_RO host = (Episeod_Activity_RO) ((ScrapeCallback) ((ContentUpdateTask) ((a2_2) target).c).host).owner;

                if (host.adapter == null) {
                    // First run only: create the adapter, then set layout manager, adapter and
                    // fixed size on the list.
                    host.adapter = new FilterableListAdapter(host, host.episodes, 13);
                    host.recyclerView.setLayoutManager(host.layoutManager);
                    host.recyclerView.setAdapter(host.adapter);
                    host.recyclerView.setHasFixedSize(true);
                } else {
                    // Later runs keep the existing adapter and only notify it that the data
                    // changed.
                    host.adapter.notifyDataSetChanged();
                }
                host.recyclerView.scrollToPosition(0);
                host.progressView.setVisibility(View.GONE);


                return;
            }
            case 10: {
                // Passes the Server_Activity_RO stored in the HostResolver's payload field to the
                // static runOnMainThread helper.
                Server_Activity_RO server = (Server_Activity_RO) ((HostResolver) target).payload;

                Server_Activity_RO.runOnMainThread(server);


                return;
            }

            // Actions 11, 15, 17 and 19 all hide the progress bar of the activity held by four
            // different callback types.
            case 11: {
                ((ServerLinkCallback) target).activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 12: {

                // Same refresh as action 6 for Episeod_Activity_SA, differing in adapter id 14 and
                // in hiding progressAnimation instead of progressView.
                Episeod_Activity_SA this_ = (Episeod_Activity_SA) target;

                ArrayList episodes = this_.episodes;
                if (!episodes.isEmpty()) {
                    this_.emptyText.setVisibility(View.GONE);
                } else {
                    this_.emptyText.setVisibility(View.VISIBLE);
                }
                if (this_.adapter == null) {

                    this_.adapter = new FilterableListAdapter(this_, episodes, 14);
                    this_.recyclerView.setAdapter(this_.adapter);
                } else {
                    this_.adapter.notifyDataSetChanged();
                }


                this_.recyclerView.setLayoutManager(this_.layoutManager);
                this_.recyclerView.setHasFixedSize(true);
                this_.recyclerView.setVisibility(View.VISIBLE);
                this_.progressAnimation.setVisibility(View.GONE);


                return;
            }
            case 13: {

                // Actions 13 and 14 perform the same list refresh on an Episeod_Activity_SM,
                // reached via ServerErrorTask's target or EpisodeListUpdateTask's activity;
                // neither touches an empty-state text or a progress view.
                Episeod_Activity_SM this_ = (Episeod_Activity_SM) ((ServerErrorTask) target).target;

                if (this_.adapter == null) {

                    this_.adapter = new FilterableListAdapter(this_, this_.episodes, 15);
                    this_.recyclerView.setAdapter(this_.adapter);
                } else {

                    this_.adapter.notifyDataSetChanged();
                }


                this_.recyclerView.setLayoutManager(this_.layoutManager);
                this_.recyclerView.setHasFixedSize(true);
                this_.recyclerView.setVisibility(View.VISIBLE);

                return;
            }
            case 14: {


                // Identical steps to action 13; only the path to the activity differs.
                Episeod_Activity_SM this_ = ((EpisodeListUpdateTask) target).activity;

                if (this_.adapter == null) {


                    this_.adapter = new FilterableListAdapter(this_, this_.episodes, 15);
                    this_.recyclerView.setAdapter(this_.adapter);
                } else {

                    this_.adapter.notifyDataSetChanged();
                }


                this_.recyclerView.setLayoutManager(this_.layoutManager);
                this_.recyclerView.setHasFixedSize(true);
                this_.recyclerView.setVisibility(View.VISIBLE);

                return;
            }
            case 15: {

                ((LinkLoadCallback) target).activity.progressBar.setVisibility(View.GONE);


                return;
            }
            case 16: {
                // Same four-link lookup and adapter handling as action 9, for Episeod_Activity_SO
                // with adapter id 16 and progressAnimation hidden at the end.
                Episeod_Activity_SO host = (Episeod_Activity_SO) ((ScrapeCallback) ((ContentUpdateTask) ((a2_2) target).c).host).owner;

                if (host.adapter == null) {

                    host.adapter = new FilterableListAdapter(host, host.episodes, 16);
                    host.recyclerView.setLayoutManager(host.layoutManager);
                    host.recyclerView.setAdapter(host.adapter);
                    host.recyclerView.setHasFixedSize(true);
                } else {

                    host.adapter.notifyDataSetChanged();
                }
                host.recyclerView.scrollToPosition(0);
                host.progressAnimation.setVisibility(View.GONE);


                return;
            }
            case 17: {
                ((FetchCallbackB) target).activity.progressBar.setVisibility(View.GONE);


                return;
            }
            case 18: {
                Episeod_Activity_SV activity = ((SeasonSelectListener) target).activity;


                // Reverses episodes in place on every run, before the adapter sees it, so the
                // order flips each time: a list e1, e2, e3 is shown as e3, e2, e1, and a second
                // run on the unchanged list shows e1, e2, e3 again.
                Collections.reverse(activity.episodes);
                if (activity.adapter == null) {


                    activity.adapter = new FilterableListAdapter(activity, activity.episodes, 17);
                    activity.recyclerView.setLayoutManager(activity.layoutManager);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.recyclerView.setHasFixedSize(true);
                } else {

                    activity.adapter.notifyDataSetChanged();
                }
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.recyclerView.scrollToPosition(0);
                activity.progressAnimation.setVisibility(View.GONE);


                return;
            }
            case 19: {
                ((ExtraSourceCallback) target).activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 20: {

                // Prints the video id to standard output, then appends one YoEpisodeItem built
                // from the activity's own video id, title, image and detail URLs under a fixed
                // label.
                Episeod_Activity_YO this_ = (Episeod_Activity_YO) target;

                HttpClientFactory.print(new StringBuilder("video_id_movie : "), this_.videoId, System.out);
                ArrayList episodes = this_.episodes;


                // Each run appends another item, so two runs leave two entries for the same video.
                episodes.add(new YoEpisodeItem("الفيلم", this_.videoId, this_.title, this_.imageUrl, this_.detailUrl, this_.detailUrlAlt, this_.imageUrl));
                // Because an item was just added, the list is non-empty here and notFoundText is
                // always set to GONE; the VISIBLE branch is not reached.
                if (!episodes.isEmpty()) {
                    this_.notFoundText.setVisibility(View.GONE);
                } else {
                    this_.notFoundText.setVisibility(View.VISIBLE);
                }
                if (this_.episodesAdapter == null) {

                    this_.episodesAdapter = new FilterableListAdapter(this_, episodes, 18);
                    this_.episodesList.setAdapter(this_.episodesAdapter);
                } else {

                    this_.episodesAdapter.notifyDataSetChanged();
                }


                this_.episodesList.setLayoutManager(this_.layoutManager);
                this_.episodesList.setHasFixedSize(true);
                this_.episodesList.setVisibility(View.VISIBLE);
                this_.loadingAnimation.setVisibility(View.GONE);


                return;
            }
            case 21: {

                // Actions 21 and 22 show the check layout, empty the items list and attach a
                // RetryListener with id 1 on a Server_Activity_YO, reached via ResponseHandler's
                // host or ServerListResponseHandler's activity respectively.
                Server_Activity_YO serverActivity = (Server_Activity_YO) ((ResponseHandler) target).host;

                serverActivity.checkLayout.setVisibility(View.VISIBLE);
                // Clearing items drops any previously loaded entries before the user retries.
                serverActivity.items.clear();
                serverActivity.retryButton.setOnClickListener(new RetryListener(serverActivity, 1));
                return;
            }
            case 22: {

                Server_Activity_YO this_ = (Server_Activity_YO) ((ServerListResponseHandler) target).activity;

                this_.checkLayout.setVisibility(View.VISIBLE);
                this_.items.clear();
                this_.retryButton.setOnClickListener(new RetryListener(this_, 1));
                return;
            }
            case 23: {
                // Actions 23 to 27 only cast target and pass it to a static method of the named
                // class; the work happens there.
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            }


            case 24:
                b_2.b((b_2) target);
                return;

            case 25:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) target);
                return;
            case 26:
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            case 27:
                MaxAdPlacer.b((MaxAdPlacer) target);
                return;
            case 28: {
                // Wraps the holder in an ActionCallback with id 9 and installs it as the listener
                // of the holder's view, which must be a ViewHost.
                ActionHolder holder = (ActionHolder) target;
                ((ViewHost) holder.view).setListener(new ActionCallback(holder, 9));

                return;
            }


            // Reached for any id outside 0 to 28; the target is passed to LinkLogger.log, then the
            // step throws.
            default: {
                LinkLogger.log(target);


                throw null;
            }
        }
    }

}
