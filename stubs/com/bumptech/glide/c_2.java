// Stand-in for a renamed library helper: the class name of the context's application.
package com.bumptech.glide;

import android.app.Activity;

public final class c_2 {
    public static String o(Activity activity) {
        return activity.getApplication().getClass().getName();
    }
}
