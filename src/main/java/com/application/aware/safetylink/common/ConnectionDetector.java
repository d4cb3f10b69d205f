/*
 * Answers connectivity questions from the Context's system services. A device counts as online
 * when any network it lists reports CONNECTED, and the way networks are listed depends on the API
 * level. Airplane mode is read from the settings table that matches the running API level.
 */
package com.application.aware.safetylink.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * Any connected network counts, whatever its type and whether or not it really reaches the
     * internet. Null entries are skipped, and an empty list gives false.
     */
    public boolean isConnectedToInternet() {
        for (NetworkInfo info : getNetworkInfoList()) {
            if (info != null && info.getState() == NetworkInfo.State.CONNECTED) return true;
        }

        return false;
    }

    private List<NetworkInfo> getNetworkInfoList() {
        List<NetworkInfo> networkInfoList = new ArrayList<NetworkInfo>();

        // When no ConnectivityManager is available the list stays empty, so isConnectedToInternet
        // reports false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // From Lollipop on, each Network is turned into its NetworkInfo, which can be null for
            // a network that has just gone away; older versions get the whole array in one call.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                List<Network> networkList = Arrays.asList(connectivityManager.getAllNetworks());
                for (Network network : networkList) {
                    networkInfoList.add(connectivityManager.getNetworkInfo(network));
                }
            } else {
                networkInfoList.addAll(Arrays.asList(connectivityManager.getAllNetworkInfo()));
            }
        }

        return networkInfoList;
    }

    public boolean isAirplaneMode() {
        // Before API 17 the flag lives in Settings.System and from then on in Settings.Global;
        // both reads default to 0, meaning off, when the setting is absent.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        }
    }
}
