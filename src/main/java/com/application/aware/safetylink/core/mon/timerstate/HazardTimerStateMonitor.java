/*
 * Hazard-timer variant of the base monitor. A deadline counts as set whenever it is nonzero, and
 * the notification texts name the hazard timer either by its 10-code text or by a localized label.
 * The title separates expiring from expired, while the long and short messages are the same for
 * WARNING and OVERDUE. Any other state falls to a default branch that logs a warning and returns
 * an empty string.
 */
package com.application.aware.safetylink.core.mon.timerstate;

import android.content.Context;
import android.util.Log;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class HazardTimerStateMonitor extends BaseTimerStateMonitor {
    private static final MONITOR_CENTER_STATE STATE = MONITOR_CENTER_STATE.HAZARD_TIMER;
    /**
     * The same id is used to post and to cancel this timer's notification.
     */
    private static final int NOTIFICATION_ID = R.integer.notificationLanneZaWarningHazardID;
    private static final String TAG = HazardTimerStateMonitor.class.getSimpleName();

    public HazardTimerStateMonitor(List<Long> warningTimeMs) {
        super(STATE, NOTIFICATION_ID, warningTimeMs);
    }

    @Override
    public boolean isTimeValid() {
        // 0 is the value set at construction, so a new monitor stays IDLE until a real deadline
        // arrives.
        return getTimeMs() != 0L;
    }

    @Override
    protected String getNotificationTitle(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled) {
        String notificationTitle;
        switch (state) {
            case WARNING:
                // The chosen name fills the format placeholder of the expiring-title resource: the
                // HAZARD_TIMER code text when 10-codes are on, otherwise the localized hazard
                // label.
                notificationTitle = String.format(context.getString(R.string.notification_hazard_expiring),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.HAZARD_TIMER.code10Text : context.getString(R.string.notification_hazard));
                break;
            case OVERDUE:
                notificationTitle = String.format(context.getString(R.string.notification_hazard_expired),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.HAZARD_TIMER.code10Text : context.getString(R.string.notification_hazard));
                break;
            default:
                // IDLE reaches this branch, and an empty title is returned instead of throwing.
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
            case OVERDUE:
                // WARNING and OVERDUE share one long message, so the reader tells them apart only
                // by the title.
                notificationMessage = String.format(context.getString(R.string.notification_hazard_reset_cancel_long),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.HAZARD_TIMER.code10Text : context.getString(R.string.notification_hazard));
                break;
            default:
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationMessage = "";
        }
        return notificationMessage;
    }

    @Override
    protected String getNotificationShorterMessage(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled) {
        String notificationMessageShort;
        switch (state) {
            case WARNING:
            case OVERDUE:
                // When 10-codes are off, the short message uses the short hazard label, unlike the
                // long message, which uses the full one.
                notificationMessageShort = String.format(context.getString(R.string.notification_hazard_reset_cancel_short),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.HAZARD_TIMER.code10Text : context.getString(R.string.notification_hazard_short));
                break;
            default:
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationMessageShort = "";
        }
        return notificationMessageShort;
    }
}
