/*
 * Safety-timer variant of the base monitor. Unlike the other timers, its deadline counts as unset
 * both at 0 and at one fixed timestamp. Only the titles take the 10-code text or the localized
 * label. The long and short messages are fixed strings read from separate resources for WARNING
 * and OVERDUE. Any other state gets an empty string and a logged warning.
 */
package com.application.aware.safetylink.core.mon.timerstate;

import android.content.Context;
import android.util.Log;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class SafetyTimerStateMonitor extends BaseTimerStateMonitor {
    private static final MONITOR_CENTER_STATE STATE = MONITOR_CENTER_STATE.SAFETY_TIMER;
    private static final int NOTIFICATION_ID = R.integer.notificationLanneZaWarningSafetyID;
    private static final String TAG = SafetyTimerStateMonitor.class.getSimpleName();

    public SafetyTimerStateMonitor(List<Long> warningTimeMs) {
        super(STATE, NOTIFICATION_ID, warningTimeMs);
    }

    /**
     * Either unset value makes getNewState return IDLE, so no notification is raised for it.
     */
    @Override
    public boolean isTimeValid() {
        // 946684800000L is 2000-01-01T00:00:00Z
        return getTimeMs() != 0L && getTimeMs() != 946684800000L;
    }

    @Override
    protected String getNotificationTitle(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled) {
        String notificationTitle;
        switch (state) {
            case WARNING:
                // The title formats the expiring or expired resource with the SAFETY_TIMER code
                // text when 10-codes are on, otherwise with the localized safety-timer label.
                notificationTitle = String.format(context.getString(R.string.notification_safetytimer_expiring),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SAFETY_TIMER.code10Text : context.getString(R.string.notification_safetytimer));
                break;
            case OVERDUE:
                notificationTitle = String.format(context.getString(R.string.notification_safetytimer_expired),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SAFETY_TIMER.code10Text : context.getString(R.string.notification_safetytimer));
                break;
            default:
                // IDLE and any other state end here with an empty title rather than an exception.
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationTitle = "";
        }
        return notificationTitle;
    }

    @Override
    protected String getNotificationMessage(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled) {
        String notificationMessage;
        switch (state) {
            case WARNING:
                // The messages are plain resource strings, so is10CodesEnabled has no effect on
                // them, and WARNING and OVERDUE each use their own resource.
                notificationMessage = context.getString(R.string.notification_safetytimer_checkin_reset_long);
                break;
            case OVERDUE:
                notificationMessage = context.getString(R.string.notification_safetytimer_checkin_long);
                break;
            default:
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationMessage = "";
        }
        return notificationMessage;
    }

    @Override
    protected String getNotificationShorterMessage(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled) {
        String notificationShortMessage;
        switch (state) {
            case WARNING:
                // The short messages follow the long ones, with one resource each for WARNING and
                // OVERDUE and no format arguments.
                notificationShortMessage = context.getString(R.string.notification_safetytimer_checkin_reset_short);
                break;
            case OVERDUE:
                notificationShortMessage = context.getString(R.string.notification_safetytimer_checkin_short);
                break;
            default:
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationShortMessage = "";
        }
        return notificationShortMessage;
    }
}
