// Stand-in for the IronSource interstitial listener the screen registers (ad service not rebuilt).
package listeners;

import com.ironsource.mediationsdk.LevelPlayInterstitialListener;

public final class AdEventListener implements LevelPlayInterstitialListener {
    public final int id;

    public AdEventListener(int id) {
        this.id = id;
    }
}
