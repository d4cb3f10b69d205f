/*
 * Checks an action chosen with a key against the service callback and the logged-in user's
 * options, then asks the callback to send it to the server. The constructor injects the
 * preferences and the config repository through the application component, so both are set before
 * any report. Check-in also carries the manual location and the time-zone offset. release drops
 * the callback, and every later report then returns LanneZaService.FATAL_SEND_MESSAGE without
 * sending.
 */
package com.application.aware.safetylink.sonim;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.companion.CompanionDeviceCallback;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.test.Options;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends the actions chosen with the Sonim keys to the monitor center, when the user's options and
 * the monitor state allow them.
 */
public class MonitorCenterReporter {

    private static final String TAG = "SonimReporter";

    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationRepository configRepo;

    private CompanionDeviceCallback callbackToService;

    /**
     * The context's application must be a MyApp or the cast throws ClassCastException; injection
     * runs before the callback is stored.
     */
    public MonitorCenterReporter(Context context, CompanionDeviceCallback callbackToService) {
        ((MyApp) context.getApplicationContext()).getComponent().inject(this);
        this.callbackToService = callbackToService;
    }

    /*
     *  Returns the id of the message sent, or LanneZaService.FATAL_SEND_MESSAGE when the action
     *  is not allowed or could not be sent
     */
    public int reportKeyAction(CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // The field is read once, so the check and the send below use the same callback even if
        // release clears the field meanwhile.
        CompanionDeviceCallback callback = callbackToService;
        if (callback == null || !callback.getIsUseAllowed()) {
            Log.d(TAG, "Key action refused, use not allowed: " + actionType.label);
            return LanneZaService.FATAL_SEND_MESSAGE;
        }

        // The config is looked up by the stored login, or by an empty login when none is stored;
        // this happens for every action, even ones that check no option.
        Options options = configRepo.getUserConfig(sharedPreferences.getString(UserOptions.USER_LOGIN, "")).getOptions();
        List<ParameterPair> parms = new ArrayList<>();

        if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON) {
            // Boolean.TRUE.equals counts a null option as not allowed instead of failing on
            // unboxing.
            if (!Boolean.TRUE.equals(options.getCheckin())) {
                Log.d(TAG, "Check-in not allowed");
                return LanneZaService.FATAL_SEND_MESSAGE;
            }
            // the same parameters the main screen's check-in sends
            String manualLocation = sharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
            // An empty stored value means no manual location, so no parameter is added for it.
            if (!manualLocation.isEmpty()) {
                parms.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.MANUAL_LOCATION, manualLocation));
            }
            // The offset includes daylight saving at this instant and is turned from milliseconds
            // to seconds, e.g. UTC-5 gives -18000000 / 1000 = -18000.
            int offsetSeconds = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
            parms.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.TZ_OFFSET_SECONDS, offsetSeconds));
        } else if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF) {
            // Check-out is sent only while monitoring is on and carries no parameters.
            if (!callback.getIsMonitoringOn()) {
                Log.d(TAG, "Check-out ignored, monitoring is off");
                return LanneZaService.FATAL_SEND_MESSAGE;
            }
        } else if (actionType == CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST) {
            if (!Boolean.TRUE.equals(options.getAssist())) {
                Log.d(TAG, "Assist not allowed");
                return LanneZaService.FATAL_SEND_MESSAGE;
            }
        }

        // Action types not matched above pass with no checks and an empty parameter list.
        Log.d(TAG, "Key action: " + actionType.label);
        return callback.requestSendMessageToServer(actionType, parms);
    }

    /**
     * After this every reportKeyAction returns FATAL_SEND_MESSAGE.
     */
    public void release() {
        callbackToService = null;
    }
}
