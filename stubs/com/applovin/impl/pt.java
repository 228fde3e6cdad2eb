// Stand-in for an AppLovin helper (renamed): edge-to-edge setup of a window, nothing to do here.
package com.applovin.impl;

import android.view.Window;

public final class pt {
    public static void o(Window window) {
    }
}
