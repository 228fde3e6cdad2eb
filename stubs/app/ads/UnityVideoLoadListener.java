// Stand-in for the app's Unity Ads video load listener (ad service not rebuilt): its manager counts load requests, loads nothing.
package app.ads;

public class UnityVideoLoadListener {
    public final Manager manager = new Manager();

    public static class Manager {
        public int loads;

        public void load() {
            loads++;
        }
    }
}
