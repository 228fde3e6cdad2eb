// Stand-in for the Unity SCAR adapter's error (renamed, ad service not rebuilt): "ad not loaded" for one ad unit.
package com.unity3d.scar.adapter.common;

import adconfig.AdUnitConfig;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    public static a_2 a(AdUnitConfig config) {
        return new a_2("Ad not loaded for ad unit " + config.getAdUnitId());
    }
}
