/*
 * Drives the hazard tab: it checks the comment and location, builds a parameter list, and sends a
 * HAZARD or HAZARD_CANCEL action through an ActivitySendMessage that reports back to this
 * presenter. Once the service connects, the presenter registers as a communications listener.
 * Transmit results and monitor-state confirmations then reach the pending send, with the hazard
 * send taking precedence over the cancel send. The two pending-send fields are shared between the
 * user actions and these listener callbacks, so every read and write of them goes through
 * messageLock. Unbinding cancels whatever is still pending, and monitor-state changes switch the
 * view between its hazard-started and hazard-cancelled layouts.
 */
package com.application.aware.safetylink.main.tabs.hazard;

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
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

public class TabHazardPresenterImpl extends TabHazardPresenter implements SendMessageListener, SafetyLinkCommunicationsListener {

    /**
     * Guards sendHazardMessage and sendHazardCancelMessage, which are written by user actions and
     * read or cleared by service callbacks.
     */
    private final Object messageLock = new Object();
    private HazardModeCoordinator coordinator;
    private Context context;
    private SharedPreferences userSharedPreferences;
    /**
     * Each field is null when no send of that kind is pending: it is cleared on a result of 4 for
     * its action, on a timeout result or on a transmit failure.
     */
    private ActivitySendMessage sendHazardMessage;
    private ActivitySendMessage sendHazardCancelMessage;
    private int maxHazardMinutes = UserOptions.HAZARD_MAXIMUM_DEFAULT.value * 60;
    private SafetyTimer safetyTimer;
    private CommentRepository mCommentRepository;

    public TabHazardPresenterImpl(Context context, HazardModeCoordinator coordinator, @Named("user_data") SharedPreferences userSharedPreferences, SafetyTimer safetyTimer, CommentRepository mCommentRepository) {
        super(context);
        this.coordinator = coordinator;
        this.context = context;
        this.userSharedPreferences = userSharedPreferences;
        this.safetyTimer = safetyTimer;
        this.mCommentRepository = mCommentRepository;
    }

    /**
     * Clears both pending sends, not just one, so a later transmit result or confirmation finds no
     * target; used on unbind, on result codes 1 and 5, and on transmit failure.
     */
    public void cancelSendMessage(){
            synchronized (messageLock) {
            if (sendHazardMessage != null) {
                sendHazardMessage.Cancel();
                sendHazardMessage = null;
            }

            if (sendHazardCancelMessage != null) {
                sendHazardCancelMessage.Cancel();
                sendHazardCancelMessage = null;
            }
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        cancelSendMessage();
    }

    @Override
    protected void handleServiceConnection() {
        // Registering makes transmit results and monitor-state signals reach this presenter;
        // configureUI then aligns the screen with the monitor state the service already holds.
        getService().addLanneZaCommunicationsListener(this);
        configureUI();
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public boolean is10CodesAvailable() {
        // True only when the stored text presentation matches the TEN_CODES display value; a
        // missing preference falls back to the default presentation.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(userSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    @Override
    public void onHazardTimerDurationSelected(String item) {
        mCommentRepository.setHazardTimerValue(item);
    }

    @Override
    public String getComment() {
        // Comments are stored under the HAZARD tab type's name as key, and setComment writes under
        // the same key.
        return mCommentRepository.getComment(TabBottomType.HAZARD.name());
    }

    @Override
    public void setComment(String comment) {
        mCommentRepository.setComment(TabBottomType.HAZARD.name(), comment);
    }

    @Override
    public List<String> getHazardTimeItems() {
        return HazardTimerUtils.generateHazardTimeItems(userSharedPreferences);
    }

    @Override
    public void startHazard(int hazardTimer, String comment) {
        // A null or blank comment stops the start before the service is consulted, so a hazard
        // can't be sent without a comment.
        if (comment == null || comment.trim().isEmpty()){
            getView().showEmptyCommentsError();
            return;
        }
        // If the service isn't bound, nothing is sent and no error is shown.
        if (isServiceBound()) {
            String location = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
            // A manual location lets the hazard start without a GOOD GPS state; without either,
            // the user sees a location error instead.
            if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && location.isEmpty()) {
                getView().showEmptyLocationError();
                return;
            }
            MonitorCenterState state = getService().GetCurrentMonitorState();

            // Example: with hazardTimer 30, 1,800,000 ms is added to now; if that end lies past
            // the stored sign-off time, the user is told to extend sign-off, but the send still
            // goes ahead.
            if(state.isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)) {
                long signOffTime = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(hazardTimer, TimeUnit.MINUTES);
                if (signOffTime > state.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)) {
                    getView().showExtendSignOffMessage();
                }
            }
            // Progress stays on until sendResult or onTransmitFailed turns it off.
            getView().toggleProgress(true);
            List<ParameterPair> params = new ArrayList<>();
            if (!location.isEmpty()) {
                params.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, location));
            }
            if (!comment.trim().isEmpty()) {
                params.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.HAZARD_COMMENTS, comment));
            }
            // The timer duration is always sent; location and comment are added only when they are
            // non-empty.
            params.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.HAZARD_TIMER_DURATION, hazardTimer));

            synchronized (messageLock) {
                // A new sender replaces any earlier reference; passing this presenter as listener
                // routes the outcome back through sendResult or onTransmitFailed.
                sendHazardMessage = new ActivitySendMessage(getService(), this, context);
                sendHazardMessage.Send(
                        CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD,
                        params);
            }
        }
    }

    /**
     * Same bound-service and location checks as startHazard, but the comment is optional and no
     * timer is sent; comment must not be null, since it is trimmed.
     */
    @Override
    public void cancelHazard(String comment) {
        if (isServiceBound()) {
            String location = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
            if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && location.isEmpty()) {
                getView().showEmptyLocationError();
                return;
            }
            getView().toggleProgress(true);
            List<ParameterPair> params = new ArrayList<>();
            if (!location.isEmpty()) {
                params.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, location));
            }
            if (!comment.trim().isEmpty()) {
                params.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.HAZARD_COMMENTS, comment));
            }
            synchronized (messageLock) {
                sendHazardCancelMessage = new ActivitySendMessage(getService(), this, context);

                sendHazardCancelMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD_CANCEL, params);
            }
        }
    }

    @Override
    public void configureUI() {
        // Until the service is bound there is no monitor state to read, so the UI is left as it
        // is.
        if (!isServiceBound()) {
            return;
        }
        synchronized (messageLock) {
            MonitorCenterState state = getService().GetCurrentMonitorState();
            // Only the HAZARD state shows the started layout; every other state, ON and OFF
            // included, shows the cancelled layout.
            if(state.monitorState.equals(MONITOR_CENTER_STATE.HAZARD)) {
                startHazardMode();
            } else {
                cancelHazardMode();
            }
        }
    }


    @Override
    public void sendResult(int id,
                             Object data,
                           int result) {
        // data is expected to be the action type; anything else leaves NULL, so progress and
        // comments are still cleared but no toast is shown.
        CalAMP_Constants.ALONE_ACTION_TYPE actionType = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        try{
            actionType = (CalAMP_Constants.ALONE_ACTION_TYPE) data;
        }
        catch (ClassCastException ex){
        }
        // Result 4 ends the send: for either action, progress is hidden and the comment field
        // cleared, then only the matching pending field is cleared.
        if (result == 4) {
            if(getView() != null) {
                getView().toggleProgress(false);
                getView().clearComments();
            }
            if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD) {
                if(getView() != null) {
                    getView().showToast(MONITOR_CENTER_STATE.HAZARD.toString(is10CodesAvailable()) + context.getString(R.string.sent_successfully));
                }
                synchronized (messageLock){
                    sendHazardMessage = null;
                }
            }
            else if(actionType ==  CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD_CANCEL){
                if(getView() != null) {
                    getView().showToast(context.getString(R.string.cancel_sent));
                }
                synchronized (messageLock){
                    sendHazardCancelMessage  = null;
                }
            }

        } else if (result == 1 ||
                result == 5) {
            cancelSendMessage();
            if(getView() != null) {
                getView().toggleProgress(false);
                getView().showToast(context.getString(R.string.monitor_center_timeout));
            }
        }
    }

    @Override
    public void onTransmitFailed(
                                 CalAMP_Constants.ALONE_ACTION_TYPE type,
                                 String errorMessage) {
         // Both pending sends are dropped before the error dialog, so a late result cannot reach a
         // stale sender.
         cancelSendMessage();
        if(getView() != null){
            getView().toggleProgress(false);
            getView().showDialogWithResult(type, errorMessage);
        }
    }


    private void cancelHazardMode(){
        if(getView() != null) {
            getView().changeUIForHazardCancelled();
        }
    }

    private void startHazardMode(){
        if(getView() != null) {
            getView().changeUIForHazardStarted();
        }
    }


    public void onCommunicationsConnectionStatusChange(ConnectionStatus currentStatus){

    }

    /**
     * Only one sender gets the result: the hazard send if pending, otherwise the cancel send.
     */
    public void onCommunicationsTransmitResult(boolean isSuccessful,
                                               int statusCode,
                                               String resultMessage) {
        synchronized (messageLock) {
            if (sendHazardMessage != null) {
                sendHazardMessage.TransmitResult(isSuccessful, statusCode, resultMessage);
            } else if (sendHazardCancelMessage != null) {
                sendHazardCancelMessage.TransmitResult(isSuccessful, statusCode, resultMessage);
            }
        }
    }

    public void onCommunicationsStateChange(CommunicationsState currentState){}
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE msgType,
                                              Object messageData) {
        // Only MONITOR_STATE signals are handled; all other message types are ignored.
        switch(msgType) {
            case MONITOR_STATE:
                try{
                    // States reported for MONITOR_CHANGE or REQUEST_STATE are not passed on as
                    // confirmations of a pending send.
                    if(((MonitorCenterState)messageData).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE &&
                            ((MonitorCenterState)messageData).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE )
                    {
                        synchronized (messageLock) {
                            if (sendHazardMessage != null) {
                                sendHazardMessage.ReceiveConfirm((MonitorCenterState) messageData);
                            } else if (sendHazardCancelMessage != null) {
                                sendHazardCancelMessage.ReceiveConfirm((MonitorCenterState) messageData);
                            }
                        }
                    }
                    // When the monitor accepts, the UI is left unchanged; only otherwise does the
                    // reported state switch the layout.
                    if(((MonitorCenterState)messageData).monitorAccepts){
                        break;
                    }
                    handleMonitorState(((MonitorCenterState)messageData).monitorState);
                }
                catch (ClassCastException ex){
                    // Data that isn't a MonitorCenterState is logged and dropped without touching
                    // the UI.
                    Log.d(TabHazardPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;
        }
    }

    public void onCommunicationsStatusChange(CommunicationsState.Status status,
                                             String detailMessage){}


    private void handleMonitorState(MONITOR_CENTER_STATE state){
        // Unlike configureUI, states other than ON, OFF and HAZARD leave the current layout
        // unchanged here.
        if(state.equals(MONITOR_CENTER_STATE.ON) || state.equals(MONITOR_CENTER_STATE.OFF)){
            cancelHazardMode();
        }
        else if(state.equals(MONITOR_CENTER_STATE.HAZARD)){
            startHazardMode();
        }
    }
}
