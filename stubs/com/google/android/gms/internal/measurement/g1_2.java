// Stand-in for Firebase Analytics' measurement client (renamed, not rebuilt): runs each event task at once.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public void b(a1_2 task) {
        task.run();
    }
}
