// Stand-in for Volley's newRequestQueue (renamed): the project's own queue over OkHttp.
package com.bumptech.glide;

import android.content.Context;

import http.HttpQueue;

public final class d_2 {
    public static HttpQueue r(Context context) {
        return new HttpQueue(context);
    }
}
