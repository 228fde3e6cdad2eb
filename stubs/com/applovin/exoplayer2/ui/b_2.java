// Stand-in for the AppLovin ad SDK's b_2 (not rebuilt): the static step ActionRunnable hands it to does nothing.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
