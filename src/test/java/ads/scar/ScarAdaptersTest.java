/*
 * Checks the interstitial and rewarded adapters when a load ends in no fill. Load must reach the
 * adapter's own listener or load callback with the no-fill code and report nothing to the
 * callback, while show before a successful load must report an error that names the ad unit.
 */
package ads.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import adconfig.AdUnitConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.c_2;
import org.junit.Test;

public class ScarAdaptersTest {
    a_2 error;
    /**
     * Keeps the last error an adapter reports; it stays null until one is reported.
     */
    final c_2 callback = e -> error = e;
    /**
     * The ad unit id unit-7 must come back in the show error message.
     */
    final AdUnitConfig config = new AdUnitConfig("unit-7");

    @Test
    public void interstitialLoadsThroughItsListenerAndReportsShowBeforeLoad() {
        InterstitialAdapter adapter = new InterstitialAdapter(null, new QueryInfo(), config, callback);
        adapter.load(new AdRequest());
        assertEquals(InterstitialAd.ERROR_CODE_NO_FILL, adapter.listenerFactory.getListener().errorCode);
        assertEquals("unit-7", adapter.interstitialAd.adUnitId);
        // A no-fill load alone must not report to the callback.
        assertNull(error);
        adapter.show(null);
        assertEquals("Ad not loaded for ad unit unit-7", error.message);
    }

    @Test
    public void rewardedLoadsThroughItsCallbackAndReportsShowBeforeLoad() {
        RewardedAdapter adapter = new RewardedAdapter(null, new QueryInfo(), config, callback);
        adapter.load(new AdRequest());
        assertEquals(InterstitialAd.ERROR_CODE_NO_FILL, adapter.callbackFactory.getLoadCallback().errorCode);
        assertNull(error);
        adapter.show(null);
        assertEquals("Ad not loaded for ad unit unit-7", error.message);
    }
}
