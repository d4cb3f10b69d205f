package com.application.aware.safetylink.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Identifies this device to the platform and the monitor centre. Built once the phone state
 * permission is granted: the telephony device id (IMEI/MEID) is used when the system hands it out,
 * otherwise the Android id of this install.
 */
public class DeviceUID {

    private static final String TAG = DeviceUID.class.getSimpleName();

    /**
     * Never null; empty only when no identifier at all could be read.
     */
    public final String DeviceId;

    public DeviceUID(Context context) {
        String id = getTelephonyId(context);
        // An empty telephony id counts as missing, just like null.
        if (id == null || id.isEmpty()) {
            id = getAndroidId(context);
        }
        // Keeps DeviceId non-null even when neither source gives an id.
        DeviceId = id == null ? "" : id;
    }

    /**
     * The lint checks are silenced because the class is only built once the phone state permission
     * is granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getTelephonyId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // May give null, which the constructor treats as missing.
                return telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            // Since Android 10 only privileged apps may read it; the Android id is used instead.
            Log.d(TAG, "Telephony device id not available: " + e.getMessage());
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
