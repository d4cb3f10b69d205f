/*
 * Tracks one timer deadline, held as wall-clock epoch milliseconds, and turns it into an IDLE,
 * WARNING or OVERDUE notification state, posting or cancelling a system notification when that
 * state changes. A caller sets the deadline through updateTime or through the MonitorCenterState
 * overload of handleStateChange, then polls handleStateChange. Both paths go through getNewState,
 * which classifies the deadline, and handleTimerStateChange, which acts only on transitions and
 * stores the new state. Subclasses supply isTimeValid and the notification texts, while the timing
 * logic and stored state stay here.
 */
package com.application.aware.safetylink.core.mon.timerstate;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.notification.NotificationHelper;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTimerStateMonitor implements TimerStateMonitor {
    /**
     * Timer kind this instance answers for in canHandle, and the key used to read its deadline
     * from a MonitorCenterState.
     */
    private final MONITOR_CENTER_STATE mTimerType;
    /**
     * Lead times in milliseconds before the deadline at which WARNING begins. Non-positive entries
     * are ignored, and the first qualifying entry in list order wins, so an ascending list yields
     * the shortest matching lead.
     */
    private final List<Long> mWarningTimes = new ArrayList<>();

    private final int mNotificationId;
    private long mTimeMs;
    /**
     * Lead time that produced the last WARNING. When a different entry matches, the stored state
     * is forced back to IDLE, so the same WARNING counts as a new transition and is posted again.
     */
    private long mPreviousWarningTimeMs = 0;
    /**
     * Elapsed-realtime stamp of the first check after the last updateTime, where 0 means not
     * stamped yet. Only updateTime resets it, so throttling covers just the window after a new
     * deadline.
     */
    private long mLastCheckTimeMs;
    private MonitorCenterState.NotificationState mState = MonitorCenterState.NotificationState.IDLE;
    private boolean mTimerNotificationsEnabled;

    public BaseTimerStateMonitor(MONITOR_CENTER_STATE timerType, int notificationId, List<Long> warningTimes) {
        mTimerType = timerType;
        mNotificationId = notificationId;
        mWarningTimes.addAll(warningTimes);
        // Resource switch read once. When it is false, state still changes and notifications are
        // still cancelled, but none are created.
        mTimerNotificationsEnabled = MyApp.getAppContext().getResources().getBoolean(R.bool.timer_notifications_enabled);
        // Starts with no deadline. The subclass isTimeValid runs here before the subclass
        // constructor body, so it may rely only on getTimeMs.
        updateTime(0L);
    }

    public boolean canHandle(MONITOR_CENTER_STATE timerType) {
        return mTimerType.equals(timerType);
    }

    @Override
    public void updateTime(long newTimer) {
        mTimeMs = newTimer;
        // Clearing the stamp restarts the throttle window in handleStateChange.
        mLastCheckTimeMs = 0;
        // The state is stored directly, without posting or cancelling anything; the next
        // handleStateChange compares against it.
        mState = getNewState();
    }

    @Override
    public long getTimeMs() {
        return mTimeMs;
    }

    @Override
    public MonitorCenterState.NotificationState handleStateChange(SharedPreferences sharedPreferences, long minTimeInterval,
                                                                  Context context, Class<?> returnToClass) {
        long systemElapsedRealTime = SystemClock.elapsedRealtime();
        if (mLastCheckTimeMs == 0) {
            mLastCheckTimeMs = systemElapsedRealTime;
        }

        // With a nonzero interval, calls within minTimeInterval of the stamp return IDLE without
        // evaluating. For example, with an interval of 5000 and a stamp at 100000, every call is
        // skipped until elapsed realtime reaches 105000, including the first call, whose
        // difference is 0. An interval of 0 bypasses this check.
        if (minTimeInterval != 0 && systemElapsedRealTime - mLastCheckTimeMs < minTimeInterval) {
            return MonitorCenterState.NotificationState.IDLE;
        }
        return handleTimerStateChange(getNewState(), sharedPreferences, context, returnToClass);
    }

    @Override
    public MonitorCenterState.NotificationState getCurrentState() {
        return mState;
    }

    private MonitorCenterState.NotificationState getNewState() {
        MonitorCenterState.NotificationState newState = MonitorCenterState.NotificationState.IDLE;
        // The deadline is compared with wall-clock time, unlike the throttle above, which uses
        // elapsed realtime.
        long currentTime = System.currentTimeMillis();
        if (isTimeValid()) {
            // A deadline at or before now is OVERDUE, whatever the warning times are.
            if (mTimeMs <= currentTime) {
                newState = MonitorCenterState.NotificationState.OVERDUE;
            } else {
                for (Long warningTime : mWarningTimes) {
                    // With a deadline at now+10 min and leads [5 min, 15 min], the 5 min entry
                    // fails because now+10 is not below now+5, and the 15 min entry matches,
                    // giving WARNING. Two minutes before the deadline the 5 min entry matches
                    // first and differs from the stored 15 min, so mState is reset and the caller
                    // sees a new WARNING.
                    if (warningTime > 0 && mTimeMs < currentTime + warningTime) {
                        newState = MonitorCenterState.NotificationState.WARNING;
                        if (mPreviousWarningTimeMs != warningTime) {
                            mState = MonitorCenterState.NotificationState.IDLE;
                            mPreviousWarningTimeMs = warningTime;
                        }
                        break;
                    }
                }
            }
        }
        return newState;
    }

    private MonitorCenterState.NotificationState handleTimerStateChange(MonitorCenterState.NotificationState newState, SharedPreferences sharedPreferences,
                                                                        Context context, Class<?> returnToClass) {
        MonitorCenterState.NotificationState stateToBroadcast;
        // A repeated state returns IDLE, meaning nothing new to broadcast. A transition into IDLE
        // also returns IDLE, after the notification is cancelled.
        if (!this.mState.equals(newState)) {
            stateToBroadcast = newState;
            switch (newState) {
                case WARNING:
                case OVERDUE:
                    createNotification(newState, sharedPreferences, context, returnToClass, false);
                    break;
                case IDLE:
                    clearNotifications(context);
                    break;
            }
            this.mState = newState;
        } else {
            stateToBroadcast = MonitorCenterState.NotificationState.IDLE;
        }
        return stateToBroadcast;
    }

    @Override
    public void updateTimerStateNotifications(SharedPreferences sharedPreferences, Context context, Class<?> returnToClass) {
        switch (mState) {
            case WARNING:
            case OVERDUE:
                // Re-posts the current notification with the renew flag set, without changing
                // state. IDLE posts nothing.
                createNotification(mState, sharedPreferences, context, returnToClass, true);
                break;
        }
    }

    public MonitorCenterState.NotificationState handleStateChange(SharedPreferences sharedPreferences, MonitorCenterState newState,
                                                                  Context context, Class<?> returnToClass) {
        // Only a changed deadline triggers work. The old notification is cleared through an IDLE
        // transition before the new time is stored, and the interval of 0 makes the evaluation
        // that follows skip the throttle.
        if (mTimeMs != newState.getTimeMs(mTimerType)) {
            handleTimerStateChange(MonitorCenterState.NotificationState.IDLE, sharedPreferences, context, returnToClass);
            mTimeMs = newState.getTimeMs(mTimerType);
            return handleStateChange(sharedPreferences, 0, context, returnToClass);
        } else {
            return MonitorCenterState.NotificationState.IDLE;
        }
    }

    public void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(mNotificationId);
    }

    protected void createNotification(MonitorCenterState.NotificationState state, SharedPreferences sharedPreferences,
                                      Context context, Class<?> returnToClass, boolean notificationRenew) {
        if (!mTimerNotificationsEnabled) {
            return;
        }

        // 10-codes mode is on only when the stored text presentation equals the TEN_CODES display
        // value. A missing preference falls back to the default presentation.
        boolean tenCodesEnabled = UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(
                sharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
        String notificationTitle = getNotificationTitle(state, context, tenCodesEnabled);
        String notificationMessage = getNotificationMessage(state, context, tenCodesEnabled);
        String notificationMessageShort = getNotificationShorterMessage(state, context, tenCodesEnabled);

        // The same id is passed here and cancelled in clearNotifications, which ties each post to
        // this timer.
        NotificationHelper.clearableNotification(sharedPreferences, notificationTitle, notificationMessage, notificationMessageShort,
                null, mNotificationId, context, returnToClass, notificationRenew);
    }

    /**
     * Called by createNotification only for WARNING and OVERDUE. is10CodesEnabled carries the
     * preference check made there.
     */
    protected abstract String getNotificationTitle(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled);

    protected abstract String getNotificationMessage(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled);

    protected abstract String getNotificationShorterMessage(MonitorCenterState.NotificationState state, Context context, boolean is10CodesEnabled);
}
