// Stand-in for the AppLovin ad SDK's AppLovinFullscreenActivity (not rebuilt): the static step ActionRunnable hands it to does nothing.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity target) {
    }
}
