// Stand-in for the Google Mobile Ads query info (ad service not rebuilt).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
