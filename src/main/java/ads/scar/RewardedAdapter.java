/*
 * Wraps a Google Mobile Ads rewarded ad for the shared base class. The ad is created with the
 * configured unit id. load passes a load callback from the factory along with the request. show
 * hands the activity and a show callback to the ad only when it has loaded; otherwise it builds an
 * error from the ad config and passes it to the base listener.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdapter extends ScarAdBase {

    // Holds the Google Mobile Ads Unity Rewarded Ad API.
    public final RewardedAd rewardedAd;
    public final RewardedCallbackFactory callbackFactory;

    public RewardedAdapter(
            Context context, QueryInfo queryInfo,
            adconfig.AdUnitConfig config, com.unity3d.scar.adapter.common.c_2 adCallback) {
        super(context, config, queryInfo, adCallback);

        rewardedAd = new RewardedAd(context, config.getAdUnitId());
        callbackFactory = new RewardedCallbackFactory();
    }

    @Override
    public void load(final AdRequest adRequest) {
        // The load callback goes with the request itself, since this ad type takes no separate
        // listener.
        RewardedLoadCallback adCallback = callbackFactory.getLoadCallback();

        rewardedAd.loadAd(adRequest, adCallback);
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd.isLoaded()) {
            // The show callback is fetched from the factory only at show time, apart from the load
            // callback.
            rewardedAd.show(activity, callbackFactory.getShowCallback());
        } else {
            com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(adConfig);
            listener.handleError(error);
        }
    }
}
