package utils;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkUtils {
    /** A request for any network that reaches the internet. */
    public static NetworkRequest buildRequest() {
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }
}
