// Stand-in for the IronSource ad SDK's interstitial listener type (not rebuilt).
package com.ironsource.mediationsdk;

public interface LevelPlayInterstitialListener {
}
