package com.application.aware.safetylink.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Profile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers for intents, the service, files and the texts built from the user's data.
 */
public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Query parameter names the sign-on and sign-off form pages read.
     */
    public static final String PARAM_USER = "user";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_TRADE = "trade";
    public static final String PARAM_LATITUDE = "latitude";
    public static final String PARAM_LONGITUDE = "longitude";

    /**
     * The form URL with the user and, when known, the position added as query parameters.
     * Parameters already in the URL are kept; empty profile values are left out, and the position
     * only goes in when both coordinates are known.
     */
    public static String getUrlFormattedWithParameters(String userLogin, String url, Profile profile,
                                                       Double latitude, Double longitude) {
        // buildUpon keeps the URL's own parameters. Names already there are not replaced: a second
        // copy is added after them.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // A null or blank login is left out like the profile values.
        appendIfPresent(builder, PARAM_USER, userLogin);
        if (profile != null) {
            appendIfPresent(builder, PARAM_NAME, profile.getFullName());
            appendIfPresent(builder, PARAM_PHONE, profile.getPhone());
            appendIfPresent(builder, PARAM_TRADE, profile.getTrade());
        }
        if (latitude != null && longitude != null) {
            builder.appendQueryParameter(PARAM_LATITUDE, String.valueOf(latitude));
            builder.appendQueryParameter(PARAM_LONGITUDE, String.valueOf(longitude));
        }
        // appendQueryParameter percent-encodes values, e.g. a space in a name becomes "%20".
        return builder.build().toString();
    }

    private static void appendIfPresent(Uri.Builder builder, String name, String value) {
        // Blank values such as "  " are skipped; kept ones are sent trimmed.
        if (value != null && !value.trim().isEmpty()) {
            builder.appendQueryParameter(name, value.trim());
        }
    }

    /**
     * The name of an action in titles such as "send request failed": the mode it belongs to, in
     * plain or 10-code wording; cancel actions add " Cancel". Other actions use their label.
     */
    public static String getAloneActionTypeText(CalAMP_Constants.ALONE_ACTION_TYPE actionType, boolean is10Codes) {
        // A null action gives an empty title part.
        if (actionType == null)
            return "";
        switch (actionType) {
            case ASSIST:
                return MONITOR_CENTER_STATE.ASSIST.toString(is10Codes);
            case ASSIST_CANCEL:
                return MONITOR_CENTER_STATE.ASSIST.toString(is10Codes) + " Cancel";
            case HAZARD:
                return MONITOR_CENTER_STATE.HAZARD.toString(is10Codes);
            case HAZARD_CANCEL:
                return MONITOR_CENTER_STATE.HAZARD.toString(is10Codes) + " Cancel";
            case EMERGENCY:
                return MONITOR_CENTER_STATE.EMERGENCY.toString(is10Codes);
            case EMERGENCY_CANCEL:
                return MONITOR_CENTER_STATE.EMERGENCY.toString(is10Codes) + " Cancel";
            case MONITORING_ON:
                return MONITOR_CENTER_STATE.ON.toString(is10Codes);
            case MONITORING_OFF:
                return MONITOR_CENTER_STATE.OFF.toString(is10Codes);
            case SAFETY_ENABLE_DISABLE:
                return MONITOR_CENTER_STATE.SAFETY_TIMER.toString(is10Codes);
            default:
                // Actions outside the modes above use their own label unchanged.
                return actionType.label;
        }
    }

    /**
     * Splits a text into groups of the given size separated by spaces, for reading ids aloud:
     * "123456789" with 3 gives "123 456 789". A null text gives "".
     */
    public static String getSplitString(String text, int groupSize) {
        // groupSize must be at least 1, since the index advances by it. An empty text gives "".
        if (text == null)
            return "";
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i += groupSize) {
            if (i > 0)
                result.append(' ');
            // The last group may be shorter: "12345" with 2 gives "12 34 5".
            result.append(text, i, Math.min(i + groupSize, text.length()));
        }
        return result.toString();
    }

    /**
     * Whether some activity can handle the intent.
     */
    public static boolean isActionAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities startActivity could pick for this intent.
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Sends a request to LanneZaService. From Android 8 on it is started as a foreground service,
     * which it becomes on every request other than STOP.
     */
    public static void startService(Context context, Intent intent) {
        // Below Android 8 this is a plain startService call.
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Asks LanneZaService to stop itself through its STOP request, which leaves the foreground and
     * ends the service after the requests queued before it.
     */
    public static void stopService(Context context) {
        Intent intent = new Intent(context, LanneZaService.class);
        // The service reads the request kind from the "RequestType" extra.
        intent.putExtra("RequestType", LanneZaService.ServiceRequestType.STOP);
        context.startService(intent);
    }

    /**
     * A readable file path for a picked document: the path itself for file URIs, the media
     * store's path where it has one, otherwise a copy in the app's cache. Null if it can't be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        // File URIs already carry a path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        // Schemes other than file and content give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
            return null;

        // The media store path is used only if the file there can be read; otherwise the copy
        // below is made.
        String path = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead())
            return path;

        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty())
            name = uri.getLastPathSegment();
        if (name == null || name.isEmpty())
            return null;
        // getName drops any directories in the name, so "a/b.pdf" is saved as cache/b.pdf. A file
        // of the same name there is overwritten.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // The resolver may give no stream; that counts as unreadable.
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to copy " + uri + ": " + e.getMessage());
            return null;
        }
        return copy.getAbsolutePath();
    }

    private static String queryString(Context context, Uri uri, String column) {
        // Asks only for the one column; the cursor is closed by the try block.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A column the provider leaves out has index -1 and gives null.
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            // Not every provider has every column.
            Log.d(TAG, "No " + column + " for " + uri);
        }
        return null;
    }
}
