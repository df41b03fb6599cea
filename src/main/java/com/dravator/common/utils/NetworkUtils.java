/*
 * Checks through ConnectivityManager whether the active network advertises internet capability,
 * using the Context held by CommonData.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dravator.common.data.CommonData;

public class NetworkUtils {
    private static final NetworkUtils instance = new NetworkUtils();

    public static NetworkUtils getInstance() {
        return instance;
    }

    /**
     * 当前网络是否可连外网
     */
    public boolean isAvailable() {
        ConnectivityManager cm = (ConnectivityManager) CommonData.get().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Capabilities can be null when there is no active network, and that reads as unavailable.
        // NET_CAPABILITY_INTERNET only says the network claims internet access, not that a request
        // will succeed.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
