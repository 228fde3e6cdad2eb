// Stand-in for the Unity SCAR adapter's ad unit config (ad service not rebuilt).
package adconfig;

public class AdUnitConfig {
    public final String adUnitId;

    public AdUnitConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
