// Stand-in for the Google Mobile Ads request (ad service not rebuilt).
package com.google.android.gms.ads;

public class AdRequest {
}
