package com.application.aware.safetylink.core.mon.timerstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;

/**
 * Watches the deadline of one timer of the monitor centre record (safety, sign-off or hazard) and
 * raises its warning and overdue notifications.
 */
public interface TimerStateMonitor {
    boolean canHandle(MONITOR_CENTER_STATE timerType);

    void updateTime(long newTimer);

    long getTimeMs();

    boolean isTimeValid();

    MonitorCenterState.NotificationState getCurrentState();

    /**
     * Checks the deadline again, at most once per minTimeInterval ms (0: every call).
     */
    MonitorCenterState.NotificationState handleStateChange(SharedPreferences sharedPreferences, long minTimeInterval,
                                                           Context context, Class<?> returnToClass);

    /**
     * Takes this timer's time from a newly received record.
     */
    MonitorCenterState.NotificationState handleStateChange(SharedPreferences sharedPreferences, MonitorCenterState newState,
                                                           Context context, Class<?> returnToClass);

    void updateTimerStateNotifications(SharedPreferences sharedPreferences, Context context, Class<?> returnToClass);
}
