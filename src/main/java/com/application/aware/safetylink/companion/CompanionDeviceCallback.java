package com.application.aware.safetylink.companion;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;

import java.util.List;

/**
 * What a companion device thread (band, Sonim keys) asks of the service that runs it. Implemented
 * by LanneZaService; called from the companion threads.
 */
public interface CompanionDeviceCallback {

    /*
     *  Monitor centre state queries
     */
    MONITOR_CENTER_STATE getCurrentMonitorState();

    boolean getIsSafetyTimeValid();

    boolean getIsMonitoringOn();

    boolean getIsMonitorSignedIn();

    boolean getIsUseAllowed();

    /*
     *  Asks the service to report the indicator status to its listeners again
     */
    void requestIndicatorStatus();

    /**
     * Reports the band's state together with a reason text and the companion status flag.
     */
    void reportingFitkatStatus(FitkatState.Status status, String statusReason, boolean companionStatus);

    /**
     * Reports whether test mode is active, and for which action.
     */
    void reportingTestModeActivity(boolean isTestModeActive, CalAMP_Constants.ALONE_ACTION_TYPE aloneAction);

    /*
     *  Asks the application to change state, e.g. open the emergency screen; true when accepted
     */
    boolean requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE actionType, String reportStr);

    /*
     *  Returns the message id, or LanneZaService.FATAL_SEND_MESSAGE when it could not be sent
     */
    int requestSendMessageToServer(CalAMP_Constants.ALONE_ACTION_TYPE actionType, List<ParameterPair> parms);
}
