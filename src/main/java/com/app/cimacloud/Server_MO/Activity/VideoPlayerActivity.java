/*
 * A countdown posted on the main looper shows an interstitial after AD_DELAY_MS, which is 5000 ms.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;

/** Plays a video; an ad is shown once, after a countdown. */
public class VideoPlayerActivity extends Activity {
    public static final long AD_DELAY_MS = 5000;
    public boolean adsEnabled = true;
    public boolean adsShown;

    public void startAdCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }
            // Set even when no interstitial was ready, so adsShown means the countdown ran, not
            // that an ad appeared.
            adsShown = true;
        }, AD_DELAY_MS);
    }
}
