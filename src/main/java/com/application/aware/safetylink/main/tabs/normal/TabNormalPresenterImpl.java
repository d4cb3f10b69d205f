/*
 * Sends a check-in request (MONITORING_ON) through the bound service and reports the outcome to
 * the view. onButtonCheckInClicked builds the parameter list and starts an ActivitySendMessage.
 * The service listener callbacks pass transmit results and monitor-state confirmations to that
 * message, and its results come back through sendResult or onTransmitFailed. The listener is
 * registered when the service connects and removed when it disconnects. messageLock guards
 * checkinSendMessage, because the view's actions and the service callbacks both reach it, and the
 * completion paths clear it through cancelSendMessage.
 */
package com.application.aware.safetylink.main.tabs.normal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.companion.IndicatorImageManager;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.main.tabs.assist.TabAssistPresenterImpl;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Named;

public class TabNormalPresenterImpl extends TabNormalPresenter
        implements SendMessageListener, SafetyLinkCommunicationsListener {

    /**
     * Every read and write of checkinSendMessage happens while holding this lock.
     */
    private final Object messageLock = new Object();
    private Context mContext;
    /**
     * The send currently in flight, or null when nothing is pending.
     */
    private ActivitySendMessage checkinSendMessage;
    private MonitorCenterState monitorState;
    private SafetyTimer mSafetyTimer;
    private SharedPreferences mUserSharedPreferences;

    public TabNormalPresenterImpl(Application context,
                                  SafetyTimer safetyTimer,
                                  @Named("user_data") SharedPreferences userSharedPreferencess
    ) {
        super(context);
        this.mContext = context;
        this.monitorState = new MonitorCenterState(MONITOR_CENTER_STATE.INVALID, mContext);
        this.mSafetyTimer = safetyTimer;
        this.mUserSharedPreferences = userSharedPreferencess;
    }

    @Override
    public void cancelSendMessage() {
        // Cancelling and clearing happen together under the lock, so a callback sees either the
        // live message or null, never a cancelled one.
        synchronized (messageLock){
            if (checkinSendMessage != null) {
                checkinSendMessage.Cancel();
                checkinSendMessage = null;
            }
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // Unbinding also drops any pending send, so nothing stays tracked once the view is
        // detached.
        cancelSendMessage();
    }


    @Override
    protected void handleServiceConnection() {
        // Registers this presenter to receive transmit results and signals from the service.
        getService().addLanneZaCommunicationsListener(this);
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public void onButtonCheckInClicked(String comment) {
        // If the service is not bound, nothing happens: no toast, no progress indicator and no
        // send.
        if (isServiceBound()) {
            String manualLocation = mUserSharedPreferences
                    .getString(UserOptions.MANUAL_LOCATION, "");
            IndicatorImageManager.IndicatorState state = getService()
                    .GetCurrentIndicatorStatus()
                    .statusOfGPS();
            // A check-in needs either a GOOD GPS indicator or a saved manual location; for
            // example, if GPS is not GOOD and MANUAL_LOCATION is empty, the toast is shown and
            // nothing is sent.
            if (state != IndicatorImageManager.IndicatorState.GOOD && manualLocation.isEmpty()) {
                getView().showToast(mContext.getString(R.string.manual_location_required));
                return;
            }
            // The progress indicator shown here is turned off again by sendResult or
            // onTransmitFailed.
            getView().toggleProgress(true);

            List<ParameterPair> requestData = new ArrayList<>();
            // The manual location and the comment are added only when non-empty, in that order,
            // and both come before the time-zone offset.
            if (!manualLocation.isEmpty()) {
                requestData.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION,
                        manualLocation));
            }


            if (!comment.isEmpty()) {
                requestData.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MONITOR_NOTE,
                        comment));
            }
            // getOffset returns milliseconds for the current instant, daylight saving included,
            // and dividing by 1000 gives seconds; for example, UTC-5 gives -18000000 ms, which
            // becomes -18000 s.
            int offset = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
            requestData.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.TZ_OFFSET_SECONDS,
                    offset));
            // The message is stored before Send and under the lock, so transmit and confirmation
            // callbacks find this message and not an earlier one.
            synchronized (messageLock) {
                checkinSendMessage = new ActivitySendMessage(getService(), this, mContext);
                checkinSendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, requestData);
            }
        }
    }

    @Override
    public void onAddCommentClicked() {

    }


    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus status) {

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState status) {

    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status statusCode, String message) {

    }


    @Override
    public void onCommunicationsTransmitResult(boolean transmitted, int protoId, String info) {
        // The service's transmit outcome goes to the pending send and is dropped when no send is
        // pending.
        synchronized (messageLock) {
            if (null != checkinSendMessage) {
                checkinSendMessage.TransmitResult(transmitted, protoId, info);
            }
        }
    }


    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE messageType, Object data) {
        // Only MONITOR_STATE signals are handled; every other type falls to default and is
        // ignored.
        switch (messageType) {
            default:
                break;

            case MONITOR_STATE:
                try {
                    MonitorCenterState receivedState = (MonitorCenterState) data;
                    // States that answer MONITOR_CHANGE or REQUEST_STATE are skipped; any other
                    // action is passed to the pending send as a confirmation.
                    if ((receivedState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE) &&
                            (receivedState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE)) {
                       synchronized (messageLock) {
                           if (checkinSendMessage != null) {
                               checkinSendMessage.ReceiveConfirm(receivedState);
                           }
                       }
                    }
                } catch (ClassCastException ex) {
                    // A data object of any other type is logged and otherwise ignored.
                    Log.d(TabAssistPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;

        }
    }

    @Override
    public void sendResult(int senderID, Object data, int resultCode) {
        CalAMP_Constants.ALONE_ACTION_TYPE sendType;

        try {
            // The data is expected to be an action type; a different type becomes NULL, so code 4
            // still clears the view but does not confirm a check-in.
            sendType = (CalAMP_Constants.ALONE_ACTION_TYPE) data;
        } catch (ClassCastException ex) {
            sendType = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        }

        // 4: confirmation received; 1 and 5: timeout or error
        if (resultCode == 4) {
            // With code 4, the progress indicator and comment are cleared, and only a
            // MONITORING_ON result shows the check-in confirmation and drops the pending send.
            getView().toggleProgress(false);
            getView().clearComments();
            if (sendType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
                getView().onCheckInClicked();
                cancelSendMessage();
            }
        } else if (resultCode == 1 || resultCode == 5) {
            // On a timeout or error the send is dropped first, and the view is told only if one is
            // still attached.
            cancelSendMessage();
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().showToast(mContext.getString(R.string.monitor_center_timeout));
            }
        }
    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE sendType, String reason) {
        // The failed send is dropped before the retry prompt, so answering yes starts a completely
        // new send.
        cancelSendMessage();
        if (getView() != null) {
            getView().toggleProgress(false);
            getView().promptUserForRetry(reason);
        }
    }

}
