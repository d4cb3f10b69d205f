/*
 * Sends an action request with parameter pairs through LanneZaService and reports each outcome
 * straight to a SendMessageListener, on whichever thread the event arrives, so timeouts reach it
 * from the timer thread. Send stores the message id and send time and starts a timer that first
 * runs after 1 s and then every 7 s. TransmitResult matches on the id, ReceiveConfirm matches on
 * the action type, and the timer reports MONITOR_TIMEOUT once the response timeout has passed.
 * Cancel detaches the service and listener, so later Send calls return false.
 */
package com.application.aware.safetylink.common;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.service.LanneZaService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySendMessage {

    private static final boolean EnableLog = false;
    private static final String TAG = "ActivitySendMessage";

    public static final int PROMPT_FATAL = 1;
    public static final int PROMPT_RETRY = 2;
    public static final int TRANSMIT_SUCCESS = 3;
    public static final int TRANSMIT_SUCCESS_ANSWER = 3;
    public static final int MONITOR_TIMEOUT = 5;
    public static final int MONITOR_TIMEOUT_ANSWER = 5;
    public static final int RECEIVED_CONFIRM = 4;
    public static final int RECEIVED_CONFIRM_ANSWER = 4;

    /**
     * -1 before a send or after a failed one, the server's id while waiting, and 0 once a transmit
     * succeeded so repeated reports no longer match.
     */
    private int SendMessageId;
    /**
     * elapsedRealtime of the last successful send; 0 disables the timeout check.
     */
    private long sendMessageTime;

    private Timer monTimeoutTimer;
    private long monitorResponseTimeout;

    private LanneZaService myLannezaService;
    SendMessageListener sendMessageListener;
    CalAMP_Constants.ALONE_ACTION_TYPE requestedActionType;

    public ActivitySendMessage(LanneZaService myActivity, SendMessageListener sendMessageListenerInst, Context c) {
        myLannezaService = myActivity;
        sendMessageListener = sendMessageListenerInst;

        SendMessageId = -1;
        monitorResponseTimeout = 0;
        if (myLannezaService != null)
            monitorResponseTimeout = myLannezaService.getMonitorTimeoutValue();
        if (monitorResponseTimeout == 0)
            monitorResponseTimeout = 9 * 60 * 1000; //defaults to 9 minutes
    }

    public void Cancel() {
        sendMessageTime = 0;
        myLannezaService = null;
        sendMessageListener = null;
        stopCheckTimer();
    }

    /**
     * Because ticks come every 7 s, a timeout is noticed up to about seven seconds late; with
     * 540000 ms it fires at the first tick past that, roughly 547 s after the send.
     */
    private boolean checkMonitorTimeout() {
        if (sendMessageTime <= 0)
            return false;
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - sendMessageTime > monitorResponseTimeout) {
            stopCheckTimer();
            myLannezaService.ActivityDetectedMonitorTimeout();
            if (sendMessageListener != null)
                sendMessageListener.sendResult(MONITOR_TIMEOUT, requestedActionType, MONITOR_TIMEOUT);
            return true;
        }
        return false;

    }

    /**
     * This overload stops the timeout timer before reporting; the overload that takes an action
     * type reports without touching the timer.
     */
    public void ReceiveConfirm(MonitorCenterState m) {
        if (m.actionRequested == requestedActionType) {
            stopCheckTimer();
            ReceiveConfirm(requestedActionType);
        }
    }

    public void ReceiveConfirm(CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        if (actionType == requestedActionType) {
            if (sendMessageListener != null)
                sendMessageListener.sendResult(RECEIVED_CONFIRM, requestedActionType, RECEIVED_CONFIRM_ANSWER);
        }
    }

    /**
     * Needs both the listener and the service. An exception from the service is logged and leaves
     * the id at -1, so the call falls through to the failure report.
     */
    public boolean Send(CalAMP_Constants.ALONE_ACTION_TYPE actionType, List<ParameterPair> parms) {
        if (sendMessageListener == null)
            return false;

        if (myLannezaService == null)
            return false;

        requestedActionType = actionType;
        SendMessageId = -1;

        try {
            SendMessageId = myLannezaService.ActivitySendMessageToServer(actionType, parms);
        } catch (Exception e) {
            Log.d(TAG, "Failed to send message to server: " + e.toString());
        }

        if (SendMessageId > 0) {
            sendMessageTime = SystemClock.elapsedRealtime();
            startCheckTimer();
            // Used only for the log line: the SAFETY_TIMER time in ms minus the wall-clock time
            // gives the remaining safety time.
            long safetyTimeRemaining = this.myLannezaService.GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER) - System.currentTimeMillis();
            Log.i("SendMessageId", String.valueOf(SendMessageId) + " safetyTime=" + Utilities.formatInterval(safetyTimeRemaining));
            return true;
        }

        // A failed send is reported with the MONITOR_TIMEOUT code and PROMPT_FATAL as the answer,
        // and no timer is started.
        sendMessageTime = 0;
        Log.d(TAG, "FATAL: Internal Condition.Please exit and restart the application");

        if (sendMessageListener != null)
            sendMessageListener.sendResult(MONITOR_TIMEOUT, requestedActionType, PROMPT_FATAL);

        return false;
    }

    /**
     * Only the id returned by the last Send is accepted; success reports TRANSMIT_SUCCESS and
     * marks the id done, while failure hands the server message to onTransmitFailed and keeps the
     * id.
     */
    public void TransmitResult(boolean result, int id, String message) {
        if (id <= 0)
            return;

        if (SendMessageId != id) {
            return;
        }

        if (result) {
            SendMessageId = 0; //and don't look anymore
            if (sendMessageListener != null)
                sendMessageListener.sendResult(TRANSMIT_SUCCESS, requestedActionType, TRANSMIT_SUCCESS_ANSWER);
        } else {
            if (sendMessageListener != null)
                sendMessageListener.onTransmitFailed(requestedActionType, message);
        }
    }

    /**
     * A daemon timer; the 7000 ms period sets how precisely the timeout is detected.
     */
    private void startCheckTimer() {
        if (monTimeoutTimer == null) {
            monTimeoutTimer = new Timer(true);
            monTimeoutTimer.schedule(new TimerTask() {
                                         @Override
                                         public void run() {
                                             checkMonitorTimeout();
                                         }
                                     },
                    1000, 7000);
        }
    }

    private void stopCheckTimer() {
        if (monTimeoutTimer != null) {
            monTimeoutTimer.cancel();
            monTimeoutTimer.purge();
            monTimeoutTimer = null;
        }
    }
}
