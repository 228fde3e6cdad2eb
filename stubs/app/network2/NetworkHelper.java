// Stand-in for the IronSource interstitial listener the screen registers (ad service not rebuilt).
package app.network2;

import com.ironsource.mediationsdk.LevelPlayInterstitialListener;

public final class NetworkHelper implements LevelPlayInterstitialListener {
    public final int id;

    public NetworkHelper(int id) {
        this.id = id;
    }
}
