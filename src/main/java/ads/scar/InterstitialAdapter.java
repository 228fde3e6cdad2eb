/*
 * Wraps a Google Mobile Ads interstitial so the shared base class can load and show it. The
 * constructor binds the ad to the configured unit id. load attaches a listener from the factory
 * and then starts the request. show plays the ad only once it has loaded; otherwise it builds an
 * error from the ad config and passes it to the base listener, so a caller that shows too early
 * gets an error instead of silence.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public final class InterstitialAdapter extends ScarAdBase {

    // Holds the Google Mobile Ads Unity Interstitial Ad API.
    public final InterstitialAd interstitialAd;

    public final InterstitialListenerFactory listenerFactory;

    /**
     * The base constructor runs first, so the adConfig and listener that show uses are set before
     * the ad object exists.
     */
    public InterstitialAdapter(
            Context context, QueryInfo queryInfo,
            adconfig.AdUnitConfig config, com.unity3d.scar.adapter.common.c_2 adCallback) {
        super(context, config, queryInfo, adCallback);

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(config.getAdUnitId());
        listenerFactory = new InterstitialListenerFactory();
    }

    @Override
    public void load(final AdRequest adRequest) {
        // The listener is set before loadAd so the load outcome of this request reaches it.
        InterstitialAdListener adListener = listenerFactory.getListener();

        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(adConfig);
            listener.handleError(error);
        }
    }
}
