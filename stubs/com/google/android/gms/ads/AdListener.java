// Stand-in for the Google Mobile Ads listener (ad service not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
