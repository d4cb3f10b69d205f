/*
 * Sends one general configuration message to the server through LanneZaService and turns what
 * happens next into result codes for a SendGeneralMessageListener. A successful send() stores the
 * returned message id and the send time, then starts a one-second timer that keeps calling
 * checkMonitorTimeout until the monitor response timeout passes. transmitResult, receiveConfirm,
 * the timeout and the dialog answer each post their result to the UI thread of the Context, which
 * is cast to Activity. cancel() and onDialogResult both drop the context, service and listener, so
 * any later send() returns false.
 */
package com.application.aware.safetylink.common;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.CalAMP_EventBasic;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.service.ScreenConstants;
import com.lanneza.android.lanneza.R;

import java.util.Timer;
import java.util.TimerTask;

public class ActivitySendGeneralMessage implements DialogResultListener {

    private static final boolean EnableLog = false;
    private static final String TAG = ActivitySendGeneralMessage.class.getName();

    /**
     * Result codes passed to SendGeneralMessageListener.sendResult; each code and its _ANSWER twin
     * share a value, and PROMPT_FATAL is the dialog id used for every error prompt here.
     */
    public static final int PROMPT_FATAL = 1;
    public static final int PROMPT_RETRY = 2;
    public static final int TRANSMIT_SUCCESS = 3;
    public static final int TRANSMIT_SUCCESS_ANSWER = 3;
    public static final int MONITOR_TIMEOUT = 5;
    public static final int MONITOR_TIMEOUT_ANSWER = 5;
    public static final int RECEIVED_CONFIRM = 4;
    public static final int RECEIVED_CONFIRM_ANSWER = 4;

    /**
     * -1 before a send or after a failed one, the server's positive id while a transmit result is
     * awaited, and 0 after success so no later transmitResult id can match.
     */
    private int mSendMessageId = -1;
    /**
     * SystemClock.elapsedRealtime() of the last successful send; 0 or less tells
     * checkMonitorTimeout there is nothing to time.
     */
    private long mSendMessageTime;

    private Timer monTimeoutTimer;
    /**
     * Milliseconds to wait for the monitor centre before reporting MONITOR_TIMEOUT.
     */
    private long mMonitorResponseTimeout;

    private Context myContext;
    private LanneZaService myLannezaService;

    private SendGeneralMessageListener parentResultsListener;
    private DelayedProgressDialog myProgressDialog;
    private Dialog_YesNoOK myDialog;
    private CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE requestedType;
    private CalAMP_Constants.ALONE_ACTION_TYPE requestedActionType;
    /**
     * Chooses between the enable and disable error titles in showDialogWithResult.
     */
    private boolean isEnableTimer;

    /**
     * A missing service or a service timeout of 0 falls back to 9 * 60 * 1000 = 540000 ms.
     */
    public ActivitySendGeneralMessage(Context c, LanneZaService s, SendGeneralMessageListener listener) {
        myContext = c;
        myLannezaService = s;
        parentResultsListener = listener;
        mSendMessageId = -1;
        mMonitorResponseTimeout = 0;
        if (myLannezaService != null)
            mMonitorResponseTimeout = myLannezaService.getMonitorTimeoutValue();
        if (mMonitorResponseTimeout == 0)
            mMonitorResponseTimeout = 9 * 60 * 1000;
    }

    public void cancel() {
        // Cleared first so a timer tick that runs before stopCheckTimer returns without reporting
        // a timeout.
        mSendMessageTime = 0;

        if (myDialog != null) {
            myDialog.cancel();
            myDialog = null;
        }

        myContext = null;
        if (myLannezaService != null)
            myLannezaService = null;
        parentResultsListener = null;
        stopCheckTimer();
    }

    /**
     * Runs on the timer thread once a second. Example: timeout 540000 ms and send at elapsed time
     * 1000 ms; the first tick after 541000 ms stops the timer, tells the service and posts
     * MONITOR_TIMEOUT. The test is strictly greater than, so exactly 540000 ms elapsed is not yet
     * a timeout.
     */
    public boolean checkMonitorTimeout() {
        if (mSendMessageTime <= 0)
            return false;
        long curTime = SystemClock.elapsedRealtime();
        if ((curTime - mSendMessageTime) > mMonitorResponseTimeout) {
            stopCheckTimer();
            myLannezaService.ActivityDetectedMonitorTimeout();
            monitorTimedOut();
            return true;
        }
        return false;
    }

    /**
     * Reports MONITOR_TIMEOUT as both the result code and the answer; the listener is checked on
     * the UI thread because cancel() may have cleared it in the meantime.
     */
    private void monitorTimedOut() {
        ((Activity) myContext).runOnUiThread(new Runnable() {
            public void run() {
                if (parentResultsListener == null)
                    return;

                parentResultsListener.sendResult(myLannezaService, myContext, MONITOR_TIMEOUT, requestedActionType, MONITOR_TIMEOUT);
            }
        });
    }

    /**
     * Only confirmations for the stored action type count, and send() always stores
     * SAFETY_ENABLE_DISABLE; the context is copied to a local so a concurrent cancel() cannot null
     * it between the check and the cast.
     */
    public void receiveConfirm(MonitorCenterState state) {
        final Context context = myContext;
        if (context != null && state.actionRequested == requestedActionType) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (parentResultsListener == null)
                        return;

                    parentResultsListener.sendResult(myLannezaService, myContext, RECEIVED_CONFIRM, requestedActionType, RECEIVED_CONFIRM_ANSWER);
                }
            });
        }
    }

    /**
     * The requested type is kept only to be reported back from onDialogResult. An exception from
     * the service is swallowed and leaves the id at -1, which leads to the fatal prompt. Returns
     * true only when the server gave a positive id.
     */
    public boolean send(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE type, CalAMP_EventBasic config, boolean enableTimer) {

        if (myContext == null || myLannezaService == null) {
            return false;
        }
        isEnableTimer = enableTimer;

        requestedType = type;
        requestedActionType = CalAMP_Constants.ALONE_ACTION_TYPE.SAFETY_ENABLE_DISABLE;

        mSendMessageId = -1;
        try {
            mSendMessageId = myLannezaService.ActivitySendGeneralMessageToServer(config);
        } catch (Exception err) {
        }


        if (mSendMessageId > 0) {
            mSendMessageTime = SystemClock.elapsedRealtime();
            startCheckTimer();
            return true;
        }

        // Failure path: no timeout is armed, and the user gets the internal-condition prompt whose
        // answer comes back through onDialogResult.
        mSendMessageTime = 0;
        myDialog = new Dialog_YesNoOK(this, myContext);
        myDialog.adviseUser(myContext.getString(R.string.internal_condition), myContext.getString(R.string.exit_and_restart), Dialog_YesNoOK.DialogType.OK, ActivitySendGeneralMessage.PROMPT_FATAL, null);
        return false;
    }

    /**
     * Ignores non-positive ids, ids from other messages and a cleared context. Success sets the id
     * to 0 so duplicate reports are ignored; failure hides the listener's progress and shows the
     * reason in an error dialog.
     */
    public void transmitResult(final boolean result, int id, final String reason) {
        if (id <= 0)
            return;

        final Context context = myContext;
        if (mSendMessageId != id || context == null) {
            return;
        }

        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                if (parentResultsListener == null)
                    return;

                if (result) {
                    mSendMessageId = 0; //and dont look anymore
                    parentResultsListener.sendResult(myLannezaService, myContext, TRANSMIT_SUCCESS, requestedActionType, TRANSMIT_SUCCESS_ANSWER);
                } else {
                    parentResultsListener.showProgress(false);
                    showDialogWithResult(reason);
                }
            }
        });
    }

    /**
     * A negative delay uses the progressDialogDelay resource and 0 uses half of it, e.g. a
     * resource of 1000 gives 500 ms; any dialog already running is cancelled before the new one
     * starts.
     */
    private void startProgressDialog(String message, int delay) {
        if (delay < 0) {
            delay = myContext.getResources().getInteger(R.integer.progressDialogDelay);
        } else if (delay == 0) {
            delay = (myContext.getResources().getInteger(R.integer.progressDialogDelay) / 2);
        }

        if (myProgressDialog != null) {
            myProgressDialog.cancel(true);
        }
        myProgressDialog = new DelayedProgressDialog(message, null, delay, myContext);
        myProgressDialog.execute(null, null, null);
    }

    private void stopProgressDialog() {
        if (myProgressDialog != null) {
            myProgressDialog.cancel(true);
            myProgressDialog = null;
        }
    }

    /**
     * The title is the enable or disable format string filled with the SAFETY_TIMER label for the
     * listener's code style, and the reason is pushed down one line. This needs
     * parentResultsListener, which transmitResult has already checked.
     */
    private void showDialogWithResult(String messageString) {
        myDialog = new Dialog_YesNoOK(this, myContext);
        String title;
        if(isEnableTimer) {
            title = String.format(myContext.getString(R.string.error_title_enable), ScreenConstants.Codes.SAFETY_TIMER.toString(parentResultsListener.is10CodesAvailable()));
        } else {
            title = String.format(myContext.getString(R.string.error_title_disable), ScreenConstants.Codes.SAFETY_TIMER.toString(parentResultsListener.is10CodesAvailable()));
        }
        messageString = "\n" + messageString;

        myDialog.adviseUser(title, messageString, Dialog_YesNoOK.DialogType.OK, ActivitySendGeneralMessage.PROMPT_FATAL, null);
    }

    /**
     * Reports the user's answer with requestedType and the dialog id, then detaches. sendResult
     * must run before the fields are cleared because it is passed myLannezaService.
     */
    @Override
    public void onDialogResult(final int answer, final int id, final Context c, CalAMP_Constants.ALONE_ACTION_TYPE action) {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (parentResultsListener == null)
                    return;

                myDialog = null;
                mSendMessageTime = 0;
                stopCheckTimer();
                parentResultsListener.sendResult(myLannezaService, c, answer, requestedType, id);
                myContext = null;
                if (myLannezaService != null)
                    myLannezaService = null;
                parentResultsListener = null;
            }
        });
    }

    /**
     * A daemon timer, so it does not keep the process alive; its first tick is after 1 s and then
     * every 1 s. The null check keeps at most one timer per instance.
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
                    1000, 1000);
        }
    }

    /**
     * Cancels and purges the timer, then nulls it so a later send can start a fresh one.
     */
    private void stopCheckTimer() {
        if (monTimeoutTimer != null) {
            monTimeoutTimer.cancel();
            monTimeoutTimer.purge();
            monTimeoutTimer = null;
        }
    }
}
