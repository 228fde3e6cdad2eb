// Stand-in for the Google Mobile Ads interstitial (ad service not rebuilt): loads nothing and reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** The error code the ad service gives when it has no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public String adUnitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
