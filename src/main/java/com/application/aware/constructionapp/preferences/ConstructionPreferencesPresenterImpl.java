/*
 * Handles sign-off from the preferences screen: it clears the stored shift times, sends a
 * monitoring-off message through an ActivitySendMessage, and reacts to the transmit, confirmation,
 * timeout and failure callbacks that message produces. The inherited sendMessage field holds the
 * one message in flight, and every read or replacement of it happens under the inherited
 * messageLock, so callbacks and user actions that touch it are serialized. The view shows loading
 * when sending starts; a result later stops the loading and either finishes the logout or offers a
 * retry.
 */
package com.application.aware.constructionapp.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.companion.IndicatorImageManager;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.preferences.PreferencesPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

public class ConstructionPreferencesPresenterImpl extends PreferencesPresenterImpl implements SendMessageListener {

    private final static String TAG = ConstructionPreferencesPresenterImpl.class.getName();
    /**
     * Compile-time switch read by log(); set it to false to silence this presenter's debug
     * messages.
     */
    private static final boolean LOG_ENABLED = true;

    public ConstructionPreferencesPresenterImpl(Context context, @Named("user_data") SharedPreferences userSharedPreferences, SignInfo signInfo) {
        super(context, userSharedPreferences, signInfo);
    }

    @Override
    public void onCommunicationsTransmitResult(boolean b, int i, String s) {
        log("onCommunicationsStatusChange: " + b+": "+s);
        // The result is forwarded only while a message is in flight; once cancelSendMessage has
        // set sendMessage to null, late results are dropped.
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.TransmitResult(b, i, s);
            }
        }
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE alone_message_type, Object o) {
        log("onCommunicationsStatusChange: " + alone_message_type+"; "+o);
        // Only MONITOR_STATE is handled; any other signal type is logged and then ignored.
        switch (alone_message_type) {
            case MONITOR_STATE:
                try {
                    MonitorCenterState monitorCenterState = (MonitorCenterState) o;
                    // MONITOR_CHANGE and REQUEST_STATE replies do not count as a confirmation of
                    // the pending message; any other requested action is passed to it through
                    // ReceiveConfirm.
                    if (monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE
                            && monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE) {
                        synchronized (messageLock) {
                            if (sendMessage != null) {
                                sendMessage.ReceiveConfirm(monitorCenterState);
                            }
                        }
                    }
                } catch (ClassCastException ignored) {
                   // A payload that is not a MonitorCenterState is only logged, so a malformed
                   // signal never reaches the pending message.
                   Log.d(TAG,"BAD MonitorCenterState object");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void autoSignOff() {
        // This is the manually typed location that the location field saves when it loses focus;
        // it is empty when nothing was saved.
        String lastAddress = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
        if (isServiceBound() && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && !lastAddress.isEmpty()) {
        }
        // Loading stays visible until sendResult or onTransmitFailed cancels it.
        getView().showSignLoading();
        // commit() writes synchronously, so the removal is complete before
        // mSignInfo.updateUserData() runs.
        mUserSharedPreferences.edit().remove(UserOptions.SIGN_ON_TIME)
                .remove(UserOptions.SIGN_OFF_TIME)
                .remove(UserOptions.SHIFT_DURATION)
                .commit();
        mSignInfo.updateUserData();

        List<ParameterPair> pairs = new ArrayList<>();
        // The location is attached only when one was saved; otherwise the monitoring-off message
        // carries no parameters.
        if (!lastAddress.isEmpty()) {
            pairs.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, lastAddress));
        }
        synchronized (messageLock) {
            // A new ActivitySendMessage takes the place of the field's previous value, and this
            // presenter is passed to it as its SendMessageListener.
            sendMessage = new ActivitySendMessage(getService(), this, mContext);
            sendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF, pairs);
        }
    }

    @Override
    public void cancelSendMessage() {
        // If nothing is in flight, or if this is called a second time, the null check makes it do
        // nothing.
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.Cancel();
                sendMessage = null;
            }
        }
    }

    @Override
    public void sendResult(int requestId, Object action, int timeout) {
        // The action arrives as an Object. Anything that is not an ALONE_ACTION_TYPE becomes NULL,
        // and a null action stays null. Either way, only the timeout branch (status 5) can still
        // act on it.
        CalAMP_Constants.ALONE_ACTION_TYPE actionRequested;
        try {
            actionRequested = (CalAMP_Constants.ALONE_ACTION_TYPE) action;
        } catch (ClassCastException e) {
            actionRequested = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        }

        // 4: complete, 3: queued, 5: timed out
        if (timeout == 4) {
            // When MONITORING_OFF completes, the user is recorded as signed off before the view
            // finishes logout; completions for any other action are ignored.
            if (actionRequested == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF) {
                cancelSendMessage();
                mSignInfo.updateSignedState(false);
                // The view may already be detached; the signed state has been updated regardless.
                if (getView() != null) {
                    getView().cancelSignLoading();
                    getView().finishLogout();
                }
            }
        } else if (timeout == 3) {
            // A queued status shows a toast only for MONITORING_ON; the message stays pending and
            // loading continues.
            if (actionRequested == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
                if (getView() != null) {
                    getView().showToast("Sign Off sent successfully");
                }
            }
        } else if (timeout == 5) {
            // A timeout applies to any action. The pending message is cancelled first, so later
            // callbacks are dropped, and then the user is offered a retry.
            cancelSendMessage();
            if (getView() != null) {
                getView().cancelSignLoading();
                getView().showToast(mContext.getString(R.string.monitor_center_timeout));
                getView().promptUserForRetry(mContext.getString(R.string.server_did_not_respond));
            }
        }
    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE actionRequested, String description) {
        // The sender's failure description becomes the text of the retry prompt.
        if (getView() != null) {
            getView().cancelSignLoading();
            getView().promptUserForRetry(description);
        }
    }

    /**
     * Debug logging under TAG, gated by LOG_ENABLED.
     */
    private void log(String s) {
        if (LOG_ENABLED) {
            Log.d(TAG, s);
        }
    }

}
