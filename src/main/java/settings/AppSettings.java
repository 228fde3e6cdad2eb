package settings;

/**
 * Settings that the video list screen reads from the config.
 */
public class AppSettings {
    public String englishCheck;
    public String adsCheck;
    public String ironSourceKey;
}
