// Stand-in for the Unity SCAR adapter's rewarded load callback (ad service not rebuilt): keeps the last error code.
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public int errorCode = -1;

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        this.errorCode = errorCode;
    }
}
