package com.application.aware.safetylink.main.timer;

import android.content.Context;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.service.LanneZaService;

/**
 * Controls the Safety Time and the related Assist, Emergency, Till Emergency and Hazard timers,
 * which are tracked by {@link TimerService}, and notifies the registered UI listeners.
 */
public interface SafetyTimer {
    /**
     * Restarts the Safety Timer with the given duration.
     *
     * @param durationMs
     */
    public void restartSafetyTimer(long durationMs);

    /**
     * Starts the Safety Timer with the given duration.
     * Use {@link #restartSafetyTimer(long)} to restart an already running timer.
     *
     * @param durationMs
     */
    public void startSafetyTimer(long durationMs);

    /**
     * Stops the Safety Timer.
     */
    public void stopSafetyTimer();

    /**
     * Starts the Hazard Timer.
     */
    public boolean startHazardTimer(long delayMilliseconds);

    /**
     * Stops the Hazard Timer.
     */
    public boolean stopHazardTimer();

    /**
     * @return The time the Hazard Timer was started, in milliseconds.
     */
    public long getHazardStartTimeMs();

    /**
     * Updates the Hazard Timer start time to the current time.
     */
    public void updateStartHazardTimeMillisToCurrentTime();

    /**
     * Starts the Emergency Timer.
     *
     * @return Whether the timer was started.
     */
    public boolean startEmergencyTimer();

    /**
     * Stops the Emergency Timer.
     *
     * @return Whether a running timer was stopped.
     */
    public boolean stopEmergencyTimer();

    /**
     * Starts the Till Emergency Timer.
     *
     * @param delayMilliseconds time into the future when the emergency starts
     */
    public boolean startTillEmergencyTimer(long delayMilliseconds);

    /**
     * Stops the Till Emergency Timer.
     *
     *  @return Whether a running timer was stopped.
     */
    public boolean stopTillEmergencyTimer();

    /**
     * Starts the Assist Timer.
     *
     * @return Whether the timer was started.
     */
    public boolean startAssistTimer();

    /**
     * Stops the Assist Timer.
     *
     * @return Whether a running timer was stopped.
     */
    public boolean stopAssistTimer();

    /**
     * @return The time the Safety Timer was started, in milliseconds.
     */
    public long getStartTimeMs();

    /**
     * Sets the Safety Timer start time to the current time.
     */
    public void setStartSafetyTimeMillisToCurrentTime();

    /**
     * Resets the Assist Timer start time.
     */
    public void removeStartAssistTimeMillis();

    /**
     * Updates the signed state.
     *
     * @param isSignedValid
     */
    public void updateSignedState(boolean isSignedValid);

    /**
     * Registers a listener for toast messages and signed-state updates. The same listener can be
     * removed with removeUIUpdatesListener.
     */
    public void addUIUpdatesListener(UIUpdatesListener listener);

    /**
     * Registers a listener for monitor center state and sign-on status changes.
     *
     * @param listener
     */
    public void addMonitorStatusListener(MonitorStatusListener listener);

    /**
     * Removes a listener previously added using {@link #addUIUpdatesListener(UIUpdatesListener)}.
     */
    public void removeUIUpdatesListener(UIUpdatesListener listener);


    /**
     * Removes a listener previously added using {@link #addMonitorStatusListener(MonitorStatusListener)}.
     */
    public void removeMonitorStatusListener(MonitorStatusListener listener);


    /**
     * Called when the monitor center state changes.
     *
     * @param monitorCenterState
     */
    public void onMonitorCenterStateChanged(MONITOR_CENTER_STATE monitorCenterState);


    /**
     * Called when the sign-on status changes.
     */
    public void onSignOnStatusChanged();

    /**
     * Binds the timer service.
     */
    public void bindService();

    /**
     * Unbinds the timer service.
     */
    public void unbindService();

    /**
     * Registers a listener that is given the elapsed Assist time as a long.
     */
    public void addAssistTimerUIUpdatesListener(AssistTimerUIUpdatesListener listener);

    /**
     * Removes a listener previously added with addAssistTimerUIUpdatesListener.
     */
    public void removeAssistTimerUIUpdatesListener(AssistTimerUIUpdatesListener listener);

    /**
     * Registers a listener for both the Emergency and the Till Emergency countdown, each given as
     * a long time value.
     */
    public void addEmergencyTimerUIUpdatesListener(EmergencyTimerUIUpdatesListener listener);

    /**
     * Removes a listener previously added with addEmergencyTimerUIUpdatesListener.
     */
    public void removeEmergencyTimerUIUpdatesListener(EmergencyTimerUIUpdatesListener listener);

    /**
     * Registers a listener that is told to refresh the Hazard Timer display. No time value is
     * passed, so it reads the time itself.
     */
    public void addHazardTimerUIUpdatesListener(HazardTimerUIUpdatesListener listener);

    /**
     * Removes a listener previously added with addHazardTimerUIUpdatesListener.
     */
    public void removeHazardTimerUIUpdatesListener(HazardTimerUIUpdatesListener listener);

    /**
     * Registers a listener that enables or disables the Safety Time control, shows or hides
     * progress, and handles play/pause clicks.
     */
    public void addSafetyTimeClickListener(OnSafetyTimeClickListener listener);

    public void removeSafetyTimeClickListener(OnSafetyTimeClickListener listener);

    /**
     * Registers a listener for Safety Timer display refreshes, enabled-state changes and manual
     * stops.
     */
    public void addSafetyTimerUIUpdatesListener(SafetyTimerUIUpdatesListener listener);

    public void removeSafetyTimerUIUpdatesListener(SafetyTimerUIUpdatesListener listener);

    /**
     * Registers a listener for sign-off status updates.
     */
    public void addSignOffExpirationListener(SignOffStatusUpdatesListener listener);

    public void removeSignOffExpirationListener(SignOffStatusUpdatesListener listener);

    /**
     * Handles a click on the Safety Time control. The monitor center state is passed in so the
     * handler can act on it.
     */
    public void onClick_SafetyTime(MonitorCenterState monitorCenterState);

    /**
     * Receives a message of the given type and its payload from the communications layer, together
     * with the service it came through.
     */
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE messageType, Object data,
            LanneZaService service, boolean flag);

    /**
     * Receives the outcome of a transmission: success flag, result code and message.
     */
    public void onCommunicationsTransmitResult(boolean success, int code, String message);

    /**
     * Receives the result of a dialog identified by requestCode, together with its resultCode.
     */
    public void onDialogResult(LanneZaService service, int requestCode, int resultCode, Context context);

    /**
     * Implemented by the view that owns the Safety Time control.
     */
    interface OnSafetyTimeClickListener {
        void disableSafetyTime();

        void enableSafetyTime();

        void onPlayPauseButtonClicked();

        void toggleProgress(boolean show);
    }

    interface HazardTimerUIUpdatesListener {
        void updateUIHazardTimer();
    }

    /**
     * Both callbacks go to one listener, so an implementation must handle the Emergency and the
     * Till Emergency updates.
     */
    interface EmergencyTimerUIUpdatesListener {
        void updateUIEmergencyTimer(long time);

        void updateUITillEmergencyTimer(long time);
    }

    interface AssistTimerUIUpdatesListener {
        void updateUIAssistTimer(long time);
    }

    interface SafetyTimerUIUpdatesListener {
        void onSafetyTimerManuallyStopped();

        void updateUISafetyTimer();

        void updateUISafetyTimerEnabledState(boolean enabled);
    }

    interface MonitorStatusListener {
        void onMonitorCenterStateChanged(MONITOR_CENTER_STATE monitorCenterState);

        void onSignOnStatusChanged();
    }

    interface SignOffStatusUpdatesListener {
        void onSignOffStatusUpdate();
    }

    interface UIUpdatesListener {
        void showCenteredToastNotification(String message);

        void showToastNotification(String message);

        void updateSignedState(boolean isSignedValid);
    }

}
