/*
 * Drives a bound TimerService and fans its timer state out to UI listeners. Starting a safety,
 * assist, emergency, till-emergency or hazard timer starts it on the service and also schedules a
 * repeating TimerTask. That task posts a refresh to the main thread once a second. Listeners sit
 * in weak-keyed sets, so registering one does not keep it alive. The safety-timer enable/disable
 * exchange goes in this order: onClick_SafetyTime asks click listeners to act, onDialogResult
 * creates and sends an ActivitySendGeneralMessage, the communication callbacks forward transmit
 * results and confirmations to that pending message, and sendResult clears it and reports.
 * bindService must run and the connection must complete before most timer calls do anything,
 * because they first check mServiceBound.
 */
package com.application.aware.safetylink.main.timer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.application.aware.safetylink.common.ActivitySendGeneralMessage;
import com.application.aware.safetylink.common.SendGeneralMessageListener;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.CalAMP_GenericChangeInfo;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.service.LanneZaService;
import com.lanneza.android.lanneza.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import javax.inject.Named;

public class SafetyTimerImpl implements SafetyTimer, SendGeneralMessageListener {

    private static final String TAG = SafetyTimerImpl.class.getSimpleName();

    /**
     * Ids that key mTaskMap. Each id holds at most one repeating refresh task, so starting a timer
     * again replaces its earlier task instead of adding a second one.
     */
    private static final int MSG_UPDATE_TIME = 0;
    private static final int MSG_UPDATE_ASSIST = 1;
    private static final int MSG_UPDATE_EMERGENCY = 2;
    private static final int MSG_UPDATE_HAZARD = 3;
    private static final int MSG_UPDATE_TILL_EMERGENCY = 4;
    private static final int MSG_UPDATE_SIGNOFF_TIME = 5;


    /**
     * Period of every repeating refresh task, so each timer display is refreshed once per second.
     */
    private static final int UPDATE_RATE_MS = 1000;

    private Context mContext;
    private SharedPreferences mSafetySharedPreferences;
    private SharedPreferences userSharedPreferences;
    private final Timer mTimer;
    /**
     * Collections.newSetFromMap over a WeakHashMap gives a Set whose members are weakly held. A
     * listener that is garbage collected drops out without a remove call, and adding the same
     * listener twice keeps one entry.
     */
    private final Set<UIUpdatesListener> mUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<OnSafetyTimeClickListener> mOnSafetyTimeClickListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<SafetyTimerUIUpdatesListener> mSafetyTimerUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<AssistTimerUIUpdatesListener> mAssistTimerUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<EmergencyTimerUIUpdatesListener> mEmergencyTimerUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<HazardTimerUIUpdatesListener> mHazardTimerUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    private final Set<MonitorStatusListener> mMonitorStatusListeners = Collections.newSetFromMap(
            new WeakHashMap<>());

    private final Set<SignOffStatusUpdatesListener> mSignOffStatusUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<>());
    /**
     * Guards the two pending-message fields. onClick_SafetyTime reads both under this lock to tell
     * whether an enable or disable request is already in flight.
     */
    private final Object messageLock = new Object();
    /**
     * TimerTasks run on the Timer's background thread. UIUpdateTimerTask posts through this
     * main-looper handler, so listener callbacks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true in onServiceConnected and false on disconnect or unbind. Almost every call into
     * mTimerService is gated on it.
     */
    private boolean mServiceBound;
    private TimerService mTimerService;
    /**
     * Current repeating task per message id, written only by scheduleTask and read and removed by
     * cancelTask.
     */
    private HashMap<Integer, TimerTask> mTaskMap = new HashMap<>();

    /**
     * Pending outgoing safety-timer requests. onDialogResult cancels the opposite one before
     * creating a new one, and every callback checks the disable request before the enable request.
     */
    private ActivitySendGeneralMessage safetyTimerDisableSendMessage;
    private ActivitySendGeneralMessage safetyTimerEnableSendMessage;
    /**
     * Click block. It is set when a click starts an enable or disable flow. It is cleared when the
     * dialog is declined, the request completes or times out, or the monitor state allows neither
     * action. While it is set, onClick_SafetyTime ignores further clicks.
     */
    private boolean safetyTimeEDRunning;

    /**
     * Prompt ids that onDialogResult and sendResult compare against to tell a disable confirmation
     * from an enable confirmation.
     */
    public static final int PROMPT_AREYOUSURE_DISABLE_SAFETY = 50;
    public static final int PROMPT_AREYOUSURE_ENABLE_SAFETY = 51;


    /**
     * The "timer" preferences are handed to the service whenever the safety timer starts, stops or
     * resets its start time. The "user_data" preferences are read only for the text-presentation
     * option. One Timer thread is created here and shared by all refresh and one-shot tasks.
     */
    public SafetyTimerImpl(Context context,
            @Named("timer") SharedPreferences mSafetySharedPreferences,
            @Named("user_data") SharedPreferences userSharedPreferences) {
        mContext = context;
        this.mSafetySharedPreferences = mSafetySharedPreferences;
        this.userSharedPreferences = userSharedPreferences;
        mTimer = new Timer();
    }

    @Override
    public void bindService() {
        // Starting the service before binding makes it a started service as well as a bound one,
        // so Android keeps it running after unbindService. BIND_NOT_FOREGROUND keeps this binding
        // from raising the service to foreground priority.
        Intent intent = new Intent(mContext, TimerService.class);
        mContext.startService(intent);
        mContext.bindService(intent, mConnection, Context.BIND_NOT_FOREGROUND);
    }

    @Override
    public void unbindService() {
        // stopSafetyTimer runs before the bound check because it does its own check. Only the
        // sign-off task is cancelled here. Other refresh tasks keep firing, but their runnables
        // check mServiceBound and become no-ops once it is false.
        stopSafetyTimer();
        if (mServiceBound) {
            cancelTask(MSG_UPDATE_SIGNOFF_TIME);
            mContext.unbindService(mConnection);
            mServiceBound = false;
        }
    }

    @Override
    public void onSignOnStatusChanged() {
        // Forwards to monitor status listeners without the bound check, so it works before the
        // service connects.
        for (MonitorStatusListener listener : mMonitorStatusListeners){
            listener.onSignOnStatusChanged();
        }
    }

    @Override
    public void onMonitorCenterStateChanged(MONITOR_CENTER_STATE monitor_center_state) {
        for (MonitorStatusListener listener : mMonitorStatusListeners){
            listener.onMonitorCenterStateChanged(monitor_center_state);
        }
    }


    // === Methods to manage SAFETY TIMER UI
    @Override
    public void addSafetyTimerUIUpdatesListener(SafetyTimerUIUpdatesListener listener) {
        // Adding a listener that is already registered has no effect because the collection is a
        // set.
        mSafetyTimerUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeSafetyTimerUIUpdatesListener(SafetyTimerUIUpdatesListener listener) {
        mSafetyTimerUIUpdatesListeners.remove(listener);
    }

    /**
     * All the updateUI helpers below return silently while unbound, so a refresh task that fires
     * after unbind or disconnect touches no listener.
     */
    private void updateUISafetyTimerManuallyStopped() {
        if (mServiceBound) {
            for (SafetyTimerUIUpdatesListener listener : mSafetyTimerUIUpdatesListeners) {
                listener.onSafetyTimerManuallyStopped();
            }
        }
    }

    private void updateUISafetyTimer() {
        if (mServiceBound) {
            for (SafetyTimerUIUpdatesListener listener : mSafetyTimerUIUpdatesListeners) {
                listener.updateUISafetyTimer();
            }
        }
    }


    private void updateUISafetyTimerEnabledState(boolean enabled) {
        if (mServiceBound) {
            for (SafetyTimerUIUpdatesListener listener : mSafetyTimerUIUpdatesListeners) {
                listener.updateUISafetyTimerEnabledState(enabled);
            }
        }
    }

    // == Managers of Assist
    private void updateUIAssistTimer() {
        if (mServiceBound) {
            for (AssistTimerUIUpdatesListener listener : mAssistTimerUIUpdatesListeners) {
                // Reads the assist time from the service on every tick rather than caching it, so
                // each listener gets the current value.
                listener.updateUIAssistTimer(mTimerService.getAssistTime());
            }
        }
    }

    private void updateUIEmergencyTimer() {
        if (mServiceBound) {
            for (EmergencyTimerUIUpdatesListener listener : mEmergencyTimerUIUpdatesListeners) {
                listener.updateUIEmergencyTimer(mTimerService.getEmergencyTime());
            }
        }
    }

    private void updateUIHazardTimer() {
        if (mServiceBound) {
            for (HazardTimerUIUpdatesListener listener : mHazardTimerUIUpdatesListeners) {
                listener.updateUIHazardTimer();
            }
        }
    }

    /**
     * Returns true only while the service reports the till-emergency timer running with time left.
     * For example, a remaining time of 0, or being unbound, returns false, and that false makes
     * the till-emergency refresh task cancel itself.
     */
    private boolean updateUITillEmergencyTimer() {
        long tillTime = 0;
        if (mServiceBound && mTimerService.isTillEmergencyTimerRunning()) {
            tillTime = mTimerService.getTillEmergencyTime();
            for (EmergencyTimerUIUpdatesListener listener : mEmergencyTimerUIUpdatesListeners) {
                listener.updateUITillEmergencyTimer(tillTime);
            }
        }
        return tillTime > 0;

    }





    private void updateSignOffStatus() {
        if (mServiceBound) {
            for (SignOffStatusUpdatesListener listener : mSignOffStatusUpdatesListeners) {
                listener.onSignOffStatusUpdate();
            }
        }
    }


    /**
     * Unlike the timer helpers, notifications are sent whether or not the service is bound.
     */
    private void showUiNotification(String message) {
        for (UIUpdatesListener listener : mUIUpdatesListeners) {
            listener.showToastNotification(message);
        }
    }

    private void showCenteredUiNotification(String message) {
        for (UIUpdatesListener listener : mUIUpdatesListeners) {
            listener.showCenteredToastNotification(message);
        }
    }


    @Override
    public long getStartTimeMs() {
        // Reads mTimerService without checking mServiceBound, so the caller needs the service to
        // have connected at least once.
        return mTimerService.getStartSafetyTimeMillis();
    }

    @Override
    public long getHazardStartTimeMs() {
        return mTimerService.getHazardTimeInMs();
    }


    @Override
    public void setStartSafetyTimeMillisToCurrentTime() {
        if (mServiceBound) {
            // Passes the timer preferences so the service can store the new start time.
            mTimerService.setStartSafetyTimeMillisToCurrentTime(mSafetySharedPreferences);
        }
    }


    @Override
    public void updateStartHazardTimeMillisToCurrentTime() {
        if (mServiceBound) {
            mTimerService.updateStartHazardTimeMillisToCurrentTime();
        }
    }



    @Override
    public void removeStartAssistTimeMillis() {
        if (mServiceBound) {
            mTimerService.removeStartAssistTimeMillis();
        }
    }


    /**
     * Returns false when unbound or when the assist timer is already running. Otherwise it
     * schedules the refresh task and returns the service's own start result. The first refresh is
     * posted right away, because scheduleTask uses a delay of 0.
     */
    @Override
    public boolean startAssistTimer() {
        if (mServiceBound && !mTimerService.isAssistTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting assist timer");
            }
            scheduleTask(MSG_UPDATE_ASSIST, new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "updating assist time");
                    }
                    updateUIAssistTimer();
                }
            }));
            return mTimerService.startAssistTimer();
        }
        return false;
    }

    @Override
    public boolean stopAssistTimer() {
        if (mServiceBound) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping assist timer");
            }
            cancelTask(MSG_UPDATE_ASSIST);
            return mTimerService.stopAssistTimer();
        }
        return false;
    }


    @Override
    public boolean startTillEmergencyTimer(long tillEmergencyMilliSeconds) {
        if (mServiceBound && !mTimerService.isTillEmergencyTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting till emergency timer");
            }
            Log.e("EEEEEEEM", "Starting till emergency timer");
            // The refresh runnable stops its own task once updateUITillEmergencyTimer returns
            // false. The countdown display therefore stops by itself when the time runs out or the
            // service stops the timer, without stopTillEmergencyTimer being called.
            scheduleTask(MSG_UPDATE_TILL_EMERGENCY, new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "updating till emergency time");
                    }


                    if (!updateUITillEmergencyTimer()) {
                        cancelTask(MSG_UPDATE_TILL_EMERGENCY);
                    }
                }
            }));
            // The requested duration goes only to the service. This class never reads it again and
            // takes the remaining time from the service on each tick.
            return mTimerService.startTillEmergencyTimer(tillEmergencyMilliSeconds);
        }
        return false;
    }


    @Override
    public boolean stopTillEmergencyTimer() {
        if (mServiceBound) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping till emergency timer");
            }
            cancelTask(MSG_UPDATE_TILL_EMERGENCY);
            return mTimerService.stopTillEmergencyTimer();
        }
        return false;
    }

    /**
     * Follows the same pattern as startAssistTimer: do nothing if unbound or already running,
     * otherwise schedule a per-second refresh and return the service's result.
     */
    @Override
    public boolean startEmergencyTimer() {
        if (mServiceBound && !mTimerService.isEmergencyTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting emergency timer");
            }
            scheduleTask(MSG_UPDATE_EMERGENCY, new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "updating emergency time");
                    }
                    updateUIEmergencyTimer();
                }
            }));
            return mTimerService.startEmergencyTimer();
        }
        return false;
    }

    @Override
    public boolean stopEmergencyTimer() {
        if (mServiceBound) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping emergency timer");
            }
            cancelTask(MSG_UPDATE_EMERGENCY);
            return mTimerService.stopEmergencyTimer();
        }
        return false;
    }


    /**
     * hazardTime is used only to pick a branch and is never passed to the service. The value 0 or
     * 946684800000 marks the safety timer UI disabled, stops any running hazard timer and returns
     * false. Any other value starts the hazard timer only if it is not already running.
     */
    @Override
    public boolean startHazardTimer(long hazardTime) {
        if (mServiceBound) {
            if (hazardTime == 0L
                    || hazardTime == 946684800000L) {
                updateUISafetyTimerEnabledState(false);
                stopHazardTimer();
            }
            else if (!mTimerService.isHazardTimerRunning()) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Starting hazard timer");
                }
                scheduleTask(MSG_UPDATE_HAZARD, new UIUpdateTimerTask(mHandler, new Runnable() {
                    @Override
                    public void run() {
                        updateUIHazardTimer();
                    }
                }));
                return mTimerService.startHazardTimer();
            }
        }
        return false;
    }

    @Override
    public boolean stopHazardTimer() {

        // Unlike stopAssistTimer and stopEmergencyTimer, this also requires the timer to be
        // running, so calling it when the timer is idle returns false and cancels nothing.
        if (mServiceBound && mTimerService.isHazardTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping hazard timer");
            }
            cancelTask(MSG_UPDATE_HAZARD);
            return mTimerService.stopHazardTimer();
        }
        return false;
    }


    @Override
    public void addEmergencyTimerUIUpdatesListener(EmergencyTimerUIUpdatesListener listener) {
        mEmergencyTimerUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeEmergencyTimerUIUpdatesListener(EmergencyTimerUIUpdatesListener listener) {
        mEmergencyTimerUIUpdatesListeners.remove(listener);
    }

    @Override
    public void addHazardTimerUIUpdatesListener(HazardTimerUIUpdatesListener listener) {
        mHazardTimerUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeHazardTimerUIUpdatesListener(HazardTimerUIUpdatesListener listener) {
        mHazardTimerUIUpdatesListeners.remove(listener);
    }

    @Override
    public void addMonitorStatusListener(MonitorStatusListener listener) {
        mMonitorStatusListeners.add(listener);
    }

    @Override
    public void removeMonitorStatusListener(MonitorStatusListener listener) {
        mMonitorStatusListeners.remove(listener);
    }



    // === Manage Safety TIMER



    private void onPlayPauseButtonClicked() {
        // Click-listener fan-out helpers. None of them check mServiceBound, so they reach
        // listeners while unbound.
        for (OnSafetyTimeClickListener listener : mOnSafetyTimeClickListeners) {
            listener.onPlayPauseButtonClicked();
        }
    }

    private void toggleProggress(boolean show) {
        for (OnSafetyTimeClickListener listener : mOnSafetyTimeClickListeners) {
            listener.toggleProgress(show);
        }
    }


    private void disableSafetyTimer() {
        for (OnSafetyTimeClickListener listener : mOnSafetyTimeClickListeners) {
            listener.disableSafetyTime();
        }
    }


    private void enableSafetyTimer() {
        for (OnSafetyTimeClickListener listener : mOnSafetyTimeClickListeners) {
            listener.enableSafetyTime();
        }
    }


    @Override
    public void startSafetyTimer(long safetyTimeValueInMs) {
        // 946684800000 stops the timer and reports a manual stop to the UI. 0 stops it and marks
        // the UI disabled, but only when no hazard timer is running. These two checks run before
        // the mServiceBound check of the start branch.
        if(safetyTimeValueInMs == 946684800000L){
            stopSafetyTimer();
            updateUISafetyTimerManuallyStopped();
        }
        else if (safetyTimeValueInMs == 0L) {
            if(mServiceBound && !mTimerService.isHazardTimerRunning()){
                updateUISafetyTimerEnabledState(false);
            }
            stopSafetyTimer();
        }
        else if (mServiceBound && !mTimerService.isSafetyTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting safety timer");
            }
            // The service timer starts before its refresh task is scheduled, so the first posted
            // refresh sees a running timer. The enabled state is reported after both steps.
            mTimerService.startSafetyTimer(mSafetySharedPreferences);
            scheduleTask(MSG_UPDATE_TIME, new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "updating safety time");
                    }
                    Log.e(TAG, "Update!!");
                    updateUISafetyTimer();
                }
            }));

            updateUISafetyTimerEnabledState(true);
        }
    }





    @Override
    public void stopSafetyTimer() {
        // Does nothing unless bound and running, so it is harmless to call repeatedly, as
        // unbindService and restartSafetyTimer do.
        if (mServiceBound && mTimerService.isSafetyTimerRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping safety timer");
            }
            cancelTask(MSG_UPDATE_TIME);
            mTimerService.stopSafetyTimer(mSafetySharedPreferences);
        }
    }


    /**
     * Block and unblock only flip safetyTimeEDRunning. They are the single place the click gate
     * changes.
     */
    private void onClick_SafetyTime_Block() {
        safetyTimeEDRunning = true;
    }

    private void onClick_SafetyTime_UnBlock() {
        safetyTimeEDRunning = false;
    }


    @Override
    public void onClick_SafetyTime(MonitorCenterState monitorCenterState) {

        // Acts only when the monitor centre is on, no click is already in progress, and no enable
        // or disable request is pending. The block is set before the listeners are asked to act,
        // so a second tap during the dialog is ignored.
        if (monitorCenterState.isOn() && safetyTimeEDRunning == false) {
            synchronized (messageLock) {
                if (safetyTimerDisableSendMessage == null && safetyTimerEnableSendMessage == null) {
                    onClick_SafetyTime_Block();
                    // A valid safety time leads to the disable path and a disabled one to the
                    // enable path. If the state is neither, the block is released at once, so the
                    // next tap is not ignored forever.
                    if (monitorCenterState.isTimeValid(MONITOR_CENTER_STATE.SAFETY_TIMER)) {
                        disableSafetyTimer();

                    } else if (monitorCenterState.isTimeDisabled(MONITOR_CENTER_STATE.SAFETY_TIMER)) {
                        enableSafetyTimer();
                    } else {
                        onClick_SafetyTime_UnBlock();
                    }
                }
            }
        }
    }


    @Override
    public void restartSafetyTimer(long timeMs) {
        // The stop comes first because startSafetyTimer ignores a start while the timer runs. For
        // example, restartSafetyTimer(60000) on a running timer stops it and then starts it again,
        // while restartSafetyTimer(0) stops it and, when no hazard timer runs, marks it disabled.
        stopSafetyTimer();
        startSafetyTimer(timeMs);
    }


    @Override
    public void addUIUpdatesListener(UIUpdatesListener listener) {
        mUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeUIUpdatesListener(UIUpdatesListener listener) {
        mUIUpdatesListeners.remove(listener);
    }


    @Override
    public void addSignOffExpirationListener(SignOffStatusUpdatesListener listener) {
        mSignOffStatusUpdatesListeners.add(listener);
    }

    @Override
    public void removeSignOffExpirationListener(SignOffStatusUpdatesListener listener) {
        mSignOffStatusUpdatesListeners.remove(listener);
    }



    @Override
    public void addSafetyTimeClickListener(OnSafetyTimeClickListener listener) {
        mOnSafetyTimeClickListeners.add(listener);
    }

    @Override
    public void removeSafetyTimeClickListener(OnSafetyTimeClickListener listener) {
        mOnSafetyTimeClickListeners.remove(listener);
    }


    @Override
    public void addAssistTimerUIUpdatesListener(AssistTimerUIUpdatesListener listener) {
        mAssistTimerUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeAssistTimerUIUpdatesListener(AssistTimerUIUpdatesListener listener) {
        mAssistTimerUIUpdatesListeners.remove(listener);
    }

    @Override
    public void updateSignedState(boolean isSigned) {
        // Sent to every general UI listener without any bound check.
        for (UIUpdatesListener listener : mUIUpdatesListeners) {
            listener.updateSignedState(isSigned);
        }
    }

    @Override
    public void onDialogResult(LanneZaService service, int result, int prompt, Context context) {
        // A result of 0 means the user confirmed. The opposite pending request is cancelled first,
        // so at most one request is pending once this branch finishes. A result of 1 only releases
        // the click block, and any other result leaves it set.
        if (result == 0) {
            if (prompt == PROMPT_AREYOUSURE_DISABLE_SAFETY) {
                synchronized (messageLock) {
                    if (safetyTimerEnableSendMessage != null) {
                        safetyTimerEnableSendMessage.cancel();
                        safetyTimerEnableSendMessage = null;
                    }
                }
                CalAMP_GenericChangeInfo genericChangeInfo;
                // The change info is built outside the lock. Its boolean is false for the disable
                // request and true for the enable request.
                genericChangeInfo = new CalAMP_GenericChangeInfo(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE.SAFETY_TIMER_CONTROL, false, mContext);

                synchronized (messageLock) {
                    // This object is passed as the listener, and the new message is stored before
                    // send runs, so callbacks arriving during send find it through the pending
                    // field.
                    safetyTimerDisableSendMessage = new ActivitySendGeneralMessage(context, service, this);
                    safetyTimerDisableSendMessage.send(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE.SAFETY_TIMER_CONTROL, genericChangeInfo, false);
                }
            } else if (prompt == PROMPT_AREYOUSURE_ENABLE_SAFETY) {
                synchronized (messageLock) {
                    if (safetyTimerDisableSendMessage != null) {
                        safetyTimerDisableSendMessage.cancel();
                        safetyTimerDisableSendMessage = null;
                    }
                }
                CalAMP_GenericChangeInfo genericChangeInfo;
                genericChangeInfo = new CalAMP_GenericChangeInfo(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE.SAFETY_TIMER_CONTROL, true, mContext);
                synchronized (messageLock) {
                    safetyTimerEnableSendMessage = new ActivitySendGeneralMessage(context, service, this);
                    safetyTimerEnableSendMessage.send(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE.SAFETY_TIMER_CONTROL, genericChangeInfo, true);
                }
            }

        } else if (result == 1) {
            if (prompt == PROMPT_AREYOUSURE_DISABLE_SAFETY || prompt == PROMPT_AREYOUSURE_ENABLE_SAFETY) {
                onClick_SafetyTime_UnBlock();
            }
        }
    }


    @Override
    public void onCommunicationsTransmitResult(boolean result, int reason, String errorString) {
        // The transmit result goes to whichever request is pending, checked in the order disable
        // then enable. With neither pending, it is dropped.
        synchronized (messageLock) {
            if (safetyTimerDisableSendMessage != null) {
                safetyTimerDisableSendMessage.transmitResult(result, reason, errorString);
            } else if (safetyTimerEnableSendMessage != null) {
                safetyTimerEnableSendMessage.transmitResult(result, reason, errorString);
            }
        }
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE aloneMessageType, Object object,
            LanneZaService lanneZaService,
            boolean useCallback) {

        // Only MONITOR_STATE signals are handled here, and every other type is ignored.
        switch (aloneMessageType) {

            case MONITOR_STATE:
                MonitorCenterState monitorCenterState = null;
                try {
                    // A wrong object type is logged and the signal is dropped without touching the
                    // pending requests.
                    monitorCenterState = (MonitorCenterState) object;
                } catch (ClassCastException e) {
                    Log.d(TAG, "BAD MonitorCenterState object");
                    break;
                }
                // When monitorAccepts is true the method returns without delivering a
                // confirmation, so the pending request stays as it is.
                if (monitorCenterState.monitorAccepts) {
                    return;
                }

                if (monitorCenterState.actionRequested == CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE
                        || monitorCenterState.actionRequested == CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE) {
                    // We here only care about other states
                    break;
                }

                // Any remaining monitor state is delivered as a confirmation to the pending
                // request, disable first.
                synchronized (messageLock) {
                    if (safetyTimerDisableSendMessage != null) {
                        safetyTimerDisableSendMessage.receiveConfirm(monitorCenterState);
                    } else if (safetyTimerEnableSendMessage != null) {
                        safetyTimerEnableSendMessage.receiveConfirm(monitorCenterState);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void sendResult(LanneZaService lanneZaService, Context context, int transmitResult,
            Object outcome, int prompt) {

        // If the outcome is not an ALONE_ACTION_TYPE, actionType stays NULL. The prompt-4 branch
        // then handles it only through the transmitResult == 0 clean-up.
        CalAMP_Constants.ALONE_ACTION_TYPE actionType = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        try {
            actionType = (CalAMP_Constants.ALONE_ACTION_TYPE) outcome;
        } catch (ClassCastException e) {
            Log.d(TAG, "BAD ALONE_ACTION_TYPE object");
        }


        if (prompt == 4) {
            // For MONITORING_ON the labelled break leaves the whole block, so neither the
            // notification nor onPlayPauseButtonClicked runs. For SAFETY_ENABLE_DISABLE, the
            // pending message is cleared first and a centred notification is queued.
            showForRemoteMonitor : if ((actionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON)
                    || (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.SAFETY_ENABLE_DISABLE)) {
                synchronized (messageLock) {
                    String message = null;

                    if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.SAFETY_ENABLE_DISABLE) {
                        // The notification names the service with its localised string, or with
                        // the SAFETY_TIMER ten-code text when the user chose ten-codes
                        // presentation.
                        String serviceName = mContext.getString(R.string.safety_timer);
                        if (is10CodesAvailable()) {
                            serviceName = MONITOR_CENTER_STATE.SAFETY_TIMER.code10Text;
                        }
                        if (safetyTimerDisableSendMessage != null) {
                            safetyTimerDisableSendMessage.cancel();
                            safetyTimerDisableSendMessage = null;
                            message = String.format(mContext.getString(R.string.safety_timer_disable_template), serviceName);
                        } else if (safetyTimerEnableSendMessage != null) {
                            safetyTimerEnableSendMessage.cancel();
                            safetyTimerEnableSendMessage = null;
                            message = String.format(mContext.getString(R.string.safety_timer_enable_template), serviceName);
                        }
                        final String msg = message;
                        // The notification is queued as a one-shot task. When no request was
                        // pending, msg is null and null is what the listeners receive.
                        executeTask(new UIUpdateTimerTask(mHandler, new Runnable() {
                            @Override
                            public void run() {
                                showCenteredUiNotification(msg);
                            }
                        }));

                        onClick_SafetyTime_UnBlock();
                    } else {
                        break showForRemoteMonitor;
                    }
                }
                onPlayPauseButtonClicked();
            } else if (transmitResult == 0) {
                if (safetyTimerDisableSendMessage != null) {
                    safetyTimerDisableSendMessage.cancel();
                    safetyTimerDisableSendMessage = null;
                } else if (safetyTimerEnableSendMessage != null) {
                    safetyTimerEnableSendMessage.cancel();
                    safetyTimerEnableSendMessage = null;
                }
            }

            if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.SAFETY_ENABLE_DISABLE) {
                onClick_SafetyTime_UnBlock();
            }




        } else if (prompt == 2) {
            // promptOther defaults to the enable prompt and switches to disable only when a
            // disable request was pending. It then re-enters onDialogResult with transmitResult as
            // the dialog result. For example, with a disable request pending and transmitResult 0,
            // the old request is cancelled, progress is shown and a new disable request is sent,
            // while transmitResult 1 hides progress and releases the click block.
            int promptOther = PROMPT_AREYOUSURE_ENABLE_SAFETY;
            if (safetyTimerDisableSendMessage != null) {
                safetyTimerDisableSendMessage.cancel();
                safetyTimerDisableSendMessage = null;
                promptOther = PROMPT_AREYOUSURE_DISABLE_SAFETY;
            } else if (safetyTimerEnableSendMessage != null) {
                safetyTimerEnableSendMessage.cancel();
                safetyTimerEnableSendMessage = null;
            }


            toggleProggress(transmitResult == 0);
            onDialogResult(lanneZaService, transmitResult, promptOther, context);


        } else if (prompt == 1 || prompt == 5) {
            // Clears the pending request, releases the click block, hides progress and queues the
            // monitor-centre timeout toast. Prompt values other than 4, 2, 1 and 5 do nothing in
            // this method.
            if (safetyTimerDisableSendMessage != null) {
                safetyTimerDisableSendMessage.cancel();
                safetyTimerDisableSendMessage = null;
            } else if (safetyTimerEnableSendMessage != null) {
                safetyTimerEnableSendMessage.cancel();
                safetyTimerEnableSendMessage = null;
            }
            onClick_SafetyTime_UnBlock();
            toggleProggress(false);
            executeTask(new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    showUiNotification(mContext.getString(R.string.monitor_center_timeout));
                }
            }));

        }


    }

    @Override
    public void showProgress(boolean show) {
        toggleProggress(show);
    }

    @Override
    public boolean is10CodesAvailable() {
        // A missing preference falls back to the default option's display value. The result is
        // true only when the stored display value equals the TEN_CODES one.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(userSharedPreferences.getString(
                UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }



    // === SERVICE BINDING

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Service bound");
            }
            // The cast works only when the binder is TimerService's own RunServiceBinder, that is,
            // when the service runs in this process.
            TimerService.RunServiceBinder binder = (TimerService.RunServiceBinder) service;
            mTimerService = binder.getService();
            // mTimerService is set before the flag, so any code that sees mServiceBound as true
            // also finds the service reference in place.
            mServiceBound = true;
            // The sign-off refresh starts on every connection. scheduleTask first cancels any
            // earlier task with this id, so a reconnect leaves one task running.
            scheduleTask(MSG_UPDATE_SIGNOFF_TIME, new UIUpdateTimerTask(mHandler, new Runnable() {
                @Override
                public void run() {
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "updating signoff time");
                    }
                    updateSignOffStatus();
                }
            }));

            if (!mTimerService.isSafetyTimerRunning()) {
                stopSafetyTimer();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Service disconnect");
            }
            // Only the flag is cleared. mTimerService and the scheduled tasks stay, and their
            // runnables do nothing until a new connection sets the flag again.
            mServiceBound = false;
        }
    };

    /**
     * Schedules task to timer with mutual exclusion
     *
     * @param messageId int - ID of task
     * @param task      new task
     */
    private void scheduleTask(int messageId, TimerTask task) {
        // Cancelling first keeps one task per id. A java.util.Timer task cannot be scheduled
        // twice, so every caller passes a newly created task. With a delay of 0, the first run
        // happens at once and then every UPDATE_RATE_MS at a fixed rate.
        cancelTask(messageId);
        mTaskMap.put(messageId, task);
        mTimer.scheduleAtFixedRate(task, 0, UPDATE_RATE_MS);
    }


    /**
     * Executes task as soon as possible
     *
     * @param task new task
     */
    private void executeTask(TimerTask task) {
        // One-shot tasks are not stored in mTaskMap, so cancelTask cannot reach them once they are
        // queued.
        mTimer.schedule(task, 0);

    }

    /**
     * Cancels task which contains messageId.
     *
     * @param messageId int
     */
    private void cancelTask(int messageId) {
        // An unknown id is a no-op. Cancelling stops future runs only, so a refresh already posted
        // to the handler still runs.
        TimerTask task = mTaskMap.remove(messageId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Timer task for timer scheduling in case of updating UI. Encloses Runnable
     */
    private static class UIUpdateTimerTask extends TimerTask {

        private Handler mHandler;
        private Runnable mRunnable;

        /**
         * @param handler  Handler
         * @param runnable Runnable
         */
        public UIUpdateTimerTask(Handler handler, Runnable runnable) {
            mHandler = handler;
            mRunnable = runnable;
        }

        @Override
        public void run() {
            mHandler.post(mRunnable);
        }
    }


}
