package com.application.aware.safetylink.main.timer;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * The Timer Service tracks the start times and running states of the Safety, Assist, Emergency,
 * Till Emergency and Hazard timers.
 *
 */
public class TimerService extends Service {

    /**
     * Not referenced anywhere in this class.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Not referenced anywhere in this class.
     */
    private static final String SAFETY_START_TIME = "safety_start_time";

    private static final String TAG = TimerService.class.getSimpleName();
    private final IBinder serviceBinder = new RunServiceBinder();

    /**
     * Each start time is 0 while its timer is stopped, except Hazard, which can be restamped at
     * any time. Till Emergency holds a future deadline rather than a start time.
     */
    private long startSafetyTimeMillis;
    private long startAssistTimeMillis;
    private long startEmergencyTimeMillis;
    private long startHazardTimeMillis;
    private long startTillEmergencyTimeMillis;

    private boolean isSafetyTimerRunning;
    private boolean isAssistTimerRunning;
    private boolean isEmergencyTimerRunning;
    private boolean isHazardTimerRunning;
    private boolean isTillEmergencyTimerRunning;

    public TimerService() {
    }

    @Override
    public void onCreate() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Creating service");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Starting service");
        }
        // START_STICKY asks the system to recreate the service after it is killed. The timer
        // fields are plain memory, so they come back as 0 and false.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Binding service");
        }
        return serviceBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Destroying service");
        }
    }

    /**
     * @return The Safety Timer start time in milliseconds, or 0 when the timer is stopped.
     */
    public long getStartSafetyTimeMillis() {
        return startSafetyTimeMillis;
    }

    /**
     * The SharedPreferences argument is not used. The start time is kept only in memory.
     */
    public void setStartSafetyTimeMillisToCurrentTime(SharedPreferences sp) {
        this.startSafetyTimeMillis = System.currentTimeMillis();
    }

    /**
     * Resets the Assist Timer start time to zero.
     */
    public void removeStartAssistTimeMillis() {
        this.startAssistTimeMillis = 0;
    }

    /**
     * Starts the Safety Timer from the current time.
     * @param sp
     */
    public void startSafetyTimer(SharedPreferences sp) {
        // A second start is logged and ignored, so the original start time is kept.
        if (!isSafetyTimerRunning) {
            setStartSafetyTimeMillisToCurrentTime(sp);
            isSafetyTimerRunning = true;
        } else
            Log.e(TAG, "startSafetyTimer request for an already running timer");
    }

    /**
     * Stops the Safety Timer and resets its start time.
     * @param sp
     */
    public void stopSafetyTimer(SharedPreferences sp) {
        if (isSafetyTimerRunning) {
            startSafetyTimeMillis = 0;
            isSafetyTimerRunning = false;
        } else
            Log.e(TAG, "stopSafetyTimer request for a timer that isn't running");
    }

    public boolean startAssistTimer() {
        if (!isAssistTimerRunning) {
            startAssistTimeMillis = System.currentTimeMillis();
            isAssistTimerRunning = true;
            return true;
        } else {
            Log.e(TAG, "startAssistTimer request for an already running timer");
            return false;
        }
    }

    /** Resets the Assist Timer start time and stops the timer.
     *
     * @return Whether a Assist timer was actually stopped or not.
     */
    public boolean stopAssistTimer() {
        // The start time is cleared before the running check, so it becomes 0 even when the timer
        // was not running.
        startAssistTimeMillis = 0;
        if (isAssistTimerRunning) {
            isAssistTimerRunning = false;
            return true;
        } else
            Log.e(TAG, "stopAssistTimer request for a timer that isn't running");
        return false;
    }

    /**
     * Only the Till Emergency methods are synchronized. The other timers have no locking.
     */
    public synchronized boolean startTillEmergencyTimer(long delayMilliseconds) {
        if (!isTillEmergencyTimerRunning) {
            // This stores a deadline, not a start time. For example, now = 10,000 and delay =
            // 30,000 gives 40,000.
            startTillEmergencyTimeMillis = System.currentTimeMillis() + delayMilliseconds;
            isTillEmergencyTimerRunning = true;
            return true;
        } else {
            Log.e(TAG, "startTillEmergencyTimer request for an already running timer");
            return false;
        }
    }

    public synchronized boolean stopTillEmergencyTimer() {
        if (isTillEmergencyTimerRunning) {
            startTillEmergencyTimeMillis = 0;
            isTillEmergencyTimerRunning = false;
            return true;
        } else
            Log.e(TAG, "stopTillEmergencyTimer request for a timer that isn't running");
        return false;
    }

    public synchronized long getTillEmergencyTime() {
        // Gives the milliseconds remaining, and goes negative once the deadline passes. If the
        // timer is stopped the deadline is 0, so the result is a large negative number.
        return startTillEmergencyTimeMillis - System.currentTimeMillis();
    }

    public boolean startEmergencyTimer() {
        if (!isEmergencyTimerRunning) {
            startEmergencyTimeMillis = System.currentTimeMillis();
            isEmergencyTimerRunning = true;
            return true;
        } else {
            Log.e(TAG, "startEmergencyTimer request for an already running timer");
            return false;
        }
    }

    public boolean stopEmergencyTimer() {
        // Cleared unconditionally, just as stopAssistTimer does.
        startEmergencyTimeMillis = 0;
        if (isEmergencyTimerRunning) {
            isEmergencyTimerRunning = false;
            return true;
        } else
            Log.e(TAG, "stopEmergencyTimer request for a timer that isn't running");
        return false;
    }

    /**
     * Starts the Hazard Timer, setting its start time to the current time.
     *
     * @return whether a timer was actually triggered or not.
     */
    public boolean startHazardTimer() {
        if (!isHazardTimerRunning) {
            // The same stamp is used by updateStartHazardTimeMillisToCurrentTime, which can move
            // it while the timer is running.
            updateStartHazardTimeMillisToCurrentTime();
            isHazardTimerRunning = true;
            return true;
        } else {
            Log.e(TAG, "startHazardTimer request for an already running timer");
            return false;
        }
    }

    /**
     * Resets the Hazard Timer start time and stops the timer.
     *
     * @return Whether a Hazard timer was actually stopped or not.
     */
    public boolean stopHazardTimer() {
        startHazardTimeMillis = 0;
        if (isHazardTimerRunning) {
            isHazardTimerRunning = false;
            return true;
        } else
            Log.e(TAG, "stopHazardTimer request for a timer that isn't running");
        return false;
    }

    public long getAssistTime() {
        // While stopped the start time is 0, so this returns the current epoch time rather than an
        // elapsed time. Check isAssistTimerRunning first.
        return System.currentTimeMillis() - startAssistTimeMillis;
    }

    public long getEmergencyTime() {
        // The same rule applies: the result is only meaningful while isEmergencyTimerRunning is
        // true.
        return System.currentTimeMillis() - startEmergencyTimeMillis;
    }

    public long getHazardTimeInMs() {
        // Despite the name, this returns the start timestamp, not an elapsed duration.
        return startHazardTimeMillis;
    }

    public void updateStartHazardTimeMillisToCurrentTime() {
        this.startHazardTimeMillis = System.currentTimeMillis();
    }

    public boolean isSafetyTimerRunning() {
        return isSafetyTimerRunning;
    }

    public boolean isAssistTimerRunning() {
        return isAssistTimerRunning;
    }

    public boolean isEmergencyTimerRunning() {
        return isEmergencyTimerRunning;
    }

    public boolean isHazardTimerRunning() {
        return isHazardTimerRunning;
    }

    public boolean isTillEmergencyTimerRunning() {
        return isTillEmergencyTimerRunning;
    }

    /**
     * This class is used for binding with the Activity.
     */
    public class RunServiceBinder extends Binder {
        /**
         * Clients get the live service instance, so all of its state is shared with every bound
         * client.
         */
        public TimerService getService() {
            // Return this instance of TimerService so clients can call public methods
            return TimerService.this;
        }
    }
}
