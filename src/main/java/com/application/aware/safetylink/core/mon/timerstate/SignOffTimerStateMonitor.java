/*
 * Sign-off-timer variant of the base monitor. A deadline counts as set whenever it is nonzero, and
 * every text names the timer either by the SIGN_OFF_TIMER 10-code text or by the localized
 * sign-off label. The title separates expiring from expired, while the long and short messages are
 * the same for WARNING and OVERDUE. Any other state gets an empty string and a logged warning.
 */
package com.application.aware.safetylink.core.mon.timerstate;

import android.content.Context;
import android.util.Log;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class SignOffTimerStateMonitor extends BaseTimerStateMonitor {
    private static final MONITOR_CENTER_STATE STATE = MONITOR_CENTER_STATE.SIGN_OFF_TIMER;
    /**
     * The same id is used to post and to cancel this timer's notification.
     */
    private static final int NOTIFICATION_ID = R.integer.notificationLanneZaWarningSignOffID;
    private static final String TAG = SignOffTimerStateMonitor.class.getSimpleName();

    public SignOffTimerStateMonitor(List<Long> warningTimeMs) {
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
                notificationTitle = String.format(context.getString(R.string.notification_signoff_expiring),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SIGN_OFF_TIMER.code10Text : context.getString(R.string.notification_signoff));
                break;
            case OVERDUE:
                notificationTitle = String.format(context.getString(R.string.notification_signoff_expired),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SIGN_OFF_TIMER.code10Text : context.getString(R.string.notification_signoff));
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
            case OVERDUE:
                // WARNING and OVERDUE share one long message, so the reader tells them apart only
                // by the title.
                notificationMessage = String.format(context.getString(R.string.notification_signoff_change_long),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SIGN_OFF_TIMER.code10Text : context.getString(R.string.notification_signoff));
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
            case OVERDUE:
                // When 10-codes are off, the short message uses the full sign-off label, since no
                // separate short label is used here.
                notificationShortMessage = String.format(context.getString(R.string.notification_signoff_change_short),
                        is10CodesEnabled ? MONITOR_CENTER_STATE.SIGN_OFF_TIMER.code10Text : context.getString(R.string.notification_signoff));
                break;
            default:
                Log.w(TAG, "[getNotificationTitle] is called for unrecognized timer type = " + state.name());
                notificationShortMessage = "";
        }
        return notificationShortMessage;
    }
}
