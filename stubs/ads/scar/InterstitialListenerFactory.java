// Stand-in for the Unity SCAR adapter's listener factory (ad service not rebuilt).
package ads.scar;

public class InterstitialListenerFactory {
    public final InterstitialAdListener listener = new InterstitialAdListener();

    public InterstitialAdListener getListener() {
        return listener;
    }
}
