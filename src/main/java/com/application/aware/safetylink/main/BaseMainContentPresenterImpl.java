/*
 * Drives the main safety screen by joining the view, the SafetyTimer, SignInfo, the comment
 * repository and the bound communications service. Check-in and hazard requests are built as
 * parameter lists and sent through an ActivitySendMessage held in one of two fields guarded by
 * messageLock. The service's transmit results and monitor-state confirmations are routed back to
 * whichever request is pending, and sendResult or onTransmitFailed then clears it. Monitor-state
 * broadcasts are compared with the last state seen and become ViewType changes on the view. Timer
 * ticks recompute remaining seconds from the service's end times and switch the view between
 * NORMAL and OVERDUE.
 */
package com.application.aware.safetylink.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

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
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObserver;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.tables.Configuration;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The {@link MainContentPresenter} implementation. Observes {@link SafetyTimer}
 * for UI updates and {@link SignInfo} for the present user data to show in the
 * UI. This class implements the {@link SafetyLinkCommunicationsListener} interface
 * in order to respond to the communication events and to wait for the
 * confirmations from the monitor center. The check-in, safety timer and hazard
 * timer functionality are offered through this class.
 */

public class BaseMainContentPresenterImpl extends MainContentPresenter implements SendMessageListener,
        SafetyLinkCommunicationsListener, SafetyTimer.HazardTimerUIUpdatesListener {

    private static final String TAG = BaseMainContentPresenterImpl.class.getSimpleName();

    /**
     * Pairs a monitor state with a timer type; this is the value the view receives in
     * handleTimerTypeChange. Both fields default to DISABLED and NORMAL.
     */
    public static class ViewType {

        MONITOR_CENTER_STATE mMonitorCenterState = MONITOR_CENTER_STATE.DISABLED;
        TIMER_TYPE mTimerType = TIMER_TYPE.NORMAL;

        public ViewType() {

        }

        public ViewType(MONITOR_CENTER_STATE monitor_center_state, TIMER_TYPE timerType) {
            this.mMonitorCenterState = monitor_center_state;
            this.mTimerType = timerType;
        }

        public MONITOR_CENTER_STATE getMonitorCenterState() {
            return mMonitorCenterState;
        }

        public void setMonitorCenterState(MONITOR_CENTER_STATE monitorCenterState) {
            this.mMonitorCenterState = monitorCenterState;
        }

        public TIMER_TYPE getTimerType() {
            return mTimerType;
        }

        public void setTimerType(TIMER_TYPE timerType) {
            this.mTimerType = timerType;
        }

        /**
         * A null argument or another type gives false; otherwise both fields are compared with
         * equals, so this object's fields must be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ViewType)) return false;
            ViewType cc = (ViewType) o;
            return this.mMonitorCenterState.equals(cc.getMonitorCenterState()) && this.mTimerType.equals(cc.getTimerType());
        }
    }

    /**
     * Running copy of what the view shows, updated by handleMonitorState, handleTimeUpdate,
     * onSafetyTimerManuallyStopped and updateUISafetyTimerEnabledState; the view is mostly handed
     * fresh ViewType copies built from it.
     */
    ViewType mViewType = new ViewType();
    /**
     * Guards both pending-message fields, which are written by UI calls and read by service
     * callbacks.
     */
    private final Object messageLock = new Object();

    private Context mContext;
    private SharedPreferences mUserSharedPreferences;
    private SafetyTimer mSafetyTimer;
    private SignInfo mSignInfo;
    private CommentRepository mCommentRepository;
    private SignOffOverdueStatusObservable mSignOffOverdueStatusObservable;
    /**
     * Last non-null monitor state recorded by handleMonitorState while communications were ACTIVE;
     * null until the first one, which always counts as a change.
     */
    private MONITOR_CENTER_STATE mMonitorCenterState;
    /**
     * User configuration looked up once, at construction, for the login stored in preferences;
     * disableTimerAllowed reads it.
     */
    private Configuration config;

    /**
     * Pending check-in request, set by checkIn and cleared on status 4, status 1 or 5, transmit
     * failure or cancelSendMessage; it takes priority over the hazard request when routing
     * results.
     */
    private ActivitySendMessage checkinSendMessage;
    /**
     * Pending hazard request, set by startHazard; it receives transmit results and confirmations
     * only while no check-in is pending.
     */
    private ActivitySendMessage sendHazardMessage;


    public BaseMainContentPresenterImpl(Application context, SafetyTimer safetyTimer,
                                        SignInfo signInfo,
                                        SharedPreferences userSharedPreferences,
                                        SignOffOverdueStatusObservable signOffOverdueStatusObservable,
                                        ConfigurationRepository configurationRepository,
                                        CommentRepository commentRepository) {
        super(context);
        mContext = context;
        mSafetyTimer = safetyTimer;
        mSignInfo = signInfo;
        mSignOffOverdueStatusObservable = signOffOverdueStatusObservable;
        mUserSharedPreferences = userSharedPreferences;
        config = configurationRepository.getUserConfig(userSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        mCommentRepository = commentRepository;
    }

    @Override
    public void bind(MainContentView mainContentView) {
        // Registers this presenter for the timer's safety and hazard tick callbacks before handing
        // the view to the base class.
        addSafetyTimerUIUpdatesListener(this);
        addHazardTimerUIUpdatesListener(this);
        super.bind(mainContentView);
    }

    @Override
    public void unbind() {
        // Unbinding also stops the assist, hazard and emergency timers, but leaves the safety
        // timer itself running.
        super.unbind();
        removeSafetyTimerUIUpdatesListener(this);
        removeHazardTimerUIUpdatesListener(this);

        // stop the running timers when the presenter is unbound
        if (mSafetyTimer != null) {
            mSafetyTimer.stopAssistTimer();
            mSafetyTimer.stopHazardTimer();
            mSafetyTimer.stopEmergencyTimer();
        }
    }

    @Override
    protected void handleServiceConnection() {
        // Reads the current monitor state right after registering, so the view reflects it without
        // waiting for the next broadcast.
        getService().addLanneZaCommunicationsListener(this);
        handleMonitorState(getService().GetCurrentMonitorState());
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }


    @Override
    public void onMainScreenLeft() {
        mSafetyTimer.stopTillEmergencyTimer();
    }


    @Override
    public void safetyTimerClicked(View view) {
        // Does nothing while the service is unbound; otherwise the timer receives the service's
        // current monitor state.
        if (isServiceBound())
            mSafetyTimer.onClick_SafetyTime(getService().GetCurrentMonitorState());
    }

    /**
     * Hides the progress and starts the safety timer with the safety time of
     * the current monitor state
     */
    @Override
    public void playPauseButtonClick() {
        // The progress is hidden even when the service is unbound and no timer is started.
        toggleProgress(false);
        if (isServiceBound()) {
            // Passes the SAFETY_TIMER time of the current monitor state straight to the timer, the
            // same value startSafetyTimer uses.
            long timerIntervalMillis = getService().GetCurrentMonitorState().
                    getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER);
            mSafetyTimer.startSafetyTimer(timerIntervalMillis);
        }
    }

    @Override
    public void toggleProgress(boolean visible) {
        getView().toggleProgress(visible);
    }

    @Override
    public void startSafetyTimer() {
        if (isServiceBound()) {
            long timerIntervalMillis = getService().GetCurrentMonitorState().
                    getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER);
            mSafetyTimer.startSafetyTimer(timerIntervalMillis);
        }
    }

    @Override
    public void stopSafetyTimer() {
        mSafetyTimer.stopSafetyTimer();
    }

    @Override
    public void onButtonCheckInClicked(MONITOR_CENTER_STATE monitorCenterState) {
        // The comment is looked up by the service's current monitor state, not by the state passed
        // in. ASSIST and ON check in; HAZARD needs a non-blank comment; any other state does
        // nothing.
        String comment = getComment();
        switch (monitorCenterState) {
            case ASSIST:
            case ON:
                checkIn(comment);
                break;
            case HAZARD:
                if(isEmpty(comment)){
                    getView().showEmptyCommentsError();
                }else {
                    startHazard(comment);
                }
                break;
        }
    }

    private boolean isEmpty(String text){
        // Null, empty and whitespace-only text, such as "  ", all count as empty.
        return text == null || text.trim().isEmpty();
    }


    /**
     * requests monitoring on with an optional comment; the result arrives
     * through the send message callbacks
     */
    public void checkIn(String comment) {

        // exit if the service is not bound
        if (!isServiceBound()) return;

        String manualLocation = mUserSharedPreferences
                .getString(UserOptions.MANUAL_LOCATION, "");
        // Unless the GPS indicator is GOOD, a saved manual location is required; without one, a
        // toast is shown and nothing is sent.
        if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD
                && manualLocation.isEmpty()) {
            getView().showToast(mContext.getString(R.string.manual_location_required));
            return;
        }
        // The progress shown here is hidden again by sendResult or onTransmitFailed.
        getView().toggleProgress(true);
        List<ParameterPair> params = new ArrayList<>();

        // Manual location and comment are added only when present; the time-zone offset is always
        // added.
        if (!manualLocation.isEmpty())
            params.add(new ParameterPair(
                    CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manualLocation));

        if (!isEmpty(comment))
            params.add(new ParameterPair(
                    CalAMP_Constants.DATA_TYPES.MONITOR_NOTE, comment));

        // The offset includes daylight saving at the current instant; for example, an offset of
        // -18,000,000 ms becomes -18000 seconds.
        int offsetSeconds = TimeZone.getDefault()
                .getOffset(new Date().getTime()) / 1000;
        params.add(new ParameterPair(
                CalAMP_Constants.DATA_TYPES.TZ_OFFSET_SECONDS, offsetSeconds));

        // A new message replaces any earlier check-in request under the lock; it reports back to
        // this presenter through sendResult and onTransmitFailed.
        synchronized (messageLock) {
            this.checkinSendMessage = new ActivitySendMessage(getService(), this, this.mContext);
            this.checkinSendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, params);
        }
    }

    /**
     * requests hazard with a comment; the result arrives through the send
     * message callbacks
     */
    public void startHazard(String comments) {
        // The duration is read before the bound check and falls back to 120 minutes when the
        // stored value is not a number.
        int durationMinutes = getHazardTimerDurationFromUser();

        // exit if the service is not bound
        if (!isServiceBound())
            return;

        final String manualLocation = mUserSharedPreferences
                .getString(UserOptions.MANUAL_LOCATION, "");
        // Same GPS rule as checkIn, but the view shows its location error instead of a toast.
        if (getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorImageManager.IndicatorState.GOOD
                && manualLocation.isEmpty()) {
            getView().showEmptyLocationError();
            return;
        }

        // When a sign-off time is set and now plus the duration passes it, the user is warned;
        // e.g. 120 minutes adds 7,200,000 ms to the current time. The request is still sent
        // afterwards.
        MonitorCenterState currentState = getService().GetCurrentMonitorState();
        if (currentState
                .isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)
                && System.currentTimeMillis() + TimeUnit.MILLISECONDS
                .convert(durationMinutes, TimeUnit.MINUTES) > currentState
                .getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)) {

            getView().showExtendSignOffMessage();
        }
        getView().toggleProgress(true);
        List<ParameterPair> params = new ArrayList<>();

        if (!manualLocation.isEmpty())
            params.add(new ParameterPair(
                    CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION,
                    manualLocation));

        // Calls trim directly, so comments must be non-null here; onButtonCheckInClicked only
        // calls this with non-blank text.
        if (!comments.trim().isEmpty())
            params.add(new ParameterPair(
                    CalAMP_Constants.DATA_TYPES.HAZARD_COMMENTS, comments));

        // The duration is always sent, in minutes.
        params.add(new ParameterPair(
                CalAMP_Constants.DATA_TYPES.HAZARD_TIMER_DURATION, durationMinutes));

        synchronized (messageLock) {
            this.sendHazardMessage = new ActivitySendMessage(getService(), this, this.mContext);
            this.sendHazardMessage.Send(
                    CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD, params);
        }

    }

    /**
     * checks if the text configuration is set to 10 codes or not
     */
    @Override
    public boolean is10CodesAvailable() {
        // Missing preferences fall back to the default option's display value; the result is true
        // only when the stored value equals the TEN_CODES display value.
        String textPresentationOption = mUserSharedPreferences.getString(UserOptions.TEXT_PRESENTATION,
                UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay);

        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.
                equals(textPresentationOption);
    }

    @Override
    public String getComment() {
        // Returns an empty string while unbound. Comments are stored per monitor-state name, and
        // sendResult clears them by name.
        if(!isServiceBound()){
            return "";
        }
        return mCommentRepository.getComment(getService().GetCurrentMonitorState().monitorState.name());

    }

    /**
     * saves the hazard timer value using the CommentRepository
     * @param value hazard timer value to store
     */
    @Override
    public void onHazardDurationUpdate(String value) {
        mCommentRepository.setHazardTimerValue(value);
    }

    @Override
    public int getHazardTimerDurationFromUser() {
        // Used when the stored value is missing or is not a whole number, since Integer.parseInt
        // throws NumberFormatException for null as well as for bad text.
        int durationMinutes = 120;
        try {
            durationMinutes = Integer.parseInt(mCommentRepository.getHazardTimerValue());
        } catch (NumberFormatException e) {
            // fall back to the default duration
        }
        return durationMinutes;
    }

    @Override
    public ViewType getViewTypeForDisabled() {
        // Resets the presenter's own view type and returns a separate instance with the same
        // values, so the caller cannot change mViewType through it.
        mViewType.setMonitorCenterState(MONITOR_CENTER_STATE.DISABLED);
        mViewType.setTimerType(TIMER_TYPE.NORMAL);
        return new ViewType(MONITOR_CENTER_STATE.DISABLED, TIMER_TYPE.NORMAL);
    }

    @Override
    public int getSafetyTimerDurationSeconds() {
        // exit if the service is not bound, not ready
        if (!isServiceBound()) return 0;
        int sec = 0;
        try {
            // Any exception from the service is logged at debug level and 0 is returned; e.g.
            // 1,800,000 ms gives 1800 seconds.
            long ms = getService().GetCurrentMonitorState().getSafetyTimerDurationMs();
            sec = (int) ms / 1000;
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        }
        return sec;
    }

    @Override
    public int getHazardTimerDurationSeconds() {
        // exit if the service is not bound, not ready
        if (!isServiceBound()) return 0;
        int sec = 0;
        try {
            MonitorCenterState currentMonitorState = getService().GetCurrentMonitorState();
            // The duration is the service's hazard end time minus the start time the timer
            // recorded; e.g. an end 120,000 ms after the start gives 120 seconds.
            long hazardEndTime = currentMonitorState.getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER);
            long ms = hazardEndTime - mSafetyTimer.getHazardStartTimeMs();
            sec = (int) ms / 1000;
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        }
        return sec;
    }

    @Override
    public void setStartSafetyTimeMillisToCurrentTime() {
        mSafetyTimer.setStartSafetyTimeMillisToCurrentTime();
    }

    @Override
    public long getSafetyTimeMs() {
        // exit if the service is not bound, not ready
        if (!isServiceBound()) return 0;
        // Returns 0 when unbound or when the SAFETY_TIMER time is not valid, and handleTimeUpdate
        // treats 0 as not ready.
        long ms = 0;
        final MonitorCenterState currentState = getService().GetCurrentMonitorState();
        if (currentState.isTimeValid(MONITOR_CENTER_STATE.SAFETY_TIMER)) {
            ms = currentState.getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER);
        }
        return ms;
    }

    @Override
    public long getHazardTimeMs() {
        long ms = 0;
        if (!isServiceBound()) return ms;
        // Unlike getSafetyTimeMs, the time is returned without checking isTimeValid.
        ms = getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER);
        return ms;
    }

    /**
     * This and the following add/remove methods only forward listeners to the SafetyTimer,
     * SignInfo or overdue observable that owns them.
     */
    @Override
    public void addSafetyTimerUIUpdatesListener(SafetyTimer.SafetyTimerUIUpdatesListener listener) {
        mSafetyTimer.addSafetyTimerUIUpdatesListener(listener);
    }

    @Override
    public void removeSafetyTimerUIUpdatesListener(SafetyTimer.SafetyTimerUIUpdatesListener listener) {
        mSafetyTimer.removeSafetyTimerUIUpdatesListener(listener);
    }

    @Override
    public void addUIUpdatesListener(SafetyTimer.UIUpdatesListener listener) {
        mSafetyTimer.addUIUpdatesListener(listener);
    }

    @Override
    public void removeUIUpdatesListener(SafetyTimer.UIUpdatesListener listener) {
        mSafetyTimer.removeUIUpdatesListener(listener);
    }

    @Override
    public void addSignOffOverdueStatusObserver(SignOffOverdueStatusObserver listener) {
        mSignOffOverdueStatusObservable.addObserver(listener);
    }

    @Override
    public void removeSignOffOverdueStatusObserver(SignOffOverdueStatusObserver listener) {
        mSignOffOverdueStatusObservable.removeObserver(listener);
    }


    @Override
    public void addSafetyTimeClickListener(SafetyTimer.OnSafetyTimeClickListener listener) {
        mSafetyTimer.addSafetyTimeClickListener(listener);
    }

    @Override
    public void removeSafetyTimeClickListener(SafetyTimer.OnSafetyTimeClickListener listener) {
        mSafetyTimer.removeSafetyTimeClickListener(listener);
    }

    @Override
    public void addUserDataUpdatesListener(SignInfo.UIUpdatesListener listener) {
        mSignInfo.addUIUpdatesListener(listener);
    }

    @Override
    public void removeUserDataUpdatesListener(SignInfo.UIUpdatesListener listener) {
        mSignInfo.removeUIUpdatesListener(listener);
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Context mContext) {
        // Request code 0 also shows the progress before the timer handles the result with the
        // current service.
        if (requestCode == 0)
            toggleProgress(true);
        mSafetyTimer.onDialogResult(getService(), requestCode, resultCode, mContext);
    }

    @Override
    public void addHazardTimerUIUpdatesListener(SafetyTimer.HazardTimerUIUpdatesListener listener) {
        mSafetyTimer.addHazardTimerUIUpdatesListener(listener);
    }

    @Override
    public void removeHazardTimerUIUpdatesListener(SafetyTimer.HazardTimerUIUpdatesListener listener) {
        mSafetyTimer.removeHazardTimerUIUpdatesListener(listener);
    }

    @Override
    public boolean disableTimerAllowed() {
        // Reflects the configuration as it was loaded in the constructor.
        return config.getOptions().getDisableSafetyTimer();
    }

    /*******************
     * SendMessageListener methods
     */

    @Override
    public void sendResult(int messageId, Object actionRequested, int currentStatus) {


        // An action that is not of the action-type enum is treated as NULL, which falls through to
        // the last branch below.
        CalAMP_Constants.ALONE_ACTION_TYPE action;
        try {
            action = (CalAMP_Constants.ALONE_ACTION_TYPE) actionRequested;
        } catch (ClassCastException e) {
            action = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        }

        // handle the current status of the sending of the message
        if (currentStatus == 4) {

            if (getView() != null)
                getView().toggleProgress(false);

            if (action == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {

                if (getView() != null)
                    getView().onCheckInClicked();

                clearComments("ON");
                synchronized (messageLock) {
                    checkinSendMessage.Cancel();
                    checkinSendMessage = null;
                }
            } else if (action == CalAMP_Constants.ALONE_ACTION_TYPE.HAZARD) {
                if (getView() != null) {
                    getView().showToast(MONITOR_CENTER_STATE.HAZARD.toString(is10CodesAvailable()) +
                            mContext.getString(R.string.sent_successfully));
                }
                clearComments(action.name());
                synchronized (messageLock) {
                    this.sendHazardMessage = null;
                }
            } else {
                clearComments(action.name());
            }

        } else if (currentStatus == 1
                || currentStatus == 5) {

            cancelSendMessage();
            if (getView() != null) {
                getView().toggleProgress(false);
                getView().showToast(mContext.getString(R.string.monitor_center_timeout));
            }
        }
    }

    /**
     * Stores an empty comment rather than removing the entry, so getComment returns "" for that
     * state afterwards.
     */
    private void clearComments(String monitorState) {
        mCommentRepository.setComment(monitorState, "");
    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE type, String action) {

        // A failed transmit drops both pending requests; the view then hides the progress and
        // shows a dialog built from the type and action.
        cancelSendMessage();
        if (getView() != null) {
            getView().toggleProgress(false);
            getView().showDialogWithResult(type, action);
        }
    }

    /**
     * Cancels and clears each pending request under the lock; it does nothing when neither is
     * pending.
     */
    public void cancelSendMessage() {

        synchronized (messageLock) {
            if (this.sendHazardMessage != null) {
                this.sendHazardMessage.Cancel();
                this.sendHazardMessage = null;
            }
            if (this.checkinSendMessage != null) {
                this.checkinSendMessage.Cancel();
                this.checkinSendMessage = null;
            }
        }
    }

    /********************
     * SafetyLinkCommunicationsListener methods
     */

    @Override
    public void onCommunicationsTransmitResult(boolean sent, int messageId, String msg) {

        // pass the response to the pending send message object
        synchronized (messageLock) {
            // Only one request receives the result, and the check-in request is tried first.
            if (this.checkinSendMessage != null) {
                this.checkinSendMessage.TransmitResult(sent, messageId, msg);
            } else if (this.sendHazardMessage != null) {
                this.sendHazardMessage.TransmitResult(sent, messageId, msg);
            }
        }
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE messageType, Object object) {
        Log.i(TAG, "onCommunicationsStatusChange: " + messageType + "; " + object);

        switch (messageType) {

            case MONITOR_STATE:
                try {
                    MonitorCenterState monitorCenterState = (MonitorCenterState) object;
                    // Confirmations are routed only for actions other than MONITOR_CHANGE and
                    // REQUEST_STATE; as with transmit results, check-in comes first.
                    if ((monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE)
                            && (monitorCenterState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE)) {

                        synchronized (messageLock) {
                            if (this.checkinSendMessage != null) {
                                this.checkinSendMessage.ReceiveConfirm((MonitorCenterState) object);
                            } else if (this.sendHazardMessage != null) {
                                this.sendHazardMessage.ReceiveConfirm((MonitorCenterState) object);
                            }
                        }
                    }

                    // States with monitorAccepts set stop here, so they never reach
                    // handleMonitorState.
                    if (((MonitorCenterState) object).monitorAccepts) {
                        return;
                    }

                    handleMonitorState((MonitorCenterState) object);
                } catch (ClassCastException e) {
                    Log.d(BaseMainContentPresenterImpl.class.getName(), "BAD MonitorCenterState object");
                }
                break;
            default:
                break;
        }
    }

    private void handleMonitorState(MonitorCenterState monitorCenterState) {
        // Runs only while communications are ACTIVE; otherwise mMonitorCenterState is left as it
        // was, so the next ACTIVE update is compared with the older state.
        CommunicationsState currentState = getService().GetCurrentCommunicationsState();
        if (currentState != null) {
            if (CommunicationsState.Status.ACTIVE == currentState.status.get()) {
                boolean changed = false;
                // A change means a non-null new state that differs from the last one, or the first
                // non-null state; a null incoming state never counts. For example, last ON and new
                // HAZARD counts as a change.
                if ((mMonitorCenterState != null && monitorCenterState.monitorState != null &&
                        !mMonitorCenterState.equals(monitorCenterState.monitorState))
                        || (mMonitorCenterState == null && monitorCenterState.monitorState != null)) {
                    changed = true;
                }

                if (getView() != null && changed) {
                    // Turning OFF resets the timer type to NORMAL before the view is told.
                    if (monitorCenterState.monitorState.equals(MONITOR_CENTER_STATE.OFF)) {
                        mViewType.setTimerType(TIMER_TYPE.NORMAL);
                    }

                    // The view gets the new state with the current timer type, plus whether a
                    // sign-off time is valid.
                    getView().handleTimerTypeChange(
                            new ViewType(monitorCenterState.monitorState,
                                    mViewType.getTimerType()),
                            monitorCenterState
                                    .isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
                    mViewType.setMonitorCenterState(monitorCenterState.monitorState);
                }
                // Recorded even when no view is attached, so that change is not replayed when a
                // view binds later.
                mMonitorCenterState = monitorCenterState.monitorState;
            }
        }
    }

    @Override
    public void onSafetyTimerManuallyStopped() {
        // Notifies the view only on the first stop; a second stop while already STOPPED does
        // nothing.
        if (getView() != null && !TIMER_TYPE.STOPPED.equals(mViewType.getTimerType())) {
            mViewType.setTimerType(TIMER_TYPE.STOPPED);
            getView().handleTimerTypeChange(new ViewType(
                    mViewType.getMonitorCenterState(),
                    TIMER_TYPE.STOPPED));
        }
    }

    @Override
    public void updateUISafetyTimerEnabledState(boolean enabled) {
        // Only a disable updates the stored state, but the view always receives DISABLED together
        // with the current timer type.
        if (!enabled) {
            mViewType.setMonitorCenterState(MONITOR_CENTER_STATE.DISABLED);
        }
        getView().updateUISafetyTimerEnabledState(enabled,new ViewType(
                MONITOR_CENTER_STATE.DISABLED,
                mViewType.getTimerType()));
    }

    @Override
    public void updateUISafetyTimer() {
        if (getView() == null || !getView().isAdded()) {
            // The UI is no longer displayed
            return;
        }
        // handleTimeUpdate runs first so the timer type is set before the progress. Remaining time
        // is truncated and clamped at 0; e.g. an end 90,500 ms away gives 90.
        long timeInMs = getSafetyTimeMs();
        handleTimeUpdate(timeInMs);
        int timeRequestedSeconds = getSafetyTimerDurationSeconds();
        int secondsRemaining = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMs - System.currentTimeMillis());
        if (secondsRemaining < 0) {
            secondsRemaining = 0;
        }
        // The requested duration is passed twice, alongside the remaining seconds.
        getView().setProgress(timeRequestedSeconds, secondsRemaining, timeRequestedSeconds);
    }

    @Override
    public void updateUIHazardTimer() {
        if (getView() == null || !getView().isAdded()) {
            // The UI is no longer displayed
            return;
        }
        // Same flow as updateUISafetyTimer, using the hazard end time and the hazard duration.
        long timeInMs = getHazardTimeMs();
        int timeRequestedSeconds = getHazardTimerDurationSeconds();
        handleTimeUpdate(timeInMs);

        int secondsRemaining = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMs - System.currentTimeMillis());
        if (secondsRemaining < 0) {
            secondsRemaining = 0;
        }
        getView().setProgress(timeRequestedSeconds, secondsRemaining, timeRequestedSeconds);
    }

    private void handleTimeUpdate(long timeInMs) {
        // Zero or negative times mean the timer is not ready; this is logged and the view is left
        // unchanged.
        if (timeInMs <= 0) {
            // The timer isn't ready.
            Log.e(TAG, "[handleTimeUpdate] update requested when timer isn't ready");
            return;
        }
        // toSeconds truncates toward zero, so an end time 500 ms in the past gives 0 and still
        // counts as NORMAL. An end 30 s in the past gives -30, which shows as 30 overdue.
        long secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(timeInMs - System.currentTimeMillis());
        if (secondsRemaining < 0) {
            secondsRemaining *= -1;
            mViewType.setTimerType(TIMER_TYPE.OVERDUE);
            // The view is notified on every tick, not only when the type changes.
            getView().handleTimerTypeChange(
                    new ViewType(mViewType.getMonitorCenterState(), TIMER_TYPE.OVERDUE));
        } else {
            mViewType.setTimerType(TIMER_TYPE.NORMAL);
            getView().handleTimerTypeChange(
                    new ViewType(mViewType.getMonitorCenterState(), TIMER_TYPE.NORMAL));
        }
        getView().updateTimeViews(secondsRemaining);
    }

    /**
     * These three communications events are ignored by this presenter.
     */
    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status statusCode, String shortMessage) {

    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus connectionStatus) {

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState status) {

    }

    /**
     * NORMAL while the end time lies ahead, OVERDUE once it has passed, STOPPED after a manual
     * stop.
     */
    public enum TIMER_TYPE {
        NORMAL, OVERDUE, STOPPED,
    }

}
