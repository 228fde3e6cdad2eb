// Stand-in for the AppLovin ad SDK's MaxNativeAdView (not rebuilt): the static step ActionRunnable hands it to does nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView target) {
    }
}
