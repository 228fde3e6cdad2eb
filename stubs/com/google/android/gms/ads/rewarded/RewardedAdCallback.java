// Stand-in for the Google Mobile Ads rewarded show callback (ad service not rebuilt).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
