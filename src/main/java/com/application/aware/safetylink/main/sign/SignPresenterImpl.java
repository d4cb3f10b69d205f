/*
 * Drives the sign-on and sign-off screen. init proposes a sign-off time and manual location.
 * signOn and signOff save or clear the shift times in user preferences, then send a MONITORING_ON
 * or MONITORING_OFF action through an ActivitySendMessage that gets this presenter as its
 * listener. Service callbacks pass transmit results and monitor-center confirmations into that
 * sender, which reports progress back through sendResult. The one pending sender is shared by
 * screen calls and service callbacks under messageLock, and cancelSendMessage drops it when
 * sending finishes, fails or times out, or when the view is destroyed.
 */
package com.application.aware.safetylink.main.sign;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.companion.IndicatorImageManager.IndicatorState;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_ACTION_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_MESSAGE_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.DATA_TYPES;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterConfigurationInformation;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class SignPresenterImpl extends SignPresenter implements SendMessageListener, SafetyLinkCommunicationsListener {

    private static final String TAG = SignPresenterImpl.class.getName();

    /**
     * Every read and write of sendMessage takes this lock, so that creating, cancelling and
     * passing results to the sender never overlap.
     */
    final private Object messageLock = new Object();

    /**
     * The one send in flight, or null when nothing is pending; each signOn or signOff call
     * replaces it.
     */
    private ActivitySendMessage sendMessage;

    /**
     * Set by a successful transmit (eventData 3) of MONITORING_ON or MONITORING_OFF, and handed to
     * SignInfo when sending finishes (eventData 4).
     */
    private boolean mSignedOn = false;
    /**
     * Only init(null) sets this and nothing here resets it; once it is set, a successful
     * MONITORING_ON shows the "changed" toast instead of the sign-on toast.
     */
    private boolean isChangeSignOffTime = false;
    private Context mContext;

    @Inject ConfigurationRepository configurationRepository;

    private SignInfo mSignInfo;

    @Inject @Named("user_data")
    SharedPreferences userSharedPreferences;

    /**
     * The context must be a MyApp so the cast works; injection runs here, so both injected fields
     * are filled before any other method can use them.
     */
    public SignPresenterImpl(Application context, SignInfo signInfo) {
        super(context);
        ((MyApp)context).getComponent().inject(this);
        mSignInfo = signInfo;
        mContext = context;
    }

    @Override
    protected void handleServiceConnection() {
        // Registering on connect means the communication callbacks below only arrive while the
        // service is bound.
        getService().addLanneZaCommunicationsListener(this);
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public Bundle init(Boolean shiftDurationOption) {
        // With no stored location, the default is the localized "none" string, not an empty
        // string.
        String location = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, mContext.getString(R.string.none));
        String loginName = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration userOptions = configurationRepository.getUserConfig(loginName);
        boolean enableChangeShiftTime = userOptions.getOptions().getEditShiftTime();

        Bundle savedState = new Bundle();
        if(shiftDurationOption == null) {
            isChangeSignOffTime = true;
            long configOffTimerMs = userSharedPreferences.getLong(UserOptions.SIGN_OFF_TIME, 0);
            savedState.putLong(UserOptions.SIGN_OFF_TIME, configOffTimerMs);
            savedState.putBoolean(Options.EDIT_SHIFT_TIME, enableChangeShiftTime);
        }
        else if(shiftDurationOption) {
            long shiftDuration = userSharedPreferences.getLong(UserOptions.SHIFT_DURATION, 0);
            long standardShift = UtilitiesTime.convertHoursToMillis(userOptions.getMonitor().getDefaultShiftHours());
            long currentTime = UtilitiesTime.clearSecondsAndMillis(System.currentTimeMillis());

            // If editing is enabled and no shift length is stored (0), the default is used, e.g. 8
            // default hours give 28,800,000 ms; a stored 6 h is used as is; if editing is
            // disabled, the default always wins.
            long skipTimerMs = enableChangeShiftTime ?
                    shiftDuration == 0 ? standardShift : shiftDuration : standardShift;
            // For example, now 09:30:42.500 is cut to 09:30:00.000, and adding 8 h proposes
            // 17:30:00.000.
            long configOffTimerMs = currentTime + skipTimerMs;

            savedState.putLong(UserOptions.SIGN_OFF_TIME, configOffTimerMs);
            savedState.putBoolean(Options.EDIT_SHIFT_TIME, enableChangeShiftTime);
        }
        savedState.putString(UserOptions.MANUAL_LOCATION, location);
        return savedState;
    }

    @Override
    public void signOn(Bundle options, Context context) {

        long signOffTimer = options.getLong(UserOptions.SIGN_OFF_TIME);
        String comments = options.getString(UserOptions.COMMENTS);
        String manualLocation = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");

        // Make sure we have a valid status
        if (isServiceBound() && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorState.GOOD) {
            // The early return also needs a view, so with no view attached the sign-on goes ahead
            // without a location.
            if (manualLocation.isEmpty() && getView() != null) {
                getView().showToastNotification(context.getString(R.string.manual_location_required));
                return;
            }
        }

        if(getView() != null) {
            getView().showLoading();
        }

        // Both instants are cut to whole minutes so the stored shift length is exact, e.g.
        // 17:30:45 minus 09:30:12 is stored as 8 h; commit() writes synchronously, so
        // updateUserData reads the new values.
        signOffTimer = UtilitiesTime.clearSecondsAndMillis(signOffTimer);
        long signOnMs = UtilitiesTime.clearSecondsAndMillis(System.currentTimeMillis());
        userSharedPreferences.edit()
                .putLong(UserOptions.SIGN_ON_TIME, signOnMs)
                .putLong(UserOptions.SIGN_OFF_TIME, signOffTimer)
                .putLong(UserOptions.SHIFT_DURATION, signOffTimer - signOnMs)
                .commit();
        mSignInfo.updateUserData();

        // The monitor center gets the stop time as epoch seconds, cast to int in the parameter
        // below.
        signOffTimer = TimeUnit.MILLISECONDS.toSeconds(signOffTimer);

        List<ParameterPair> params = new ArrayList<>();
        params.add(new ParameterPair(DATA_TYPES.STOP_MONITORING_TIME, (int) signOffTimer));

        TimeZone tz = TimeZone.getDefault();
        // The offset includes daylight saving at the current instant, e.g. a zone at UTC−05:00
        // gives −18000.
        int LocalTimeMinuteOffset = tz.getOffset(new Date().getTime() ) / 1000;  // time zone offset in seconds
        params.add(new ParameterPair(DATA_TYPES.TZ_OFFSET_SECONDS, LocalTimeMinuteOffset));

        // Optional parameters are left out completely when they are empty, not sent as blanks.
        if(!manualLocation.isEmpty()) {
            params.add(new ParameterPair(DATA_TYPES.MANUAL_LOCATION, manualLocation));
        }
        if(comments != null && !comments.isEmpty()) {
            params.add(new ParameterPair(DATA_TYPES.MONITOR_NOTE, comments));
        }
        // The sender is created and started under the lock so a service callback never sees a
        // half-set sendMessage.
        synchronized (messageLock) {
            sendMessage = new ActivitySendMessage(getService(), this, context);
            sendMessage.Send(ALONE_ACTION_TYPE.MONITORING_ON, params);
        }
    }

    @Override
    public void signOff(Bundle options, Context context) {
        List<ParameterPair> params;

        String comments = options.getString(UserOptions.COMMENTS);
        String manualLocation = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");

        // Make sure we have a valid status
        if (isServiceBound() && getService().GetCurrentIndicatorStatus().statusOfGPS() != IndicatorState.GOOD) {
            if (manualLocation.isEmpty() && getView() != null) {
                getView().showToastNotification(context.getString(R.string.manual_location_required));
                return;
            }
        }

        if(getView() != null) {
            getView().showLoading();
        }

        // The shift times are cleared before the send; they are not restored if the send later
        // fails.
        userSharedPreferences.edit()
                .remove(UserOptions.SIGN_ON_TIME)
                .remove(UserOptions.SIGN_OFF_TIME)
                .remove(UserOptions.SHIFT_DURATION)
                .commit();
        mSignInfo.updateUserData();

        params = new ArrayList<>();

        if(!manualLocation.isEmpty()) {
            params.add(new ParameterPair(DATA_TYPES.MANUAL_LOCATION, manualLocation));
        }
        if(comments != null && !comments.isEmpty()) {
            params.add(new ParameterPair(DATA_TYPES.MONITOR_NOTE, comments));
        }
        synchronized (messageLock) {
            sendMessage = new ActivitySendMessage(getService(), this, context);
            sendMessage.Send(ALONE_ACTION_TYPE.MONITORING_OFF, params);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here means no more results from a pending send go to a view that is going
        // away.
        cancelSendMessage();
    }

    @Override
    public void cancelSendMessage() {
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.Cancel();
                sendMessage = null;
            }
        }
    }

    @Override
    public boolean isValidTime(long date) {
        return date >= System.currentTimeMillis() &&
                date <= System.currentTimeMillis() +
                        TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS);
    }

    @Override
    public void sendResult(int eventId, Object alone_action_type, int eventData) {
        try{
            ALONE_ACTION_TYPE action_type = (ALONE_ACTION_TYPE) alone_action_type;
        }
        catch (ClassCastException e)
        {
            Log.d(TAG, "sendResult, BAD ALONE_ACTION_TYPE object");
        }

        // 4: sending finished
        if (eventData == 4) {
            if (alone_action_type == ALONE_ACTION_TYPE.MONITORING_ON
                    || alone_action_type == ALONE_ACTION_TYPE.MONITORING_OFF) {
                cancelSendMessage();
                if (getView() != null) {
                    getView().cancelLoading();
                    Double latitude = null;
                    Double longitude = null;
                    // With no bound service or no position fix, null latitude and longitude are
                    // passed to the view.
                    if (getService() != null && getService().GetLastLocation() != null
                            && getService().GetLastLocation().GetPosition() != null) {
                        latitude = getService().GetLastLocation().GetPosition().getLatitude();
                        longitude = getService().GetLastLocation().GetPosition().getLongitude();
                    }
                    getView().onSignCompleted(latitude, longitude);
                }
                // mSignedOn here holds what the earlier successful transmit (eventData 3)
                // recorded.
                mSignInfo.updateSignedState(mSignedOn);
            }
        // 3: transmitted successfully
        } else if (eventData == 3) {
            String notificationText = "";
            boolean are10CodesAvailable = is10CodesAvailable();
            if (alone_action_type == ALONE_ACTION_TYPE.MONITORING_ON) {
               if(isChangeSignOffTime) {
                   notificationText = String.format(
                           mContext.getString(R.string.change_successfully_template),
                           MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(are10CodesAvailable));
               }
               else {
                   notificationText = String.format(
                           mContext.getString(R.string.sent_successfully_template),
                           mContext.getString(R.string.sign_on));
                   // When ten-codes are chosen, their ON text replaces the plain "sign on"
                   // wording.
                   if(are10CodesAvailable) {
                       notificationText = String.format(
                               mContext.getString(R.string.sent_successfully_template),
                               MONITOR_CENTER_STATE.ON.code10Text);
                   }
               }

                if (getView() != null) getView().showToastNotification(notificationText);
                mSignedOn = true;
            }
            if (alone_action_type == ALONE_ACTION_TYPE.MONITORING_OFF) {
                notificationText = String.format(
                        mContext.getString(R.string.sent_successfully_template),
                        MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(are10CodesAvailable));
                if (getView() != null) getView().showToastNotification(notificationText);
                mSignedOn = false;
            }
        // 5: monitor center timed out
        } else if (eventData == 5) {
            // On a timeout the sender is dropped and the loading indicator is cleared, but signed
            // state is left unchanged.
            cancelSendMessage();
            if (getView() != null) {
                getView().cancelLoading();
                getView().showToastNotification(mContext.getString(R.string.monitor_center_timeout));
            }
        }
    }

    @Override
    public void onTransmitFailed(ALONE_ACTION_TYPE alone_actionType, String resultMessage) {
        cancelSendMessage();
        if (getView() != null) {
            getView().cancelLoading();
            getView().showDialogWithResult(alone_actionType, resultMessage);
        }
    }

    @Override
    public boolean is10CodesAvailable() {
        // Compares display strings: ten-codes are used only when the stored presentation equals
        // the TEN_CODES display value.
        String textPresentation = userSharedPreferences.getString(UserOptions.TEXT_PRESENTATION,
                UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay);
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(textPresentation);
    }

    // Implementation of SafetyLinkCommunicationsListener

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status status, String desc) {
    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus connectionStatus) {
    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState communicationsState) {
    }

    @Override
    public void onCommunicationsTransmitResult(boolean success, int eventData, String resultMessage) {
        synchronized (messageLock) {
            if (sendMessage != null) sendMessage.TransmitResult(success, eventData, resultMessage);
        }
    }

    @Override
    public void onCommunicationsSignalService(ALONE_MESSAGE_TYPE alone_messageType, final Object object) {
        switch (alone_messageType) {
            case CONFIGURATION_INFO:
                try{
                    MonitorCenterConfigurationInformation monitorCenterConfigurationInfo =
                            (MonitorCenterConfigurationInformation) object;
                }
                catch (ClassCastException e)
                {
                    Log.d("SIGNON!", "BAD MonitorCenterConfigurationInformation object");
                    break;
                }
                Log.d("SIGNON!", "Processed Cfg Info");
                break;
            case MONITOR_STATE:
                try{
                    MonitorCenterState state = (MonitorCenterState) object;
                    // States for MONITOR_CHANGE or REQUEST_STATE are not passed on; any other
                    // requested action goes to the pending sender as a confirmation.
                    if (state.actionRequested != ALONE_ACTION_TYPE.MONITOR_CHANGE
                            && state.actionRequested != ALONE_ACTION_TYPE.REQUEST_STATE) {
                        synchronized (messageLock) {
                            if (sendMessage != null) sendMessage.ReceiveConfirm(state);
                        }
                    }
                }
                catch (ClassCastException e)
                {
                    Log.d("SIGNON!", "BAD MonitorCenterState object");
                }
                break;
            default:
                break;
        }
    }
}
