/*
 * Posts the same fault notification twice through NotificationHelper.clearableNotification, first
 * as an alert and then as silent, and after each post reads the channel the posted notification
 * names to check its importance and sound.
 */
package com.application.aware.safetylink.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.configuration.UserOptions;
import com.lanneza.android.lanneza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A notification plays the event sound the user chose, through its channel as on API 26 and later;
 * a silent one (a renewal) stays quiet.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void anAlertPlaysTheChosenEventSoundAndASilentOneStaysQuiet() {
        Application app = RuntimeEnvironment.getApplication();
        // These preferences are passed straight to the helper, so the sound-repeat choice stored
        // here is the one it reads.
        SharedPreferences sp = app.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        String threeTimes = app.getString(R.string.repeat_3_time_value);
        sp.edit().putString(UserOptions.EVENTS_SOUND_REPEAT, threeTimes).commit();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        NotificationHelper.clearableNotification(sp, null, "Communication with Companion have failed.", null, null,
                R.integer.notificationSLCFaultID, app, Activity.class, false);
        // The channel is found through the id on the posted notification rather than by a fixed
        // name.
        NotificationChannel alert = manager.getNotificationChannel(
                shadowOf(manager).getNotification(R.integer.notificationSLCFaultID).getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, alert.getImportance());
        // The expected sound comes from the same utility, using the package name and the
        // three-times repeat value.
        assertEquals(Utilities.getEventSound(app.getPackageName(), threeTimes), alert.getSound());

        // The same notification id is posted again with the silent flag set, as a renewal would
        // be.
        NotificationHelper.clearableNotification(sp, null, "Communication with Companion have failed.", null, null,
                R.integer.notificationSLCFaultID, app, Activity.class, true);
        // A silent notification lands on a channel with low importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(
                shadowOf(manager).getNotification(R.integer.notificationSLCFaultID).getChannelId()).getImportance());
    }
}
