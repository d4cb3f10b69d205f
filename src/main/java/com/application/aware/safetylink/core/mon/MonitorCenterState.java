/*
 * Turns a 19-byte monitor-center packet, or a bare state value, into a snapshot of monitoring
 * mode, requested action, check-in limit, acceptance flag and three timer deadlines. Timer times
 * are not held in fields: each one is routed to the first TimerStateMonitor from the injected
 * factory whose canHandle matches SAFETY_TIMER, HAZARD_TIMER or SIGN_OFF_TIMER, and read back the
 * same way. Both constructors inject dependencies before anything else. Later packets are merged
 * into a held instance through copyFrom or copyFromCheckNotifications, and periodic checks go
 * through checkForNotifications. Every access to the monitor list except updateTime locks on that
 * list.
 */
package com.application.aware.safetylink.core.mon;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitor;
import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitorFactory;
import com.application.aware.safetylink.main.tabs.TabPageFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MonitorCenterState {
    public MONITOR_CENTER_STATE monitorState;      // of type Monitor_Center_State
    public int checkInLimit;
    public boolean monitorAccepts;
    public CalAMP_Constants.ALONE_ACTION_TYPE actionRequested;
    public long receiveTime;

    /**
     * Sentinel timer value that isTimeDisabled compares against; a timer holding exactly this
     * value counts as switched off.
     */
    public static final long TIMER_DISABLED_BY_USER = 946684800000L; // Jan 1, 2000 00:00:00 UTC
    /**
     * Zero is also what getTimeMs returns when no monitor handles the requested timer.
     */
    public static final long TIMER_NOT_USED = 0L;

    /**
     * Shared by all timer accessors and used as the lock object, so merges and notification checks
     * do not interleave on the same monitors.
     */
    private final List<TimerStateMonitor> mTimerStateMonitors;

    @Inject
    TimerStateMonitorFactory mTimerStateMonitorFactory;
    @Inject
    TabPageFactory mTabPageFactory;

    /**
     * 120000 ms is two minutes.
     */
    public static final long MONITOR_RESPONSE_LIMIT = 120000L;
    /**
     * Declaration order is a severity order: the notification loops keep the highest ordinal, so
     * reordering these values changes which result wins.
     */
    public enum NotificationState {IDLE, WARNING, OVERDUE}

    private static final String TAG = MonitorCenterState.class.getSimpleName();

    /**
     * Defaults are assigned before validation, so a packet of the wrong length or marker leaves
     * state INVALID, action NULL, limit 60, acceptance false and the timers as the factory
     * supplied them.
     */
    public MonitorCenterState(byte[] rec, Context context) {
        // Must run first, because mTimerStateMonitorFactory is null until injection and the next
        // line dereferences it.
        inject(context);

        mTimerStateMonitors = mTimerStateMonitorFactory.getTimerStateMonitors();
        actionRequested = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        monitorState = MONITOR_CENTER_STATE.INVALID;
        checkInLimit = 60;
        monitorAccepts = false;
        receiveTime = System.currentTimeMillis();
        // check validity of length of the message
        if (rec.length != 19) {
            return;
        }

        // check the packet type marker
        if (rec[0] != -1) {
            return;
        }

        // Bytes are masked with 0xff so values above 127 are not read as negative indexes.
        monitorState = MONITOR_CENTER_STATE.getEnum(0xff & rec[1]);
        final CalAMP_Constants.EVENT_CODE_TYPE eventCodeType =
                CalAMP_Constants.EVENT_CODE_TYPE.getEnum(((0xff & rec[2]) << 8) | (0xff & rec[3]));
        actionRequested = CalAMP_Constants.EVENT_CODE_TYPE.getAloneActionType(eventCodeType);

        // Big-endian unsigned 16-bit minutes, e.g. bytes 0x01 0x2C give 300, which
        // getSafetyTimerDurationMs turns into 18,000,000 ms.
        this.checkInLimit = ((0xff & rec[4]) << 8) | (0xff & rec[5]);
        //------------------Here we assume the time_as_seen_from_the_server_is_matching_mobile, it is based on the assumption that all the phones are synced with the clock-------------------------------------//

        final long safetyTimerTimeMs = ((((long) rec[6] & 0xffL) << 24) | (((long) rec[7] & 0xffL) << 16)
                | (((long) rec[8] & 0xffL) << 8) | ((long) rec[9] & 0xffL)) * 1000;
        updateTime(MONITOR_CENTER_STATE.SAFETY_TIMER, safetyTimerTimeMs);

        final long hazardTimeMs = ((((long) rec[10] & 0xffL) << 24) | (((long) rec[11] & 0xffL) << 16)
                | (((long) rec[12] & 0xffL) << 8) | ((long) rec[13] & 0xffL)) * 1000;
        updateTime(MONITOR_CENTER_STATE.HAZARD_TIMER, hazardTimeMs);


        final long signOffTimerTimeMs = ((((long) rec[14] & 0xffL) << 24) | (((long) rec[15] & 0xffL) << 16)
                | (((long) rec[16] & 0xffL) << 8) | ((long) rec[17] & 0xffL)) * 1000;
        updateTime(MONITOR_CENTER_STATE.SIGN_OFF_TIMER, signOffTimerTimeMs);

        monitorAccepts = ((0xff & rec[18]) != 0);

        // The received state may be adjusted to the mode that is currently allowed
        monitorState = mTabPageFactory.getModeAllowed(this);
    } // MonitorCenterState

    private void inject(Context context) {
        final MyApp myApp = (MyApp) (context.getApplicationContext());
        myApp.getComponent().inject(this);
    }

    @Override
    public boolean equals(Object obj) {
        // receiveTime is left out, so the same packet content received at two different moments
        // still compares equal.
        boolean isEqual = false;

        if (obj instanceof MonitorCenterState) {
            final MonitorCenterState otherMonitorCenterState = (MonitorCenterState)obj;
            // Timer times are compared through the monitors, since they are not fields of this
            // object.
            isEqual = monitorState == otherMonitorCenterState.monitorState &&
                    getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER) == otherMonitorCenterState.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER) &&
                    getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER) == otherMonitorCenterState.getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER) &&
                    getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER) == otherMonitorCenterState.getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER) &&
                    checkInLimit == otherMonitorCenterState.checkInLimit &&
                    monitorAccepts == otherMonitorCenterState.monitorAccepts &&
                    actionRequested == otherMonitorCenterState.actionRequested;
        }

        return isEqual;
    }

    public void copyFrom(MonitorCenterState otherState) {
        actionRequested = otherState.actionRequested;
        monitorState = otherState.monitorState;
        // updateTime takes no lock itself, so the three writes are grouped here under the list
        // lock.
        synchronized (mTimerStateMonitors) {
            updateTime(MONITOR_CENTER_STATE.SAFETY_TIMER, otherState.getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER));
            updateTime(MONITOR_CENTER_STATE.HAZARD_TIMER, otherState.getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER));
            updateTime(MONITOR_CENTER_STATE.SIGN_OFF_TIMER, otherState.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        }
        checkInLimit = otherState.checkInLimit;
        monitorAccepts = otherState.monitorAccepts;
        receiveTime = otherState.receiveTime;
    }

    public String getMonitorStatus(boolean useMinimumPlainText) {
        String monitorStatusText = "";

        // When overdue, the first overdue timer in the order hazard, safety, sign-off names the
        // text, followed by " OVERDUE".
        if (monitorState == MONITOR_CENTER_STATE.OVER_DUE) {
            if (getNotificationState(MONITOR_CENTER_STATE.HAZARD_TIMER) == NotificationState.OVERDUE) {
                monitorStatusText = MONITOR_CENTER_STATE.HAZARD_TIMER.toString(useMinimumPlainText);
            } else if (getNotificationState(MONITOR_CENTER_STATE.SAFETY_TIMER) == NotificationState.OVERDUE) {
                monitorStatusText = MONITOR_CENTER_STATE.SAFETY_TIMER.toString(useMinimumPlainText);
            } else if (getNotificationState(MONITOR_CENTER_STATE.SIGN_OFF_TIMER) == NotificationState.OVERDUE) {
                monitorStatusText = MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(useMinimumPlainText);
            }

            monitorStatusText += " OVERDUE";
        } else {
            monitorStatusText = monitorState.toString(useMinimumPlainText);
        }

        return monitorStatusText;
    }

    public boolean isForceLocationRequired() {
        // True only for ASSIST, EMERGENCY or HAZARD.
        return monitorState == MONITOR_CENTER_STATE.ASSIST || monitorState == MONITOR_CENTER_STATE.EMERGENCY || monitorState == MONITOR_CENTER_STATE.HAZARD;
    }

    public boolean isOn() {
        return MONITOR_CENTER_STATE.isOn(this.monitorState);
    }

    public boolean isUseAllowed() {
        return MONITOR_CENTER_STATE.isUseAllowed(monitorState);
    }

    // Copies the state and returns the most severe notification state raised by the timer monitors
    public NotificationState copyFromCheckNotifications(SharedPreferences sp, final MonitorCenterState mcs, Context context, Class<?> nextActivityClass) {
        actionRequested = mcs.actionRequested;
        monitorState    = mcs.monitorState;

        NotificationState resultingChange = NotificationState.IDLE;

        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                // The loop never exits early, so every monitor handles the change, not just the
                // first one to report something.
                final NotificationState notificationState = timerStateMonitor.handleStateChange(sp, mcs, context, nextActivityClass);
                // Keeps the more severe state by ordinal, e.g. WARNING followed by OVERDUE gives
                // OVERDUE, and a later IDLE does not lower it.
                resultingChange = NotificationState.values()[Math.max(notificationState.ordinal(), resultingChange.ordinal())];
            }
        }

        checkInLimit = mcs.checkInLimit;
        monitorAccepts = mcs.monitorAccepts;
        receiveTime = mcs.receiveTime;

        return resultingChange;
    }

    /**
     * Same max-severity reduction as the merge, but each monitor judges against lastTimeCheckedMs
     * instead of a new snapshot.
     */
    public NotificationState checkForNotifications(SharedPreferences sp, final long lastTimeCheckedMs, Context context, Class<?> nextActivityClass) {
        NotificationState resultingChange = NotificationState.IDLE;

        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                final NotificationState notificationState = timerStateMonitor.handleStateChange(sp, lastTimeCheckedMs, context, nextActivityClass);
                resultingChange = NotificationState.values()[Math.max(notificationState.ordinal(), resultingChange.ordinal())];
            }
        }

        return resultingChange;
    }

    public void updateTimerStateNotifications(SharedPreferences sp, Context context, Class<?> nextActivityClass) {
        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                timerStateMonitor.updateTimerStateNotifications(sp, context, nextActivityClass);
            }
        }
    }

    @Override
    public String toString() {
        final String strMonitorState = "State: " + monitorState.getPlainText();

        return strMonitorState;
    } // toString

    /**
     * The first monitor that can handle the state answers; if none matches, 0 is returned, which
     * equals TIMER_NOT_USED.
     */
    public long getTimeMs(final MONITOR_CENTER_STATE monitorCenterState) {
        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                if (timerStateMonitor.canHandle(monitorCenterState)) {
                    return timerStateMonitor.getTimeMs();
                } // if
            } // for
        } // synchronized

        Log.w(TAG, "[getTimeMs] TimerStateMonitor isn't found for required monitor state = " + monitorCenterState.getPlainText());
        return 0L;
    } // getTimeMs

    /**
     * Stops at the first matching monitor, so at most one receives the value. Callers outside the
     * constructor must hold the list lock.
     */
    private void updateTime(final MONITOR_CENTER_STATE monitorCenterState, long timeMs) {
        for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
            if (timerStateMonitor.canHandle(monitorCenterState)) {
                timerStateMonitor.updateTime(timeMs);
                return;
            } // if
        } // for

        Log.w(TAG, "[updateTime] TimerStateMonitor isn't found for required monitor state = " + monitorCenterState.getPlainText());
    } // updateTime

    public MonitorCenterState.NotificationState getNotificationState(final MONITOR_CENTER_STATE monitorCenterState) {
        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                if (timerStateMonitor.canHandle(monitorCenterState)) {
                    return timerStateMonitor.getCurrentState();
                } // if
            } // for
        } // synchronized

        Log.w(TAG, "[getNotificationState] TimerStateMonitor isn't found for required monitor state = " + monitorCenterState.getPlainText());
        // With no matching monitor, IDLE is reported, which never raises the severity in the loops
        // above.
        return MonitorCenterState.NotificationState.IDLE;
    } // getNotificationState

    public boolean isTimeValid(final MONITOR_CENTER_STATE monitorCenterState) {
        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                if (timerStateMonitor.canHandle(monitorCenterState)) {
                    return timerStateMonitor.isTimeValid();
                } // if
            } // for
        } // synchronized

        Log.w(TAG, "[isTimeValid] TimerStateMonitor isn't found for required monitor state = " + monitorCenterState.getPlainText());
        return false;
    } // isTimeValid

    public boolean isTimeDisabled(final MONITOR_CENTER_STATE monitorCenterState) {
        synchronized (mTimerStateMonitors) {
            for (TimerStateMonitor timerStateMonitor : mTimerStateMonitors) {
                if (timerStateMonitor.canHandle(monitorCenterState)) {
                    // Compares against the sentinel exactly; any other value, including
                    // TIMER_NOT_USED, counts as not disabled.
                    return timerStateMonitor.getTimeMs() == TIMER_DISABLED_BY_USER;
                } // if
            } // for
        } // synchronized

        Log.w(TAG, "[isTimeValid] TimerStateMonitor isn't found for required monitor state = " + monitorCenterState.getPlainText());
        return false;
    } // isTimeDisabled

    public long getSafetyTimerDurationMs() {
        // checkInLimit is treated as minutes, e.g. the constructor default of 60 gives 3,600,000
        // ms.
        return TimeUnit.MINUTES.toMillis(checkInLimit);
    } // getSafetyTimerDurationMs

    /**
     * Builds a state without a packet: check-in limit is 0 rather than 60, timers are not written,
     * and getModeAllowed is not applied.
     */
    public MonitorCenterState(final MONITOR_CENTER_STATE monitorCenterStateArg, Context context) {
        inject(context);

        mTimerStateMonitors = mTimerStateMonitorFactory.getTimerStateMonitors();

        actionRequested = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        monitorState    = monitorCenterStateArg;
        checkInLimit    = 0;
        monitorAccepts  = false;

        receiveTime = System.currentTimeMillis();
    } // MonitorCenterState
} // MonitorCenterState
