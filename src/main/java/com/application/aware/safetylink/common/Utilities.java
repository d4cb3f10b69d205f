package com.application.aware.safetylink.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import com.application.aware.safetylink.configuration.UserOptions;

import java.util.Locale;

/**
 * Helpers about the app, the device and the texts shown for times and coordinates.
 */
public class Utilities {

    /**
     * Coordinate formats, the same numbers the GPS screen stores: decimal degrees, degrees and
     * minutes, degrees minutes and seconds.
     */
    public static final int FORMAT_DEGREES = 0;
    public static final int FORMAT_MINUTES = 1;
    public static final int FORMAT_SECONDS = 2;

    public static String GetApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The versionName of the manifest, e.g. "1.2"; an empty string if it cannot be read, so
     * callers may split it without a null check.
     */
    public static String getApplicationVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A manifest without versionName gives an empty string, which keeps the promise above.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String formatDateTime(long millis, boolean showSeconds, Context context) {
        return UtilitiesTime.formatDateTime(millis, showSeconds, context);
    }

    /**
     * A duration as "HH:MM:SS"; hours keep counting past 99 and never roll over into days.
     * A negative duration (a deadline already passed) is shown with a leading "-".
     * For example, 15000 gives "00:00:15" and 90061000 gives "25:01:01".
     */
    public static String formatInterval(long millis) {
        String sign = "";
        if (millis < 0) {
            sign = "-";
            millis = -millis;
        }
        // Leftover milliseconds are dropped, so 1999 ms shows as "00:00:01" and -1500 ms as
        // "-00:00:01".
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.US keeps ASCII digits whatever the device language is.
        return String.format(Locale.US, "%s%02d:%02d:%02d", sign, hours, minutes, seconds);
    }

    /**
     * The clip for the chosen repeat count (the text stored under EVENTS_SOUND_REPEAT); a text
     * that matches no choice plays the default clip.
     */
    public static Uri getEventSound(String packageName, String repeatValue) {
        UserOptions.SOUND_REPEAT_ENUM repeat = UserOptions.SOUND_REPEAT_ENUM.getByValue(repeatValue);
        if (repeat == null) {
            repeat = UserOptions.SOUND_REPEAT_DEFAULT;
        }
        // A resource URI made from the clip's raw resource id.
        return Uri.parse("android.resource://" + packageName + "/" + repeat.resId);
    }

    /**
     * A latitude (N/S) or longitude (E/W) in one of the FORMAT_* styles; an unknown format is
     * taken as FORMAT_SECONDS. Rounding carries over, so 59.999" never shows as 60".
     * For example, 45.5 as latitude gives "45.500000° N", "45° 30.0000' N" or "45° 30' 0.00\" N".
     */
    public static String getFormattedLocation(double coordinate, boolean isLongitude, int format) {
        char hemisphere;
        if (isLongitude) {
            // Zero counts as east or north; only values below zero give W or S.
            hemisphere = coordinate < 0 ? 'W' : 'E';
        } else {
            hemisphere = coordinate < 0 ? 'S' : 'N';
        }
        double value = Math.abs(coordinate);

        switch (format) {
            case FORMAT_DEGREES:
                return String.format(Locale.US, "%.6f\u00b0 %c", value, hemisphere);
            case FORMAT_MINUTES: {
                // Work in ten-thousandths of a minute so the rounding is done once, before
                // splitting.
                long units = Math.round(value * 60 * 10000);
                // Rounding before the split carries into the degrees: 10.999999999 becomes 6600000
                // units, shown as "11° 0.0000'".
                long degrees = units / (60 * 10000);
                double minutes = (units % (60 * 10000)) / 10000.0;
                return String.format(Locale.US, "%d\u00b0 %.4f' %c", degrees, minutes, hemisphere);
            }
            default: {
                // Hundredths of a second, for the same reason.
                long units = Math.round(value * 3600 * 100);
                // For example, 45.5 gives 16380000 units: 45 degrees, 180000 left over, which is
                // 30 minutes and 0.00 seconds.
                long degrees = units / (3600 * 100);
                long minutes = (units % (3600 * 100)) / (60 * 100);
                double seconds = (units % (60 * 100)) / 100.0;
                return String.format(Locale.US, "%d\u00b0 %d' %.2f\" %c", degrees, minutes, seconds, hemisphere);
            }
        }
    }

    public static boolean isBlackBerry() {
        // equalsIgnoreCase returns false for a null argument, so a missing MANUFACTURER or BRAND
        // is not a match.
        return "blackberry".equalsIgnoreCase(Build.MANUFACTURER) || "blackberry".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isSonim() {
        // A substring match, so any manufacturer name that contains "sonim" in any case counts.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.US).contains("sonim");
    }

    /**
     * True when the device can place phone calls (it has telephony and a phone radio).
     */
    public static boolean isPhoneAvailable(Context context) {
        // Devices without the telephony feature are ruled out before the TelephonyManager is
        // asked.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
            return false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * A toast placed in the middle of the screen; the caller shows it.
     */
    public static Toast screenCenteredToast(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
