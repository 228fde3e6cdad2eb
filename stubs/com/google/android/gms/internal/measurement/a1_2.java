// Stand-in for Firebase Analytics' log-event task (renamed, not rebuilt): logs the event name.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class a1_2 implements Runnable {
    public final String name;

    public a1_2(g1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
    }

    @Override
    public void run() {
        Log.i("Analytics", "event " + name);
    }
}
