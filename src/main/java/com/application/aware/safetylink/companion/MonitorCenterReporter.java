package com.application.aware.safetylink.companion;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import com.application.aware.safetylink.core.SafetyLinkUIRequestsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.lanneza.android.lanneza.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Turns companion band events into monitor centre requests and monitor centre state changes into
 * band notifications. Owned by FitkatThread, which it reaches through MonitorCenterCallback.
 */
public class MonitorCenterReporter {

    private static final String TAG = "MonitorCenterReporter";

    /*
     *  Time the monitor centre has to show the emergency after the band asked for it
     */
    public static final long EMERGENCY_REPORT_TIMEOUT = 60000;

    public enum DeviceEvents {
        EmergencyEvent
    }

    public enum UPDATE_ACTION {
        EMERGENCY_REQUESTED,
        EMERGENCY_ACTIVE,
        EMERGENCY_CLEARED
    }

    private Context context;
    private MonitorCenterCallback callback;

    /**
     * Starts disabled, so band events before enable() are only logged.
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false);
    private final AtomicBoolean testMode = new AtomicBoolean(false);
    private final AtomicBoolean emergencyPending = new AtomicBoolean(false);
    private final AtomicLong emergencyRequestTime = new AtomicLong(0);
    private final AtomicBoolean reportError = new AtomicBoolean(false);
    /**
     * Starting at INVALID makes the first EMERGENCY update count as a transition.
     */
    private volatile MONITOR_CENTER_STATE lastState = MONITOR_CENTER_STATE.INVALID;

    public MonitorCenterReporter(Context context, MonitorCenterCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /*
     *  Reporting starts once a device is being connected
     */
    public void enable() {
        enabled.set(true);
    }

    /*
     *  Drops any pending report; with disable, device events are ignored until enable()
     */
    public void reset(boolean disable) {
        emergencyPending.set(false);
        // compareAndSet clears the error only when it was set, so the cleared notice goes out
        // once.
        if (reportError.compareAndSet(true, false) && callback != null) {
            callback.transmittedMessageErrorMC(false);
        }
        if (disable) {
            enabled.set(false);
        }
    }

    public void release() {
        reset(true);
        // Once the callback is null every entry point returns early; enable() alone does not bring
        // reporting back.
        callback = null;
        context = null;
    }

    /*
     *  In test mode device events are reported as test activity and not acted on
     */
    public void requestTestMode(boolean newState) {
        testMode.set(newState);
    }

    public void reportDeviceEvent(DeviceEvents event) {
        // Read once into a local so a release() during the method cannot null it between the check
        // and the calls.
        MonitorCenterCallback cb = callback;
        if (cb == null || !enabled.get()) {
            Log.d(TAG, "Device event ignored, reporting disabled: " + event);
            return;
        }

        switch (event) {
            case EmergencyEvent: {
                // Test mode is checked before use-allowed, so test events are reported even when
                // use is not allowed.
                if (testMode.get()) {
                    cb.updateTestModeActivityStatus(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY);
                    cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.SOSDelivered);
                    return;
                }
                if (!cb.getIsUseAllowedMC()) {
                    Log.d(TAG, "Emergency ignored, use not allowed");
                    return;
                }

                /*
                 *  Already in emergency: the band only learns that it is acknowledged
                 */
                if (cb.getCurrentMonitorStateMC() == MONITOR_CENTER_STATE.EMERGENCY) {
                    cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.SOSAcknowledged);
                    return;
                }

                // SendingSOS is shown before the request; if the request is refused, nothing is
                // marked pending and no timeout follows.
                cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.SendingSOS);
                if (cb.requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY,
                        context.getString(R.string.companion_initiated_emergency))) {
                    // The time is set before the pending flag, so once checkReporting sees pending
                    // it reads this request's time.
                    emergencyRequestTime.set(SystemClock.elapsedRealtime());
                    emergencyPending.set(true);
                    cb.updateDeviceMC(UPDATE_ACTION.EMERGENCY_REQUESTED, isSilent());
                }
                break;
            }
        }
    }

    /*
     *  A new monitor centre state arrived
     */
    public void MonitorStateUpdate(MonitorCenterState monitorCenterState) {
        MonitorCenterCallback cb = callback;
        // an answer that only accepts a request carries no new state
        if (cb == null || monitorCenterState == null || monitorCenterState.monitorAccepts) {
            return;
        }

        MONITOR_CENTER_STATE newState = monitorCenterState.monitorState;
        // Only transitions act; repeated EMERGENCY updates do nothing.
        if ((newState == MONITOR_CENTER_STATE.EMERGENCY) && (lastState != MONITOR_CENTER_STATE.EMERGENCY)) {
            // SOSDelivered only answers the band's own pending request; an emergency started
            // elsewhere still gets EMERGENCY_ACTIVE.
            if (emergencyPending.compareAndSet(true, false)) {
                cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.SOSDelivered);
            }
            if (reportError.compareAndSet(true, false)) {
                cb.transmittedMessageErrorMC(false);
            }
            cb.updateDeviceMC(UPDATE_ACTION.EMERGENCY_ACTIVE, isSilent());
        } else if ((lastState == MONITOR_CENTER_STATE.EMERGENCY) && (newState != MONITOR_CENTER_STATE.EMERGENCY)) {
            // Clearing is never silent, whatever the silent preference says.
            cb.updateDeviceMC(UPDATE_ACTION.EMERGENCY_CLEARED, false);
        }
        lastState = newState;
    }

    /*
     *  Called from the band thread loop: an emergency the monitor centre never showed is
     *  reported as failed to the band
     */
    public void checkReporting() {
        MonitorCenterCallback cb = callback;
        if (cb == null || !emergencyPending.get()) {
            return;
        }
        // E.g. requested at 1,000 ms: at 61,000 the gap is exactly 60,000 and still waits; at
        // 61,001 it fails. Checks only run when the loop calls, so the real wait can be longer.
        if ((SystemClock.elapsedRealtime() - emergencyRequestTime.get()) > EMERGENCY_REPORT_TIMEOUT) {
            // Pending is cleared first so the failure is reported once per request.
            emergencyPending.set(false);
            reportError.set(true);
            Log.d(TAG, "Emergency not confirmed by the monitor center");
            cb.transmittedMessageErrorMC(true);
            cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.MonitorCommunicationsFailed);
        }
    }

    /*
     *  An action the user sent from the screens; the band shows an emergency being sent
     */
    public void reportGuiEvent(CalAMP_Constants.ALONE_ACTION_TYPE type, SafetyLinkUIRequestsListener.RequestCause cause) {
        MonitorCenterCallback cb = callback;
        if (cb == null || !enabled.get()) {
            return;
        }
        // Only an EMERGENCY being sent is shown; other actions and causes are ignored.
        if ((type == CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY) && (cause == SafetyLinkUIRequestsListener.RequestCause.SENDING)) {
            cb.updateNotificationMessage(FitkatDevice.NotificationMessageType.SendingSOS);
        }
    }

    private boolean isSilent() {
        Context ctx = context;
        // False when the context was released or the preference is unset.
        return ctx != null && PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean(ctx.getString(R.string.preferences_companion_silent_emergency), false);
    }
}
