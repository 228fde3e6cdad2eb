// Stand-in for the Google Mobile Ads rewarded load callback (ad service not rebuilt).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
