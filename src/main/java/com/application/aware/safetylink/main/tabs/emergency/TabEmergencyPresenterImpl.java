/*
 * Presents the emergency tab: it sends emergency and emergency-cancel messages to the monitor
 * center through the bound service, and moves the view between its emergency-started and cancelled
 * states. Each send is wrapped in an ActivitySendMessage held in one of two fields guarded by
 * messageLock. Transmit results and monitor-state confirmations from the service are routed into
 * whichever of them is live, and that object reports back through sendResult or onTransmitFailed.
 * A start pressed before the service is bound is remembered and replayed on connection. Listener
 * lists, the till-emergency timer and the tab comment are delegated to the coordinator, the timer
 * and the comment repository.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.companion.IndicatorImageManager;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.SafetyLinkUIRequestsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Named;

public class TabEmergencyPresenterImpl extends TabEmergencyPresenter implements SendMessageListener, SafetyLinkCommunicationsListener {

    /**
     * Delay handed to the till-emergency timer by configureUI, and the offset used to seed
     * emergencySendTime.
     */
    private static final long TIME_TO_SEND_MS = 20000L;
    private static final String TAG = TabEmergencyPresenterImpl.class.getSimpleName();
    /**
     * Guards sendEmergencyMessage and sendEmergencyCancelMessage, which are written from button
     * handlers and read from service callbacks.
     */
    private final Object messageLock = new Object();
    protected EmergencyModeCoordinator mEmergencyModeCoordinator;
    private int extraRequestReason;
    private String extraRequestCause;
    private AtomicLong emergencySendTime = new AtomicLong();
    private long emergencyDelayTime;
    /**
     * mPendingEmergencySend is set when a start is requested while unbound, and cleared once the
     * send actually runs.
     */
    private boolean startedExtraRequestReason, mPendingEmergencySend = false;
    private ActivitySendMessage sendEmergencyMessage, sendEmergencyCancelMessage;
    private Context mContext;
    private SharedPreferences mUserSharedPreferences;
    private ConfigurationRepository configRepo;
    private SafetyTimer mSafetyTimer;
    private CommentRepository mCommentRepository;


    public TabEmergencyPresenterImpl(Context context, SafetyTimer safetyTimer, EmergencyModeCoordinator emergencyModeCoordinator, @Named("user_data")SharedPreferences sharedPreferences, ConfigurationRepository configRepo, CommentRepository commentRepository) {
        super(context);
        this.mContext = context;
        this.mSafetyTimer = safetyTimer;
        this.mUserSharedPreferences = sharedPreferences;
        this.mEmergencyModeCoordinator = emergencyModeCoordinator;
        this.configRepo = configRepo;
        this.mCommentRepository = commentRepository;

        extraRequestCause = "";

        emergencyDelayTime = TIME_TO_SEND_MS;
        // Seeded from the boot-relative clock plus 20000 ms, so the value is non-zero and the
        // manual-location warning checks below pass.
        emergencySendTime.set(SystemClock.elapsedRealtime() + emergencyDelayTime);

    }

    /**
     * Cancels and drops both in-flight sends, so later transmit results and confirmations find no
     * live sender and are ignored.
     */
    @Override
    public void cancelSendMessage() {
        synchronized (messageLock) {
            if (sendEmergencyMessage != null) {
                sendEmergencyMessage.Cancel();
                sendEmergencyMessage = null;
            }
            if (sendEmergencyCancelMessage != null) {
                sendEmergencyCancelMessage.Cancel();
                sendEmergencyCancelMessage = null;
            }
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // Runs after the base unbind so no send object outlives the view binding.
        cancelSendMessage();
    }

    @Override
    protected void handleServiceConnection() {
        // The listener is registered before any replayed send, so that send's transmit result and
        // confirmation reach this presenter.
        getService().addLanneZaCommunicationsListener(this);
        configureUI();
        // Replays a start requested while unbound; it passes a null cause, so only
        // extraRequestCause can become the monitor note.
        if(mPendingEmergencySend) onButtonStartEmergencyClicked(null);
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public boolean is10CodesAvailable() {
        // True only when the stored text-presentation preference equals the ten-codes display
        // value; when nothing is stored, the default presentation is compared instead.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(mUserSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    @Override
    public void addEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener listener) {
        mEmergencyModeCoordinator.addEmergencyModeUIUpdatesListener(listener);
    }

    @Override
    public void removeEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener listener) {
        mEmergencyModeCoordinator.removeEmergencyModeUIUpdatesListener(listener);
    }

    @Override
    public boolean shouldStartEmergencyImmediately() {
        return mEmergencyModeCoordinator.shouldStartEmergencyImmediately();
    }

    @Override
    public boolean shouldStartEmergency() {
        return mEmergencyModeCoordinator.shouldStartEmergency();
    }

    @Override
    public void setShouldStartEmergency(boolean shouldStartEmergency) {
        mEmergencyModeCoordinator.setShouldStartEmergency(shouldStartEmergency);
    }

    @Override
    public void setShouldStartEmergencyImmediately(boolean shouldStartEmergencyImmediately) {
        mEmergencyModeCoordinator.setShouldStartEmergencyImmediately(shouldStartEmergencyImmediately);
    }

    @Override
    public String getComment() {
        // Comments are stored per tab, keyed here by the enum name of the emergency tab.
        return mCommentRepository.getComment(TabBottomType.EMERGENCY.name());
    }

    @Override
    public void setComment(String comment) {
        mCommentRepository.setComment(TabBottomType.EMERGENCY.name(), comment);
    }

    @Override
    public void onButtonStartEmergencyClicked(String cause) {
        // The countdown is stopped whether or not the send can run now.
        stopTillEmergencyTimer();
        if(isServiceBound()) {
            mPendingEmergencySend = false;
            getView().toggleProgress(true);
            String manLocation = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
            // The GPS warning is only a notice; the send continues either way.
            if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && manLocation.isEmpty()) {
                // Warn about the missing GPS fix when no manual location is set
                if (emergencySendTime.get() != 0) {
                    getView().showManualLocationWarning();
                }
            }
            try {
                // A failure to report the request is only logged and does not stop the emergency
                // send.
                getService().reportingActivityMessageRequest(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY,
                        SafetyLinkUIRequestsListener.RequestCause.SENDING);
            } catch (Exception e) {
                Log.d(TAG, e.getLocalizedMessage());
            }
            // The emergency number comes from the monitor config of the stored login; a call is
            // placed only if the number is non-empty and the device can make phone calls.
            String phoneNum = configRepo.getUserConfig(mUserSharedPreferences.getString(UserOptions.USER_LOGIN, "")).getMonitor().getEmergencyPhoneNumber();
            if (phoneNum != null && !phoneNum.isEmpty() && Utilities.isPhoneAvailable(mContext)) {
                getView().callEmergency(phoneNum);
            }

            List<ParameterPair> emergencyParams = new ArrayList<>();

            if (!manLocation.isEmpty())
                emergencyParams.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manLocation));
            // Combine the given cause with any extra request cause into the monitor note
            if ((cause != null && !cause.isEmpty()) || !extraRequestCause.isEmpty()) {
                // For example, cause "Fall" with extraRequestCause "Dizzy" gives the note
                // "Fall\nDizzy"; an empty cause uses "Dizzy" alone.
                if (cause.isEmpty())
                    cause = extraRequestCause;
                else if (!extraRequestCause.isEmpty())
                    cause += "\n" + extraRequestCause;
                emergencyParams.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MONITOR_NOTE, cause));
            }
            synchronized (messageLock) {
                // The new sender replaces any earlier one in the field, and this presenter is its
                // listener for sendResult and onTransmitFailed.
                sendEmergencyMessage = new ActivitySendMessage(getService(), this, mContext);
                sendEmergencyMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY, emergencyParams);
            }
        }
        else
            mPendingEmergencySend = true;
    }

    @Override
    public void onButtonCancelClicked(String note, boolean sendLocation) {
        // Unlike the start button, a cancel pressed while unbound is not remembered.
        if(isServiceBound()) {
            getView().toggleProgress(true);
            String manLocation = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
            // The GPS warning is shown only when the caller asked to send the location.
            if (sendLocation && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && manLocation.isEmpty()) {
                // Warn about the missing GPS fix when no manual location is set
                if (emergencySendTime.get() != 0) {
                    getView().showManualLocationWarning();
                }
            }
            try {
                getService().reportingActivityMessageRequest(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY_CANCEL,
                        SafetyLinkUIRequestsListener.RequestCause.SENDING);
            } catch (Exception e) {
                Log.d(TAG, e.getLocalizedMessage());
            }

            List<ParameterPair> cancelParams = new ArrayList<>();
            if(!manLocation.isEmpty())
                cancelParams.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manLocation));
            // note must be non-null; an empty note adds no monitor-note parameter.
            if (!note.isEmpty())
                cancelParams.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MONITOR_NOTE, note));
            synchronized (messageLock) {
                sendEmergencyCancelMessage = new ActivitySendMessage(getService(), this, mContext);
                sendEmergencyCancelMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY_CANCEL, cancelParams);
            }
        }
    }

    @Override
    public void addEmergencyTimerUIUpdatesListener(SafetyTimer.EmergencyTimerUIUpdatesListener listener) {
        mSafetyTimer.addEmergencyTimerUIUpdatesListener(listener);
    }

    @Override
    public void removeEmergencyTimerUIUpdatesListener(SafetyTimer.EmergencyTimerUIUpdatesListener listener) {
        mSafetyTimer.removeEmergencyTimerUIUpdatesListener(listener);
    }

    @Override
    public void addEmergencyModeUpdatesListener(EmergencyModeCoordinator.EmergencyModeUpdatesListener listener) {
        mEmergencyModeCoordinator.addEmergencyModeUpdatesListener(listener);
    }

    @Override
    public void removeEmergencyModeUpdatesListener(EmergencyModeCoordinator.EmergencyModeUpdatesListener listener) {
        mEmergencyModeCoordinator.removeEmergencyModeUpdatesListener(listener);
    }

    @Override
    public void configureUI() {
        // Without a bound service the monitor state cannot be read, so the UI is left as is.
        if(!isServiceBound()) return;

        Log.i("testing_modes", "configureUI");

        synchronized (messageLock) {

            if (getService().GetCurrentMonitorState().monitorState.equals(MONITOR_CENTER_STATE.EMERGENCY)) {
                startEmergencyMode();
            } else {
                // In any state but EMERGENCY the countdown starts with the 20000 ms delay, and the
                // cancelled layout is applied only when startTillEmergencyTimer returns true.
                if (mSafetyTimer.startTillEmergencyTimer(emergencyDelayTime)) {
                    cancelEmergencyMode();
                }
            }
        }
    }

    @Override
    public void stopTillEmergencyTimer() {
        Log.i(TabEmergencyFragment.class.getName(), "stopTillEmergencyTimer");
        mSafetyTimer.stopTillEmergencyTimer();
    }


    @Override
    public void sendResult(int prevStatus, Object data, int message) {

        // If data is not an action type, actionType stays NULL, so a completion only hides
        // progress and clears comments.
        CalAMP_Constants.ALONE_ACTION_TYPE actionType = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        try {
            actionType = (CalAMP_Constants.ALONE_ACTION_TYPE) data;
        } catch (ClassCastException e) {
        }


        // 4: sending completed
        if (message == 4) {
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().clearComments();
            }
            // A completed emergency send notifies the view, then releases its sender so further
            // results are not routed to it.
            if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY) {
                if (getView() != null) {
                    getView().onSendClicked();
                }
                synchronized (messageLock) {
                    sendEmergencyMessage.Cancel();
                    sendEmergencyMessage = null;
                }
            } else if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY_CANCEL) {
                if (getView() != null) {
                    getView().showToast(mContext.getString(R.string.cancel_sent));
                }
                synchronized (messageLock) {
                    sendEmergencyCancelMessage.Cancel();
                    sendEmergencyCancelMessage = null;
                }
            }
        } else if (message == 1 || message == 5) {
            // 1 and 5: no answer from the monitor center
            cancelSendMessage();
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().showToast(mContext.getString(R.string.monitor_center_timeout));
            }

        }

    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE action, String message) {
        // Any failure ends both pending sends before the dialog reports the failed action and its
        // message.
        cancelSendMessage();

        if (getView() != null) {
            getView().toggleProgress(false);
            getView().showDialogWithResult(action, message);
        }
    }


    //Switches the UI back to the non-emergency state
    private void cancelEmergencyMode() {
        Log.i("testing_modes", "TabEmergencyPresenterImpl.cancelEmergencyMode");
        if (getView() != null) getView().changeUIForEmergencyCancelled();
    }

    private void startEmergencyMode() {
        Log.i("testing_modes", "TabEmergencyPresenterImpl.startEmergencyMode");
        if (getView() != null) getView().changeUIForEmergencyStarted();
    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus connectionStatus) {

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState communicationsState) {

    }

    @Override
    public void onCommunicationsTransmitResult(boolean success, int date, String errorMessage) {
        // The emergency sender takes priority; the cancel sender receives the result only when no
        // emergency send is live.
        synchronized (messageLock) {
            if (sendEmergencyMessage != null) {
                sendEmergencyMessage.TransmitResult(success, date, errorMessage);
            } else if (sendEmergencyCancelMessage != null) {
                sendEmergencyCancelMessage.TransmitResult(success, date, errorMessage);
            }
        }
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE message, Object data) {
        switch (message) {
            case MONITOR_STATE:
                //Information from mobile monitor center
                try {
                    // MONITOR_CHANGE and REQUEST_STATE updates are not confirmations of a sent
                    // action, so they are not forwarded to a sender.
                    if (((MonitorCenterState) data).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE
                            && ((MonitorCenterState) data).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE) {
                        synchronized (messageLock) {
                            if (sendEmergencyMessage != null) {
                                sendEmergencyMessage.ReceiveConfirm((MonitorCenterState) data);
                            } else if (sendEmergencyCancelMessage != null) {
                                sendEmergencyCancelMessage.ReceiveConfirm((MonitorCenterState) data);
                            }
                        }
                    }
                    // When monitorAccepts is set, the update is treated as an acceptance only and
                    // the UI mode is left unchanged.
                    if (((MonitorCenterState) data).monitorAccepts) return;
                    MONITOR_CENTER_STATE monitorCenterState = ((MonitorCenterState) data).monitorState;
                    handleMonitorState(monitorCenterState);
                } catch (ClassCastException e) {
                    Log.d(TabEmergencyPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;
        }
    }

    private void handleMonitorState(MONITOR_CENTER_STATE monitorCenterState) {
        // ON and OFF both mean no emergency; EMERGENCY starts the emergency layout, and any other
        // state leaves the view unchanged.
        if (monitorCenterState.equals(MONITOR_CENTER_STATE.ON) || monitorCenterState.equals(MONITOR_CENTER_STATE.OFF)) {
            cancelEmergencyMode();
        } else if (monitorCenterState.equals(MONITOR_CENTER_STATE.EMERGENCY)) {
            startEmergencyMode();
        }
    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status status, String message) {

    }

}
