// Stand-in for the IronSource ad SDK (not rebuilt): no ad is ever ready, so nothing is shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    public static LevelPlayInterstitialListener listener;

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
    }

    public static void showInterstitial() {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener l) {
        listener = l;
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
