/*
 * Runs sign-on and sign-off through the bound service. A click shows loading and sends
 * MONITORING_ON or MONITORING_OFF through ActivitySendMessage; sign-on first stores shift times
 * and packs a stop time and time-zone offset. Monitor-state signals confirm the pending message
 * and refresh the buttons. sendResult or onTransmitFailed then cancel the message, hide loading
 * and, on result 4, hand the view a URL.
 */
package com.application.aware.constructionapp.main.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.SendMessageListener;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.test.Communication;
import com.application.aware.safetylink.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

public class ConstructionTabSignOnPresenterImpl extends ConstructionTabSignOnPresenter
        implements SafetyLinkCommunicationsListener, SendMessageListener {

    private static final String TAG = ConstructionTabSignOnPresenterImpl.class.getName();

    private SharedPreferences userSharedPreferences;

    private ConfigurationRepository configurationRepository;

    /**
     * Guards sendMessage. Each click assigns a new sender, so only the most recent one receives
     * confirmations or cancellation.
     */
    private final Object messageLock = new Object();
    private ActivitySendMessage sendMessage;
    private ProfileRepository mProfileRepo;
    private Context mContext;


    public ConstructionTabSignOnPresenterImpl(Context mContext, @Named("user_data") SharedPreferences userSharedPreferences,
                                              ConfigurationRepository configurationRepository, ProfileRepository profileRepository) {
        super(mContext);
        this.mContext = mContext;
        this.userSharedPreferences = userSharedPreferences;
        this.configurationRepository = configurationRepository;
        this.mProfileRepo = profileRepository;
    }

    @Override
    protected void handleServiceConnection() {
        // Registers for service signals, then refreshes the buttons at once from the now-bound
        // service.
        getService().addLanneZaCommunicationsListener(this);
        configureUI();
    }

    @Override
    public void configureUI() {
        // Does nothing until the service is bound and a view is attached, so whichever comes last,
        // onResume or the service connection, performs the refresh.
        if (isServiceBound() && getView() != null) {
            boolean isSignedIn = getService().getIsMonitorSignedIn();
            getView().prepareTabSignFragment(isSignedIn);
        }
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    void onDestroyView() {
        cancelSendMessage();
    }

    @Override
    void onButtonSignOffClicked(Context context) {
        if (getView() != null) {
            // The loading text uses the stored context, while the message uses the context passed
            // in from the click.
            getView().showLoading(mContext.getString(R.string.sign_off_progress));
        }

        synchronized (messageLock) {
            sendMessage = new ActivitySendMessage(getService(), this, context);
            sendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF, null);
        }
    }

    @Override
    void onButtonSignOnClicked(Context context) {
        if (getView() != null) {
            getView().showLoading(mContext.getString(R.string.sign_on_progress));
        }

        // Generate config sign on/off times
        double shiftDuration = configurationRepository.getUserConfig(userSharedPreferences.getString(UserOptions.USER_LOGIN, ""))
                .getMonitor().getDefaultShiftHours();
        // Hours become milliseconds times 3,600,000, e.g. 8.5 hours gives 30,600,000 ms. The
        // config is looked up by the stored login, or by an empty string when none is stored.
        long shiftDurationMillis = (long) (shiftDuration * (3600 * 1000));
        // Each time passes through clearSecondsAndMillis and reads the clock on its own, so
        // signOffTime minus signOnTime need not equal shiftDurationMillis exactly.
        long signOffTime = UtilitiesTime.clearSecondsAndMillis(System.currentTimeMillis() + shiftDurationMillis);
        long signOnTime = UtilitiesTime.clearSecondsAndMillis(System.currentTimeMillis());

        // commit writes synchronously, so the stored times exist before the device message is
        // sent.
        userSharedPreferences.edit().putLong(UserOptions.SIGN_ON_TIME, signOnTime).putLong(UserOptions.SIGN_OFF_TIME, signOffTime)
                .putLong(UserOptions.SHIFT_DURATION, shiftDurationMillis).commit();

        //Actually send the new configs to the device
        long StopMonitoringTime = TimeUnit.MILLISECONDS.toSeconds(signOffTime);
        List<ParameterPair> monitorDeviceParameters = new ArrayList<ParameterPair>();
        // The stop time goes to the device as epoch seconds cast to int, e.g. 1,700,000,000,000 ms
        // becomes 1,700,000,000; the cast keeps the value only below Integer.MAX_VALUE.
        monitorDeviceParameters.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.STOP_MONITORING_TIME, (int) StopMonitoringTime));

        // The offset for the current instant includes any daylight-saving shift and is converted
        // from ms to seconds, e.g. UTC-5 gives -18000.
        int tzOffsetSec = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        monitorDeviceParameters.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.TZ_OFFSET_SECONDS, tzOffsetSec));

        synchronized (messageLock) {
            sendMessage = new ActivitySendMessage(getService(), this, context);
            sendMessage.Send(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, monitorDeviceParameters);
        }
    }

    @Override
    void cancelSendMessage() {
        // Clearing the field makes later confirmations and repeated cancels no-ops.
        synchronized (messageLock) {
            if (sendMessage != null) {
                sendMessage.Cancel();
                sendMessage = null;
            }
        }
    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE type, Object data) {
        // Only MONITOR_STATE signals are handled, and every other type is ignored.
        switch (type) {
            case MONITOR_STATE:
                MonitorCenterState mon = null;
                try {
                    // Guard against cast exceptions
                    mon = (MonitorCenterState) data;

                    // MONITOR_CHANGE and REQUEST_STATE are not passed to the pending sender, and
                    // every other requested action is offered to it as a confirmation.
                    if (((MonitorCenterState) data).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE
                            && ((MonitorCenterState) data).actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.REQUEST_STATE) {
                        synchronized (messageLock) {
                            if (sendMessage != null) {
                                sendMessage.ReceiveConfirm((MonitorCenterState) data);
                            }
                        }
                    }

                    // A state with monitorAccepts set stops here without touching the buttons,
                    // though it was already passed to the sender above.
                    mon = (MonitorCenterState) data;
                    // Ignore states the monitor accepts
                    if (mon.monitorAccepts)
                        return;

                    handleMonitorState(mon);
                } catch (ClassCastException e) {
                    // Data of the wrong type is only logged, with no confirmation and no UI
                    // change.
                    Log.d("SIGNON!", "BAD MonitorCenterState object");
                }
                break;
        }
    }

    private void handleMonitorState(MonitorCenterState monitorState) {
        if (getView() != null) {
            // Here signed-in comes from whether the state's SIGN_OFF_TIMER is valid, not from the
            // service flag that configureUI reads.
            boolean isSignedIn = monitorState.isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER);
            getView().prepareTabSignFragment(isSignedIn);
        }
    }

    @Override
    public void sendResult(int messageId, Object obj, int result) {
        CalAMP_Constants.ALONE_ACTION_TYPE ActionType;
        try {
            // A wrong-typed obj becomes ActionType NULL so the switch still runs; a null obj casts
            // without error and stays null.
            ActionType = (CalAMP_Constants.ALONE_ACTION_TYPE) obj;
        } catch (ClassCastException e2) {
            ActionType = CalAMP_Constants.ALONE_ACTION_TYPE.NULL;
        }

        // Only results 4 and 5 end the wait. Result 3 and any other value leave the message
        // pending and the dialog showing, and result 4 for any other action type is ignored.
        switch (result) {
            case 4:
                if (ActionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON
                        || ActionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF) {
                    cancelSendMessage();
                    if (getView() != null) {
                        getView().cancelLoading();
                        // A null URL, from a missing config or URL or an unbound service, closes
                        // the dialog without opening the form.
                        String url = getUrlForOpen();
                        if (url != null) {
                            getView().onSignCompleted(url, isNeedToQuitAfterSignOff());
                        }
                    }
                }
                break;
            case 3:
                break;
            // Result 5 cancels and hides loading for any action type and opens no URL.
            case 5:
                cancelSendMessage();
                if (getView() != null) {
                    getView().cancelLoading();
                }
                break;
        }

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState comm) {

    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus status) {

    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status messageStatus, String statusText) {

    }

    @Override
    public void onCommunicationsTransmitResult(boolean wasSuccessfullySent, int size, String destination) {

    }

    @Override
    public void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE type, String reason) {
        // A transmit failure of any type abandons the pending message and hides loading.
        cancelSendMessage();

        if (getView() != null) {
            getView().cancelLoading();
        }
    }

    /**
     * Uses the sign-on URL when the service reports signed in, otherwise the sign-off URL. When a
     * local profile exists, it formats the URL with the login, the profile and the last latitude
     * and longitude.
     */
    private String getUrlForOpen() {
        if (isServiceBound()) {
            String login = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
            if (configurationRepository != null) {
                Communication communication = configurationRepository.getUserConfig(login).getCommunication();
                if (communication == null || login == null) return null;

                String url;
                if (getService().getIsMonitorSignedIn()) {
                    url = communication.getSignOnURL();
                } else {
                    url = communication.getSignOffURL();
                }

                if (url == null || url.isEmpty()) {
                    return null;
                }

                final Profile profile = mProfileRepo.getLocalProfile(login);

                // Without a local profile, the configured URL is returned without formatting.
                if (profile != null) {
                    Double lat = null;
                    Double lng = null;
                    // Each call fetches the last location again; lat and lng stay null unless both
                    // the location and its position exist.
                    if (getService() != null && getService().GetLastLocation() != null && getService().GetLastLocation().GetPosition() != null) {
                        lat = getService().GetLastLocation().GetPosition().getLatitude();
                        lng = getService().GetLastLocation().GetPosition().getLongitude();
                    }
                    url = Utils.getUrlFormattedWithParameters(login, url, profile, lat, lng);
                }

                return url;
            }
        }
        return null;
    }

    /**
     * Quit is requested only when the user config enables it and the service now reports signed
     * off.
     */
    private boolean isNeedToQuitAfterSignOff() {
        if (isServiceBound()) {
            String login = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
            if (configurationRepository != null) {
                return configurationRepository.getUserConfig(login).getOptions().getQuitAfterSignOff()
                        && !getService().getIsMonitorSignedIn();
            }
        }
        return false;
    }

}
