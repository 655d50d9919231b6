/*
 * Reads display size and density from the system resources, and the active network type from
 * ConnectivityManager.
 */
package com.talderex.realty.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talderex.realty.base.BaseApplication;

public class ScreenUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        // System resources give the whole display's metrics, not metrics adjusted to the app's own
        // configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(float dp) {
        // The result is not rounded, so at density 2.75, 10 dp gives 27.5f.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** NETWORK_WIFI (1), NETWORK_MOBILE (2) or, without a connection, NETWORK_NONE (0). */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, counts as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static boolean isWifiConnected() {
        return getNetworkType() == NETWORK_WIFI;
    }
}
