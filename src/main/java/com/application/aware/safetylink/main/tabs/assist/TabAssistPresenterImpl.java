/*
 * Drives the assist tab by validating the user's comment and manual location, sending assist and
 * assist-cancel actions through ActivitySendMessage, and turning the results into view updates.
 * When the service binds, the presenter registers itself as a communications listener and syncs
 * the UI to the current monitor state. Transmit results and MONITOR_STATE signals from the service
 * are routed, under messageLock, to whichever pending send is set, checked in the order check-in,
 * assist, cancel. That send then reports back through sendResult or onTransmitFailed. Pending
 * sends are cleared on confirmation, timeout, failure or unbind.
 */
package com.application.aware.safetylink.main.tabs.assist;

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

import javax.inject.Named;

/**
 * Presenter for {@link TabAssistView}
 * Handles business logic for assist tab
 */
public class TabAssistPresenterImpl extends TabAssistPresenter implements SendMessageListener, SafetyLinkCommunicationsListener {
    private static final String TAG = TabAssistPresenterImpl.class.getName();

    private SafetyTimer mSafetyTimer;
    private SharedPreferences mUserSharedPreferences;
    private AssistModeCoordinator mAssistModeCoordinator;
    /**
     * Slots for pending requests, one per action type. Each is null when nothing of that type is
     * waiting, and each is read and written only while holding messageLock.
     */
    private ActivitySendMessage sendCheckinMessage, sendAssistMessage, sendAssistCancelMessage;
    private CommentRepository mCommentRepository;
    private Context mContext;
    /**
     * Serializes access to the three pending-send slots between button handlers, service callbacks
     * and sendResult.
     */
    private final Object messageLock = new Object();

    public TabAssistPresenterImpl(Context context, SafetyTimer safetyTimer, @Named("user_data") SharedPreferences userSharedPreferences, AssistModeCoordinator assistModeCoordinator, CommentRepository commentRepository) {
        super(context);
        this.mContext = context;
        this.mSafetyTimer = safetyTimer;
        this.mUserSharedPreferences = userSharedPreferences;
        this.mAssistModeCoordinator = assistModeCoordinator;
        this.mCommentRepository = commentRepository;
    }

    /**
     * Whether the user has chosen the ten-codes text presentation
     */
    @Override
    public boolean is10CodesAvailable() {
        // A missing preference falls back to the default's display string, so this is true only if
        // the user chose ten codes or the default already is ten codes.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(mUserSharedPreferences.getString(UserOptions.TEXT_PRESENTATION,
                UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    @Override
    public String getComment() {
        // Drafts are keyed by the tab enum's name, so the assist tab's comment is stored apart
        // from other tabs' comments.
        return mCommentRepository.getComment(TabBottomType.ASSIST.name());
    }

    @Override
    public void setComment(String comment) {
        mCommentRepository.setComment(TabBottomType.ASSIST.name(), comment);
    }

    @Override
    public void cancelSendMessage() {
        // Each non-null slot is cancelled and then nulled, and null slots are skipped, so repeated
        // calls do nothing after the first.
        synchronized (messageLock) {
            if (sendCheckinMessage != null) {
                sendCheckinMessage.Cancel();
                sendCheckinMessage = null;
            }

            if (sendAssistMessage != null) {
                sendAssistMessage.Cancel();
                sendAssistMessage = null;
            }

            if (sendAssistCancelMessage != null) {
                sendAssistCancelMessage.Cancel();
                sendAssistCancelMessage = null;
            }
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // Any request still in flight is cancelled here, so no pending send keeps waiting for
        // replies once the presenter is unbound.
        cancelSendMessage();
    }

    @Override
    protected void handleServiceConnection() {
        // The listener is registered before configureUI reads the current state, so monitor-state
        // signals that arrive after the sync are still delivered.
        getService().addLanneZaCommunicationsListener(this);
        configureUI();
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public void onButtonStartAssistClicked(String comment) {
        // Blank or whitespace-only comments are rejected before any service check. The cancel
        // path, by contrast, accepts an empty comment.
        if (comment == null || comment.trim().isEmpty()) {
            getView().showToast(mContext.getString(R.string.empty_comments_error));
            return;
        }

        // If the service is not bound, the click does nothing and the user gets no feedback.
        if (isServiceBound()) {
            // Collect parameters: manual location and comment, if any
            String manualLocation = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");

            // Check that user entered manual location if GPS indicator is bad.
            if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && manualLocation.isEmpty()) {
                getView().showToast(mContext.getString(R.string.manual_location_required));
                return;
            }

            // The spinner is shown only after validation passes. It is hidden again by sendResult
            // on results 4, 1 or 5, or by onTransmitFailed.
            getView().toggleProgress(true);

            // Manual location goes first, then the note. For example, location "Dock 4" with
            // comment "help" yields two pairs, while an empty location yields only the note pair.
            List<ParameterPair> paramList = new ArrayList<>();
            if (!manualLocation.isEmpty()) {
                paramList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manualLocation));
            }

            // Because of the blank check above this is always true here, and the comment is sent
            // untrimmed, so " help " keeps its spaces.
            if (!comment.isEmpty()) {
                paramList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MONITOR_NOTE, comment));
            }

            synchronized (messageLock) {
                // The sender is created and started inside the lock, so a transmit result or
                // confirmation cannot be routed before the slot is set.
                sendAssistMessage = new ActivitySendMessage(getService(), this, mContext);
                // Start the Assist State
                sendAssistMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST, paramList);
            }
        }
    }

    @Override
    public void onButtonCancelClicked(String comment, boolean cancelModeIsBlocking) {
        // Manual location is required only when cancelModeIsBlocking is true. A non-blocking
        // cancel goes ahead even with bad GPS and no location, sending no location pair.
        if (isServiceBound()) {
            // Collect parameters: manual location and comment, if any
            String manualLocation = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");

            // Check that user entered manual location if GPS indicator is bad.
            if (cancelModeIsBlocking && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && manualLocation.isEmpty()) {
                getView().showToast(mContext.getString(R.string.manual_location_required));
                return;
            }

            getView().toggleProgress(true);

            List<ParameterPair> paramList = new ArrayList<>();
            if (!manualLocation.isEmpty()) {
                paramList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manualLocation));
            }

            // The comment must be non-null here. Unlike the start path, an empty comment is
            // allowed and simply omits the note pair.
            if (!comment.isEmpty()) {
                paramList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MONITOR_NOTE, comment));
            }

            synchronized (messageLock) {
                sendAssistCancelMessage = new ActivitySendMessage(getService(), this, mContext);
                // Start the Assist Cancel State
                sendAssistCancelMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST_CANCEL, paramList);
            }
        }
    }

    @Override
    public void addAssistTimerUIUpdatesListener(SafetyTimer.AssistTimerUIUpdatesListener listener) {
        // These listener methods only delegate to the shared SafetyTimer, and the presenter keeps
        // no list of its own.
        mSafetyTimer.addAssistTimerUIUpdatesListener(listener);
    }

    @Override
    public void removeAssistTimerUIUpdatesListener(SafetyTimer.AssistTimerUIUpdatesListener listener) {
        mSafetyTimer.removeAssistTimerUIUpdatesListener(listener);
    }

    @Override
    public void addSignOnStatusListener(SafetyTimer.MonitorStatusListener listener) {
        // Sign-on status listeners are registered as SafetyTimer monitor-status listeners.
        mSafetyTimer.addMonitorStatusListener(listener);
    }

    @Override
    public void removeSignOnStatusListener(SafetyTimer.MonitorStatusListener listener) {
        mSafetyTimer.removeMonitorStatusListener(listener);
    }

    @Override
    public void configureUI() {
        if (!isServiceBound()) {
            return;
        }

        // The lock is held while reading the monitor state and switching the UI, matching the lock
        // taken in onCommunicationsTransmitResult.
        synchronized (messageLock) {
            // Show assist mode if the monitor is in assist, otherwise show it cancelled
            if (getService().GetCurrentMonitorState().monitorState.equals(MONITOR_CENTER_STATE.ASSIST)) {
                startAssistMode();
            } else {
                // Any state other than ASSIST, including ON and OFF, shows the cancelled UI here.
                cancelAssistMode();
            }
        }
    }

    @Override
    public void sendResult(int requestID, Object param, int result) {
        // The param is the action type that was passed to Send. A param of another type maps to
        // NULL, and a null param stays null, so none of the action branches below match, though
        // result 4 still hides the spinner and clears the comments.
        CalAMP_Constants.ALONE_ACTION_TYPE action;
        try {
            action = (CalAMP_Constants.ALONE_ACTION_TYPE) param;
        } catch (ClassCastException ex) {
            action = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        }
        // Result 4 takes the confirmed path, and results 1 and 5 share the timeout path. Any other
        // result is ignored here, leaving the spinner and the pending sends as they are.
        if (result == 4) {
            // If our confirmation was received, cancel the send message and do something with the message.
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().clearComments();
            }
            if (action == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
                if (getView() != null) {
                    getView().onCheckInClicked();
                }
                synchronized (messageLock) {
                    // Requires the matching pending send to still be set when its confirmation
                    // arrives.
                    sendCheckinMessage.Cancel();
                    sendCheckinMessage = null;
                }
            } else if (action == CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST) {
                if (getView() != null) {
                    getView().onSendClicked();
                }
                synchronized (messageLock) {
                    sendAssistMessage.Cancel();
                    sendAssistMessage = null;
                }
            } else if (action == CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST_CANCEL) {
                if (getView() != null) {
                    getView().showToast(mContext.getString(R.string.cancel_sent));
                }
                synchronized (messageLock) {
                    sendAssistCancelMessage.Cancel();
                    sendAssistCancelMessage = null;
                }
            }
        } else if ((result == 1) || (result == 5)) {
            // A timeout cancels all three pending sends, not only the one whose result arrived.
            cancelSendMessage();
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().showToast(mContext.getString(R.string.monitor_center_timeout));
            }
        }
    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE actionType, String ackMessage) {
        // A failure clears every pending send and, if a view is attached, shows the action and the
        // acknowledgment text in a dialog.
        cancelSendMessage();
        if (getView() != null) {
            getView().toggleProgress(false);
            getView().showDialogWithResult(actionType, ackMessage);
        }
    }

    @Override
    public void cancelAssistMode() {
        // View calls are guarded because these methods can run from service callbacks when no view
        // is attached.
        if (getView() != null) {
            getView().changeUIForAssistCancelled();
        }
    }

    @Override
    public void startAssistMode() {
        if (getView() != null) {
            getView().changeUIForAssistStarted();
        }
    }

    /**
     * Connection and state changes are ignored; only transmit results and signals affect this tab.
     */
    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus status) {

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState state) {

    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status status, String description) {

    }

    @Override
    public void onCommunicationsTransmitResult(boolean transmitSuccessful, int result, String data) {

        // synchronize with the configureUI method
        synchronized (messageLock) {
            // Bring the state to the attention of the message we are waiting for.
            if (sendCheckinMessage != null) {
                // Only the first non-null slot receives the result. If both an assist and a cancel
                // are pending, the assist gets it.
                sendCheckinMessage.TransmitResult(transmitSuccessful, result, data);
            } else if (sendAssistMessage != null) {
                sendAssistMessage.TransmitResult(transmitSuccessful, result, data);
            } else if (sendAssistCancelMessage != null) {
                sendAssistCancelMessage.TransmitResult(transmitSuccessful, result, data);
            }
        }
    }

    /**
     * Along with user info, assist tab listens for signals from service
     * When new monitor state is received, update
     */
    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE signal, Object params) {
        // Only MONITOR_STATE signals are handled; every other signal is dropped.
        switch (signal) {
            case MONITOR_STATE:
                try {
                    // Only handle CalAMP generated MonitorCenterStates
                    if ((((MonitorCenterState) params).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE) &&
                            (((MonitorCenterState) params).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE)) {
                        // Any kind of response and messages will let the appropriate state machine know.
                        synchronized (messageLock) {
                            // Bring the state to the attention of the message we are waiting for.
                            if (sendCheckinMessage != null) {
                                // States whose requested action is MONITOR_CHANGE or REQUEST_STATE
                                // skip this confirmation routing but still reach
                                // handleMonitorState below.
                                sendCheckinMessage.ReceiveConfirm((MonitorCenterState) params);
                            } else if (sendAssistMessage != null) {
                                sendAssistMessage.ReceiveConfirm((MonitorCenterState) params);
                            } else if (sendAssistCancelMessage != null) {
                                sendAssistCancelMessage.ReceiveConfirm((MonitorCenterState) params);
                            }
                        }
                    }
                    // Don't do anything else with explicit messages.
                    if (((MonitorCenterState) params).monitorAccepts)
                        return;

                    // Only states with monitorAccepts false get this far. For example, an ASSIST
                    // state with monitorAccepts true leaves the UI unchanged, while the same state
                    // with false switches to the started UI.
                    MONITOR_CENTER_STATE state = ((MonitorCenterState) params).monitorState;

                    handleMonitorState(state);
                } catch (ClassCastException ex) {
                    // A params object that is not a MonitorCenterState is logged and otherwise
                    // ignored.
                    Log.d(TabAssistPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Will need to make sure that we're enabling the correct modes based on what the monitor returns
     */
    private void handleMonitorState(MONITOR_CENTER_STATE state) {
        // ON or OFF shows the cancelled UI and ASSIST shows the started UI. Any other state leaves
        // the UI unchanged, unlike configureUI, which treats every non-ASSIST state as cancelled.
        if (state.equals(MONITOR_CENTER_STATE.ON) || state.equals(MONITOR_CENTER_STATE.OFF)) {
            // This closes assist mode as soon as we receive a response from the monitor.
            cancelAssistMode();
        } else if (state.equals(MONITOR_CENTER_STATE.ASSIST))
            startAssistMode();
    }

}
