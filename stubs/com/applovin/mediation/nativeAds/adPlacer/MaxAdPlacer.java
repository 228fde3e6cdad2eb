// Stand-in for the AppLovin ad SDK's MaxAdPlacer (not rebuilt): the static step ActionRunnable hands it to does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer target) {
    }
}
