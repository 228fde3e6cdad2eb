// Stand-in for the Unity SCAR adapter's interstitial listener (ad service not rebuilt): keeps the last error code.
package ads.scar;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public int errorCode = -1;

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.errorCode = errorCode;
    }
}
