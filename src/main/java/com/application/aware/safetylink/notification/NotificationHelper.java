package com.application.aware.safetylink.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.configuration.UserOptions;
import com.lanneza.android.lanneza.R;

public class NotificationHelper {

    /**
     * Shows a Safety Aware notification in the status bar that is cancellable.
     * On BlackBerry the notification opens nothing when tapped.
     *
     * @param sp
     * @param textTitle
     * @param textMsg
     * @param briefText
     * @param tickerText
     * @param drawable       Used as the notification id.
     * @param context
     * @param targetClass
     * @param isInSilentMode Skips lights, sound and vibration when set.
     */
    public static void clearableNotification(SharedPreferences sp, String textTitle, String textMsg, String briefText, String tickerText,
                                             int drawable, Context context, Class<?> targetClass, boolean isInSilentMode) {
        // A value of -1 for all three LED arguments selects the no-lights path in
        // clearableNotificationWithLED.
        clearableNotificationWithLED(sp, textTitle, textMsg, briefText, tickerText, drawable, context, targetClass, -1, -1, -1, isInSilentMode);
    }

    /**
     * Shows a Safety Aware notification in the status bar that is cancellable.
     * On BlackBerry the notification opens nothing when tapped.
     *
     * @param sp
     * @param textTitle
     * @param textMsg
     * @param briefText
     * @param tickerText
     * @param drawable       Used as the notification id.
     * @param context
     * @param targetClass
     * @param ledColor       LED color, or -1 for no lights.
     * @param onMS
     * @param offMs
     * @param isInSilentMode Skips lights, sound and vibration when set.
     */
    public static void clearableNotificationWithLED(SharedPreferences sp, String textTitle, String textMsg, String briefText, String tickerText,
                                                    int drawable, Context context, Class<?> targetClass, int ledColor, int onMS, int offMs, boolean isInSilentMode) {

        Context appContext = context.getApplicationContext();

        PendingIntent pi;
        // The non-BlackBerry intent acts as a launcher MAIN intent with SINGLE_TOP. This reuses
        // the top activity instead of stacking a new copy.
        if (!Utilities.isBlackBerry()) {
            Intent nr = new Intent(appContext, targetClass);
            nr.setAction(Intent.ACTION_MAIN);
            nr.addCategory(Intent.CATEGORY_LAUNCHER);
            nr.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 together with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent slot, and the latest extras replace earlier ones.
            pi = PendingIntent.getActivity(appContext, 0, nr, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = PendingIntent.getActivity(appContext, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri eventSound = Utilities.getEventSound(appContext.getPackageName(), sp.getString(UserOptions.EVENTS_SOUND_REPEAT,
                appContext.getString(UserOptions.SOUND_REPEAT_DEFAULT.valueToDisplay)));
        // Channels exist only from API 26. On older versions the empty channel id is ignored by
        // NotificationCompat.
        final String CHANNEL_ID = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannel(appContext, isInSilentMode ? null : eventSound) : "";

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext, CHANNEL_ID);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        if (textTitle != null && !textTitle.isEmpty()) {
            mBuilder.setContentTitle(textTitle);
            bigTextStyle.setBigContentTitle(textTitle);
        } else {
            mBuilder.setContentTitle(appContext.getResources().getString(R.string.app_name));
            bigTextStyle.setBigContentTitle(appContext.getResources().getString(R.string.app_name));
        }

        // An empty briefText is still used, because only null falls back to textMsg.
        if (briefText != null) {
            mBuilder.setContentText(briefText);
        } else {
            mBuilder.setContentText(textMsg);
        }

        bigTextStyle.bigText(textMsg);
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setSmallIcon(R.drawable.monochrome_app_icon);
        mBuilder.setContentIntent(pi);

        if (!isInSilentMode) {      //Do only this part during normal mode.

            if (ledColor != -1) {
                // If either interval is below 100 ms, both are reset to 500 ms so the LED blink
                // stays visible.
                if (onMS < 100 || offMs < 100) {
                    onMS = 500;
                    offMs = 500;
                }
                mBuilder.setLights(ledColor, onMS, offMs)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
            }

            // respect user's choice for sound settings
            mBuilder.setSound(eventSound, AudioManager.STREAM_NOTIFICATION);

            // respect user's choice for vibro alert settings
            if (!sp.getBoolean(UserOptions.EVENTS_VIBRATE, UserOptions.EVENTS_VIBRATE_DEFAULT)) {
                // A one-element pattern {0} gives no vibration, which overrides any default
                // vibration.
                mBuilder.setVibrate(new long[]{0});
            } else {
                mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            }
        }

        final Notification n = mBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        n.flags = n.flags | Notification.FLAG_AUTO_CANCEL;

        // A notification posted with the same id replaces the previous one instead of adding another copy.
        NotificationManagerCompat notificationMgr = NotificationManagerCompat.from(appContext);
        // The drawable id doubles as the notification id, so callers that pass the same drawable
        // replace each other's notification.
        int notificationId = drawable;
        notificationMgr.notify(notificationId, n);
    }


    @TargetApi(26)
    private static String createNotificationChannel(Context appContext, Uri sound) {
        // On API 26 and later the channel, not setSound, decides the sound, and its settings take
        // effect only the first time it is created: silent posts (no sound) go to the quiet
        // channel, the others to a channel of their event sound.
        String CHANNEL_ID = sound == null ? "safetyaware_notification" : "safetyaware_notification_" + sound.getLastPathSegment();
        String CHANNEL_NAME = "SafetyAware Notification";

        NotificationChannel channel;
        channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, sound == null ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT);
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null. In that case no channel is created, but the id is
        // still returned.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        return CHANNEL_ID;
    }
}
