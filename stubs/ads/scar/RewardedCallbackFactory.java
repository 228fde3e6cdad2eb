// Stand-in for the Unity SCAR adapter's rewarded callback factory (ad service not rebuilt).
package ads.scar;

public class RewardedCallbackFactory {
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback();
    public final RewardedShowCallback showCallback = new RewardedShowCallback();

    public RewardedLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public RewardedShowCallback getShowCallback() {
        return showCallback;
    }
}
