// Stand-in for the Unity SCAR adapter's rewarded show callback (ad service not rebuilt).
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardedShowCallback extends RewardedAdCallback {
}
