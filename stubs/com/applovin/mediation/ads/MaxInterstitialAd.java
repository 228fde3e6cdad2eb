// Stand-in for the AppLovin MAX interstitial (not rebuilt): counts load requests, loads nothing.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    public int loads;

    public void loadAd() {
        loads++;
    }
}
