// Stand-in for the Unity SCAR adapter's callback (renamed, ad service not rebuilt).
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(a_2 error);
}
