// Stand-in for the app's AppLovin MAX interstitial manager (ad service not rebuilt): holds the ad it loads.
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxInterstitialManager {
    public final MaxInterstitialAd interstitialAd = new MaxInterstitialAd();
}
