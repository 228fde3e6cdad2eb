// Stand-in for renamed library helpers: S prepares nothing here, F tells whether network callbacks exist (API 24+).
package com.bumptech.glide;

import android.content.Context;
import android.os.Build;

public final class e_2 {
    public static void S(Context context) {
    }

    public static boolean F(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
