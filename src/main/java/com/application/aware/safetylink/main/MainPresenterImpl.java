/*
 * Presenter for the main screen that turns monitoring-center state from the bound service into
 * view updates, mode changes and location-service requests. The safety timer does the binding;
 * once connected, handleServiceConnection registers this object as a communications and indicator
 * listener. After that, MONITOR_STATE signals go through handleMonitorState and
 * onMonitorCenterStateChanged to start or cancel the assist, hazard and emergency coordinators.
 * Sign-on works as a round trip: autoSignOn stores shift times and sends MONITORING_ON through an
 * ActivitySendMessage, and sendResult or onTransmitFailed ends it. The pending sender is shared
 * with communication callbacks and is only touched under messageLock. mMonitorCenterState
 * remembers the last applied state so later updates can tell whether the state really changed.
 */
package com.application.aware.safetylink.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;

import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.IndicatorsController;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.companion.IndicatorImageManager;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.IndicatorStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.SafetyLinkIndicatorStatusListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObserver;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.preferences.messages.MessagesActivity;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.test.Communication;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

public class MainPresenterImpl extends MainPresenter implements SafetyLinkCommunicationsListener, SafetyLinkIndicatorStatusListener, SendMessageListener {

    /**
     * Intent extra key. Its boolean is true only when an earlier valid monitor state exists and
     * differs from the new one.
     */
    public static final String MONITORSTATE_CHANGED = "state_changed";
    public static final String OFF = "sate_off";
    public static final String DISABLED = "state_disabled";
    public static final String ON = "state_on";
    private static String TAG = MainPresenter.class.getSimpleName();
    /**
     * A compile-time false, so log() never writes anything.
     */
    private static final boolean LOG_ENABLED = false;
    ProfileRepository mProfileRepo;
    protected Context mContext;
    protected SharedPreferences mUserSharedPreferences;
    protected EmergencyModeCoordinator mEmergencyModeCoordinator;
    /**
     * Set once the monitor reports an on state or an automatic sign-on has been sent, and cleared
     * by startCommunication; while true, isNeedToAutoSignOn returns false.
     */
    protected boolean autoSigned = false;
    /**
     * Makes sure autoSignOn(state) calls initAfterSignOn on the view only once.
     */
    protected boolean inited = false;
    /**
     * Last state applied by handleMonitorState, null until the first one arrives with a view
     * attached; used to compute the change flags before it is overwritten.
     */
    protected MONITOR_CENTER_STATE mMonitorCenterState;
    private AssistModeCoordinator mAssistModeCoordinator;
    private HazardModeCoordinator mHazardModeCoordinator;
    private SafetyTimer mSafetyTimer;
    /**
     * Sender for the sign-on message in flight, or null; read and written only inside synchronized
     * blocks on messageLock.
     */
    private ActivitySendMessage sendMessage;
    /**
     * Null until updateSignedState first runs; getSignState can therefore return null.
     */
    private Boolean signedInState = null;
    private final Object messageLock = new Object();
    private IndicatorsController mIndicatorsController;
    private SignOffOverdueStatusObservable mSignOffOverdueStatusObservable;
    private SignInfo mSignInfo;
    private Configuration mConfig;
    private Options mAppOptions;

    public MainPresenterImpl(Context context,
                             SafetyTimer safetyTimer,
                             @Named("user_data") SharedPreferences sharedPreferences,
                             AssistModeCoordinator assistModeCoordinator,
                             EmergencyModeCoordinator emergencyModeCoordinator,
                             HazardModeCoordinator hazardModeCoordinator,
                             SignInfo signInfo,
                             SignOffOverdueStatusObservable signOffOverdueStatusObservable,
                             ProfileRepository profileRepository,
                             ConfigurationRepository configurationRepository) {

        super(context);

        // Keeps the application context, which is used for service intents, resources and the
        // message sender.
        mContext = context.getApplicationContext();
        mSafetyTimer = safetyTimer;
        mUserSharedPreferences = sharedPreferences;
        mAssistModeCoordinator = assistModeCoordinator;
        mEmergencyModeCoordinator = emergencyModeCoordinator;
        mHazardModeCoordinator = hazardModeCoordinator;
        mProfileRepo = profileRepository;
        mSignOffOverdueStatusObservable = signOffOverdueStatusObservable;
        // Configuration is looked up by the stored login, with an empty string when none is saved.
        // The next line dereferences the result, so a configuration must exist for that login.
        mConfig = configurationRepository.getUserConfig(mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));


        mAppOptions = mConfig.getOptions();
        mSignInfo = signInfo;
    }

    @Override
    public void bind(MainView view) {
        // Binding is delegated to the safety timer before the base class attaches the view; unbind
        // undoes both in the mirrored order.
        bindService();
        super.bind(view);
    }

    @Override
    public void unbind() {
        unbindService();
        super.unbind();
    }

    /**
     * Runs once the service is connected. It registers for callbacks and then pulls the current
     * indicator and monitor state, so the view does not wait for the next event. init() must have
     * supplied mIndicatorsController first.
     */
    @Override
    protected void handleServiceConnection() {
        getService().addLanneZaCommunicationsListener(this);
        getService().addLanneZaIndicatorStatusListener(this);

        mIndicatorsController.updateIndicators(getService().GetCurrentIndicatorStatus());
        handleMonitorState(getService().GetCurrentMonitorState());

    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
        getService().removeLanneZaIndicatorStatusListener(this);
    }

    @Override
    public boolean is10CodesAvailable() {
        // True only when the stored text-presentation setting equals the ten-codes display value;
        // an unset setting falls back to the default presentation.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay
                .equals(mUserSharedPreferences.getString(
                        UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay
                ));
    }

    @Override
    public String getManualLocationCoords() {
        return mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION_COORDS, "");
    }

    @Override
    public String getManualLocationAddress() {
        return mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
    }

    @Override
    public void addSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer) {
        mSignOffOverdueStatusObservable.addObserver(observer);
    }

    @Override
    public void removeSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer) {
        mSignOffOverdueStatusObservable.removeObserver(observer);
    }

    @Override
    public void onMainScreenLeft() {
        // Only the till-emergency timer is stopped on leaving the screen; the other timers keep
        // running.
        mSafetyTimer.stopTillEmergencyTimer();
    }

    @Override
    public void initToolbarTitle() {
        // With no view attached or no local profile for the stored login, the title is left as it
        // is.
        if (getView() != null) {
            String userId = mUserSharedPreferences.getString(UserOptions.USER_LOGIN, "");
            Profile profile = mProfileRepo.getLocalProfile(userId);
            if (profile != null) {
                getView().setTitle(profile.getFullName());
            }
        }
    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus connectionStatus) {
        log("onCommunicationsConnectionStatusChange: " + connectionStatus);
    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status status, String errorText) {
        log("onCommunicationsStatusChange: " + status + "; " + errorText);
    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState connectionStatus) {
        log("onCommunicationsStatusChange: " + connectionStatus.status);
    }

    /**
     * The result goes first to the pending sender, if any, under the lock, and then always to the
     * safety timer.
     */
    @Override
    public void onCommunicationsTransmitResult(boolean status, int context, String data) {
        log("onCommunicationsStatusChange: " + status + ": " + data);
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.TransmitResult(status, context, data);
            }
        }

        mSafetyTimer.onCommunicationsTransmitResult(status, context, data);
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE type, Object data) {
        log("onCommunicationsStatusChange: " + type + "; " + data);
        // Only MONITOR_STATE signals are acted on; every other message type is just logged.
        switch (type) {
            case MONITOR_STATE: {
                try {
                    // A payload of another type throws ClassCastException, which is caught below
                    // and logged, so the signal is dropped.
                    MonitorCenterState monitorCenterState = (MonitorCenterState) data;
                    // An accepted state only updates the view's accepted marker, and only for
                    // EMERGENCY or ASSIST. State handling and the timer forwarding in the else
                    // branch are skipped in that case.
                    if (monitorCenterState.monitorAccepts) {
                        if ((monitorCenterState.monitorState.equals(MONITOR_CENTER_STATE.EMERGENCY)
                                || monitorCenterState.monitorState.equals(MONITOR_CENTER_STATE.ASSIST))
                                && getView() != null) {
                            getView().setAccepted(true, monitorCenterState.monitorState);
                        }

                    } else {
                        // Replies to MONITOR_CHANGE and REQUEST_STATE are not passed to the
                        // pending sender as confirmations; other action types are.
                        if (monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE &&
                                monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE
                        ) {
                            synchronized (messageLock) {
                                if (sendMessage != null) {
                                    sendMessage.ReceiveConfirm(monitorCenterState);
                                }
                            }
                        }

                        // The state is applied to the view before the safety timer sees the same
                        // signal.
                        handleMonitorState(monitorCenterState);
                        mSafetyTimer.onCommunicationsSignalService(type, data, getService(), isServiceBound());

                    }
                } catch (ClassCastException exc) {
                    Log.d(MainPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;
            }
        }
    }

    @Override
    public void updateIndicatorStatus(IndicatorStatus indicatorStatus) {
        log("updateIndicatorStatus: " + indicatorStatus);
        mIndicatorsController.updateIndicators(indicatorStatus);
    }

    @Override
    public void updateState(MONITOR_CENTER_STATE state) {
        if (getView() != null) {
            getView().updateMONState(state);
        }
    }

    @Override
    public void init(IndicatorsController indicatorsController) {
        mIndicatorsController = indicatorsController;
    }

    @Override
    public void startCommunication() {
        // Clearing autoSigned lets a later OFF state trigger automatic sign-on again after
        // communications restart.
        autoSigned = false;

        Intent serviceStartIntent = new Intent(mContext, LanneZaService.class)
                .putExtra("RequestType", LanneZaService.ServiceRequestType.START_COMMUNICATIONS)
                .putExtra("LocationHold", true);

        Utils.startService(mContext, serviceStartIntent);
    }

    @Override
    public boolean isCommunicationActive() {
        // Reports false while the service is not bound, instead of failing.
        if (getService() != null) {
            return getService().isCommunicationsActive();
        } else {
            return false;
        }
    }

    @Override
    public void bindService() {
        mSafetyTimer.bindService();
    }

    @Override
    public void unbindService() {
        mSafetyTimer.unbindService();
    }

    @Override
    public void addAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener assistModeUIUpdatesListener) {
        mAssistModeCoordinator.addAssistModeUIUpdatesListener(assistModeUIUpdatesListener);
    }

    @Override
    public void removeAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener assistModeUIUpdatesListener) {
        mAssistModeCoordinator.removeAssistModeUIUpdatesListener(assistModeUIUpdatesListener);
    }

    @Override
    public void updateSignedState(Boolean signenState) {
        // Null is treated as signed out: both the field and the timer are set to false every time,
        // without a change check.
        if (signenState == null) {
            signedInState = false;
            mSafetyTimer.updateSignedState(false);
            return;
        }
        // For a non-null value the timer is told only when the value differs from the stored one.
        if (signedInState != signenState) {
            signedInState = signenState;
            mSafetyTimer.updateSignedState(signenState);
        }
    }

    @Override
    public Boolean getSignState() {
        return signedInState;
    }

    @Override
    public void addEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener emergencyModeUIUpdatesListener) {
        mEmergencyModeCoordinator.addEmergencyModeUIUpdatesListener(emergencyModeUIUpdatesListener);
    }

    @Override
    public void removeEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener emergencyModeUIUpdatesListener) {
        mEmergencyModeCoordinator.removeEmergencyModeUIUpdatesListener(emergencyModeUIUpdatesListener);
    }

    @Override
    public void addHazardModeUIUpdatesListener(HazardModeCoordinator.HazardModeUIUpdatesListener hazardModeUIUpdatesListener) {
        mHazardModeCoordinator.addHazardModeUIUpdatesListener(hazardModeUIUpdatesListener);
    }

    @Override
    public void removeHazardModeUIUpdatesListener(HazardModeCoordinator.HazardModeUIUpdatesListener hazardModeUIUpdatesListener) {
        mHazardModeCoordinator.removeHazardModeUIUpdatesListener(hazardModeUIUpdatesListener);
    }


    @Override
    public TabBottomType getCurrentTab() {

        // No monitor state yet means no tab is selected.
        if (getService().GetCurrentMonitorState() == null) {
            return TabBottomType.EMPTY;
        }

        MONITOR_CENTER_STATE monitorCenterState = getService().GetCurrentMonitorState().monitorState;

        // INVALID and OFF both map to the empty tab.
        if (monitorCenterState.equals(MONITOR_CENTER_STATE.INVALID) || monitorCenterState.equals(MONITOR_CENTER_STATE.OFF)) {
            return TabBottomType.EMPTY;
        } else {
            try {
                // The tab is found by enum name, so ASSIST maps to TabBottomType.ASSIST. A state
                // with no same-named tab constant makes valueOf throw, and EMPTY is returned.
                return TabBottomType.valueOf(monitorCenterState.name());
            } catch (Exception e) {
                return TabBottomType.EMPTY;
            }
        }
    }

    @Override
    public void onMonitorCenterStateChanged(MONITOR_CENTER_STATE state) {
        // Each start or stop helper acts on a coordinator only when the matching SafetyTimer call
        // returns true, so a repeated state does not notify coordinators twice.
        switch (state) {
            // OFF ends all three modes but starts no timer.
            case OFF:
                cancelAssistMode();
                cancelHazardMode();
                cancelEmergencyMode();
                break;
            // OVER_DUE and ON restart the safety period from now, end every mode and then start
            // the safety timer.
            case OVER_DUE:
            case ON:
                mSafetyTimer.setStartSafetyTimeMillisToCurrentTime();
                cancelAssistMode();
                cancelHazardMode();
                cancelEmergencyMode();
                startSafetyTimer();
                break;
            // ASSIST restarts the safety period and starts assist mode; a running hazard or
            // emergency mode is left alone.
            case ASSIST:
                mSafetyTimer.setStartSafetyTimeMillisToCurrentTime();
                startAssistMode();
                startSafetyTimer();
                break;
            // HAZARD records its own start time; startHazardMode then stops the safety timer.
            case HAZARD:
                mSafetyTimer.updateStartHazardTimeMillisToCurrentTime();
                startHazardMode();
                break;
            // EMERGENCY stops every other timer inside startEmergencyMode.
            case EMERGENCY:
                startEmergencyMode();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUnreadMessagesInAlert(final Context context) {
        // Only unread messages of the stored login are collected.
        List<MessageRecord> messages = new ArrayList<>();
        List<MessageRecord> allMessages = MessageRecord.getMessagesByUserLogin(mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        for (MessageRecord message : allMessages) {
            if (message.getUnread()) {
                messages.add(message);
            }
        }

        // With no unread messages nothing is shown and nothing is marked read.
        if (messages.size() == 0) {
            return;
        } else if (messages.size() == 1) {
            new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setTitle(messages.get(0).getFrom())
                    .setMessage(messages.get(0).getText())
                    .setCancelable(false)
                    .setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            // For several messages the dialog shows the first sender and the count, and its button
            // opens the message list.
            new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setTitle(messages.get(0).getFrom())
                    .setMessage(String.format(context.getString(R.string.new_messages), String.valueOf(messages.size())))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.show_all), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            openMessages(context);
                        }
                    }).show();
        }

        // show() does not block, so the notification is cleared and every listed message is marked
        // read as soon as the dialog appears, before the user answers it.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(R.integer.notificationLanneZaNewMessage);
        for (MessageRecord message : messages) {
            message.markRead();
        }
    }

    /**
     * Builds a task stack with the activity's declared parents, so going back from the message
     * list leads to its parent screen and not out of the app.
     */
    protected void openMessages(Context context) {
        Intent resultIntent = new Intent(context, MessagesActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        stackBuilder.startActivities();
    }

    @Override
    public boolean isModeAllowed(TabBottomType tabBottomType) {
        // The answer comes from the user's options, read once from the configuration in the
        // constructor.
        switch (tabBottomType) {
            case ASSIST:
                return mAppOptions.getAssist();
            // Journey needs both the build-time resource flag and the user option.
            case JOURNEY:
                return mContext.getResources().getBoolean(R.bool.journey_enabled)
                        && mAppOptions.getJourney();
            case HAZARD:
                return mAppOptions.getHazard();
            case EMERGENCY:
                return mAppOptions.getEmergency();
            // The empty and ON tabs are always allowed; any other value falls through to false.
            case EMPTY:
            case ON:
                return true;
        }
        return false;
    }

    private void startSafetyTimer() {
        // Runs only when the current state carries a valid sign-off time; the duration comes from
        // the SAFETY_TIMER entry.
        if (getService().GetCurrentMonitorState().isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)) {
            mSafetyTimer.startSafetyTimer(getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER));
        }
    }

    private void cancelEmergencyMode() {
        // The coordinator is told only if an emergency timer was actually running. It is also told
        // whether a sign-off time is still valid.
        if (mSafetyTimer.stopEmergencyTimer()) {
            mEmergencyModeCoordinator.cancelEmergency(getService().GetCurrentMonitorState().isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        }
    }


    private void startEmergencyMode() {
        // When the emergency timer starts, the hazard, safety, assist and till-emergency timers
        // are stopped before the coordinator is notified.
        if (mSafetyTimer.startEmergencyTimer()) {
            mSafetyTimer.stopHazardTimer();
            mSafetyTimer.stopSafetyTimer();
            mSafetyTimer.stopAssistTimer();
            mSafetyTimer.stopTillEmergencyTimer();
            mEmergencyModeCoordinator.startEmergency();
        }
    }

    public void cancelAssistMode() {
        // Cancels assist only when its timer was running; the validity of the sign-off time goes
        // to the coordinator.
        if (mSafetyTimer.stopAssistTimer()) {
            mAssistModeCoordinator.cancelAssist(getService().GetCurrentMonitorState().isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        }
    }

    public void startAssistMode() {
        // Starts assist only when the timer reports that it started.
        if (mSafetyTimer.startAssistTimer()) {
            mAssistModeCoordinator.startAssist(getService().GetCurrentMonitorState().isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        }
    }

    private void cancelHazardMode() {
        // The hazard coordinator is cancelled only if a hazard timer was running.
        if (mSafetyTimer.stopHazardTimer()) {
            mHazardModeCoordinator.cancelHazard();
        }
    }

    private void startHazardMode() {
        // The hazard duration comes from the service's current state. The safety timer is stopped
        // only when the hazard timer actually starts.
        if (mSafetyTimer.startHazardTimer(getLanneZaService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER))) {
            mSafetyTimer.stopSafetyTimer();

            mHazardModeCoordinator.startHazard();
        }
    }

    @Override
    public LanneZaService getLanneZaService() {
        return getService();
    }

    @Override
    public MONITOR_CENTER_STATE getMonitorCenterState() {
        return mMonitorCenterState;
    }

    /**
     * Applies a monitor state to the view and the location service and records it as the last
     * state. It runs on connection and on each signal that is not an accepted one.
     */
    private void handleMonitorState(MonitorCenterState monitorState) {
        CommunicationsState commState = getService().GetCurrentCommunicationsState();
        // While communications are not ACTIVE, or their state is unknown, the view and
        // mMonitorCenterState stay unchanged.
        if (commState == null || commState.status.get() != CommunicationsState.Status.ACTIVE) {
            //If communication is not active, then we do not change View.
            return;
        }
        // Without an attached view nothing is applied or recorded, so the next state is compared
        // with the older one.
        if (getView() != null) {
            onMonitorCenterStateChanged(monitorState.monitorState);
            // Any on state starts location updates, stores the sign-off time and signs on in the
            // view.
            if (MONITOR_CENTER_STATE.isOn(monitorState.monitorState)) {
                // Marking the session as signed stops a later OFF state from causing an automatic
                // sign-on until startCommunication resets it.
                autoSigned = true;
                // The changed flag compares with the previous state. Example: OFF to ON gives
                // true; a first state (null) or a previous INVALID gives false; ON to ON gives
                // false.
                Intent serviceStartIntent = new Intent(mContext, LanneZaService.class)
                        .putExtra("RequestType", LanneZaService.ServiceRequestType.START_LOCATION)
                        .putExtra("LocationHold", true)
                        .putExtra(MONITORSTATE_CHANGED, (mMonitorCenterState != null
                                && !mMonitorCenterState.equals(MONITOR_CENTER_STATE.INVALID)) && !mMonitorCenterState.equals(monitorState.monitorState));
                Utils.startService(mContext, serviceStartIntent);

                // commit() writes synchronously, so the new sign-off time is stored before
                // SignInfo refreshes.
                mUserSharedPreferences.edit()
                        .putLong(UserOptions.SIGN_OFF_TIME, monitorState.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER))
                        .commit();
                mSignInfo.updateUserData();

                getView().handleSignOn(getService().GetCurrentMonitorState().isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
            } else {
                // ISC states show signed-out without sending a location request, so location is
                // left as it was.
                if (MONITOR_CENTER_STATE.isIsc(monitorState.monitorState)) {
                    getView().handleSignOn(false);
                } else if (monitorState.monitorState.equals(MONITOR_CENTER_STATE.OFF)) {
                    getView().handleSignOn(false);
                    Intent serviceStartIntent = new Intent(mContext, LanneZaService.class);
                    serviceStartIntent.putExtra("RequestType", LanneZaService.ServiceRequestType.STOP_LOCATION);
                    serviceStartIntent.putExtra(MONITORSTATE_CHANGED, (mMonitorCenterState != null
                            && !mMonitorCenterState.equals(MONITOR_CENTER_STATE.INVALID)) && !mMonitorCenterState.equals(monitorState.monitorState));
                    Utils.startService(mContext, serviceStartIntent);
                } else {
                    getView().disableSignOn();
                    Intent serviceStartIntent = new Intent(mContext, LanneZaService.class);
                    serviceStartIntent.putExtra("RequestType", LanneZaService.ServiceRequestType.STOP_LOCATION);
                    serviceStartIntent.putExtra(MONITORSTATE_CHANGED, (mMonitorCenterState != null
                            && !mMonitorCenterState.equals(MONITOR_CENTER_STATE.INVALID)) && !mMonitorCenterState.equals(monitorState.monitorState));
                    Utils.startService(mContext, serviceStartIntent);

                }
                // Every state that is not on still stores whatever sign-off time it carries.
                mUserSharedPreferences.edit()
                        .putLong(UserOptions.SIGN_OFF_TIME, monitorState.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER))
                        .commit();
                mSignInfo.updateUserData();

            }

            // Indication changes when the state differs from the stored one, or when this is the
            // first non-null state. Example: null to OFF gives true.
            boolean changeIndication = ((mMonitorCenterState != null && !mMonitorCenterState.equals(monitorState.monitorState))
                    || (mMonitorCenterState == null && monitorState.monitorState != null));

            getView().updateMonitorStatus(monitorState.getMonitorStatus(is10CodesAvailable()), monitorState.monitorState, changeIndication);
            getView().setAccepted(monitorState.monitorAccepts, monitorState.monitorState);

            // Stored last, so every comparison above used the previous state.
            mMonitorCenterState = monitorState.monitorState;


        }
    }

    /**
     * Automatic sign-on applies only to OFF, only with the option enabled, and only if this
     * session has not already signed on.
     */
    protected boolean isNeedToAutoSignOn(MONITOR_CENTER_STATE monitorState) {
        return monitorState.equals(MONITOR_CENTER_STATE.OFF) && mAppOptions.getAutoSignOn() && !autoSigned;
    }

    @Override
    public void autoSignOn(MONITOR_CENTER_STATE monitorState) {
        // With auto sign-on it sends the request and marks the state as initialised. Otherwise the
        // first call only runs the view's after-sign-on setup.
        if (isNeedToAutoSignOn(monitorState)) {
            autoSignOn();
            autoSigned = true;
            inited = true;
        } else if (!inited) {
            getView().initAfterSignOn();
            inited = true;
        }
    }

    @Override
    public void autoSignOn() {
        // Stops before showing the loader when bound with poor GPS, no manual location, and a view
        // that reports it must act on the missing location.
        String manualCoordinates = mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
        if (isServiceBound() && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD && manualCoordinates.isEmpty() && getView().actionsOnEmptyManualLocationNeeded()) {
            return;
        }
        getView().showSignLoading();

        // Sign-off is now plus the default shift, cut to whole minutes. Example: an 8-hour shift
        // at 10:17:42.500 gives 18:17:00.000.
        long signOffTime = (long) (mConfig.getMonitor().getDefaultShiftHours() * 60 * 60 * 1000) + System.currentTimeMillis();
        signOffTime = UtilitiesTime.clearSecondsAndMillis(signOffTime);

        // Sign-on is also cut to minutes, but the stored shift duration is the exact, unrounded
        // shift length.
        long signOnTime = UtilitiesTime.clearSecondsAndMillis(System.currentTimeMillis());
        long shiftDurationMillis = (long) (mConfig.getMonitor().getDefaultShiftHours() * 60 * 60 * 1000);
        mUserSharedPreferences.edit()
                .putLong(UserOptions.SIGN_ON_TIME, signOnTime)
                .putLong(UserOptions.SIGN_OFF_TIME, signOffTime)
                .putLong(UserOptions.SHIFT_DURATION, shiftDurationMillis)
                .commit();
        mSignInfo.updateUserData();

        // The stop time goes to the monitoring center as epoch seconds cast to int.
        long stopMonitoringTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(signOffTime);
        List<ParameterPair> parameterPairList = new ArrayList<>();
        parameterPairList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.STOP_MONITORING_TIME, (int) stopMonitoringTimeSeconds));

        // The offset counts daylight saving at the current instant. Example: UTC+10 gives 36000
        // seconds.
        int tzOffsetSeconds = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        parameterPairList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.TZ_OFFSET_SECONDS, tzOffsetSeconds));

        // The stored manual location is added only when it is not empty.
        if (!manualCoordinates.isEmpty()) {
            parameterPairList.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manualCoordinates));
        }

        // The sender is created and sent inside the lock, so callbacks and cancelSendMessage never
        // see a half-set field.
        synchronized (messageLock) {
            sendMessage = new ActivitySendMessage(getService(), this, mContext);

            sendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, parameterPairList);
        }
    }

    @Override
    public void onLocationFound(String location) {

    }

    @Override
    public void startEmergencyDelayed() {

    }

    @Override
    public void startEmergencyImmediately() {

    }

    @Override
    public void saveManualLocation(String location, String coordinates) {

    }

    @Override
    public void sendResult(int context, Object actionType, int result) {
        // Only result codes 3, 4 and 5 are handled; any other code does nothing.
        switch (result) {
            // transmitted
            case 3:
                // Only sign-on transmissions show a toast; the ten-codes setting swaps the word
                // for the ON code text.
                if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
                    String snackbarMessage = String.format(mContext.getString(R.string.sent_successfully_template), mContext.getString(R.string.sign_on));

                    if (is10CodesAvailable()) {
                        snackbarMessage = String.format(mContext.getString(R.string.sent_successfully_template), MONITOR_CENTER_STATE.ON.code10Text);
                    }
                    if (getView() != null) {
                        getView().showToast(snackbarMessage);
                    }
                }


                break;

            // confirmed by the monitoring center
            case 4:
                // A confirmed sign-on clears the sender, shows the ON state and marks SignInfo
                // signed in before the view is refreshed.
                if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
                    cancelSendMessage();
                    updateState(MONITOR_CENTER_STATE.ON);
                    mSignInfo.updateSignedState(true);
                    if (getView() != null) {
                        getView().cancelSignLoading();
                        getView().initAfterSignOn();
                        // The coordinates stay null when the service, its last location or that
                        // location's position is missing; getUrlForOpen accepts nulls.
                        Double latitude = null;
                        Double longitude = null;
                        if (getService() != null && getService().GetLastLocation() != null && getService().GetLastLocation().GetPosition() != null) {
                            latitude = getService().GetLastLocation().GetPosition().getLatitude();
                            longitude = getService().GetLastLocation().GetPosition().getLongitude();
                        }

                        String urlFormattedWithParameters = getUrlForOpen(latitude, longitude);
                        // The sign-on page is opened only when a non-empty URL could be built.
                        if (urlFormattedWithParameters != null && !urlFormattedWithParameters.isEmpty()) {
                            getView().onSignCompleted(urlFormattedWithParameters);
                        }
                    }
                }
                break;

            // timed out
            case 5:
                // A timeout clears the pending sender whatever the action type, then reports that
                // sign-on failed.
                cancelSendMessage();
                if (getView() != null) {
                    getView().cancelSignLoading();
                    getView().showToast(mContext.getString(R.string.monitor_center_timeout));
                    getView().initAfterSignOnFailed();
                }
                break;
        }
    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE messageType, String agencyCode) {
        // A failed transmit drops the sender and lets the view offer a retry for the given agency
        // code.
        cancelSendMessage();
        if (getView() != null) {
            getView().cancelSignLoading();
            getView().promptUserForRetry(agencyCode);
        }
    }

    @Override
    public void cancelSendMessage() {
        // Calling it again is harmless: after the first call the field is null and nothing
        // happens.
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.Cancel();
                sendMessage = null;
            }
        }
    }

    @Override
    public void callToMonitoringCenter() {
        // A missing or empty number and a device without phone support each end in a toast rather
        // than a call.
        String phoneNumber = mConfig.getMonitor().getMonitorCenterPhoneNumber();
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            getView().showToast(mContext.getResources().getString(R.string.error_monitoring_center_number_missing));
        } else {
            if (Utilities.isPhoneAvailable(mContext)) {
                getView().callToMonitoringCenter(phoneNumber);
            } else {
                getView().showToast(mContext.getResources().getString(R.string.error_no_phone_available));
            }
        }
    }

    @Override
    public void logout() {
        // apply() stores both login flags in the background, then the view handles logout at once.
        mUserSharedPreferences.edit()
                .putBoolean(UserOptions.IS_LOGGEN_IN, false)
                .putBoolean(UserOptions.IS_LOGGED_OUT, true)
                .apply();
        getView().logout();
    }

    @Override
    public long getResponseTimeoutTime() {
        // Timeout is round-trip seconds times retries, in milliseconds. Example: 20 s and 3
        // retries give 60000. The product is computed as an int before it is widened.
        Communication communication = mConfig.getCommunication();
        int maxRetries = communication.getMessageRetry();
        int timeout = communication.getRoundTripSec() * 1000;
        return timeout * maxRetries;
    }

    /**
     * Returns null without a configuration, communication settings, login or sign-on URL. Returns
     * the bare URL when no local profile exists, and otherwise a URL filled in from the profile
     * and the coordinates.
     */
    private String getUrlForOpen(Double latitude, Double longitude) {
        if (mConfig != null) {
            Communication communication = mConfig.getCommunication();
            String userId = mConfig.getUserLogin();

            if (communication != null && userId != null) {
                String signOnURL = communication.getSignOnURL();
                if (signOnURL != null && !signOnURL.isEmpty()) {
                    Profile profile = mProfileRepo.getLocalProfile(userId);
                    if (profile != null) {
                        return Utils.getUrlFormattedWithParameters(userId, signOnURL, profile, latitude, longitude);
                    } else {
                        return signOnURL;
                    }
                }
            }
        }
        return null;
    }


    /**
     * All presenter logging goes through here and is switched off by LOG_ENABLED.
     */
    private void log(String text) {
        if (LOG_ENABLED) {
            Log.d(TAG, "MainPresenter: " + text);
        }
    }

}
