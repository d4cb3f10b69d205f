package com.application.aware.safetylink.companion;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;

import java.util.List;

/**
 * What the companion's MonitorCenterReporter asks of the band thread that owns it.
 */
public interface MonitorCenterCallback {

    /*
     *  The device should show the change of the emergency state
     */
    void updateDeviceMC(MonitorCenterReporter.UPDATE_ACTION action, boolean isSilent);

    /*
     *  Set when a report to the monitor centre went unanswered, cleared when answered
     */
    void transmittedMessageErrorMC(boolean set);

    /**
     * The reporter compares this with EMERGENCY to decide whether an SOS is only acknowledged.
     */
    MONITOR_CENTER_STATE getCurrentMonitorStateMC();

    /**
     * When false and not in test mode, band SOS events are dropped.
     */
    boolean getIsUseAllowedMC();

    boolean getIsMonitoringOnMC();

    /**
     * True means the change was accepted; only then is an emergency marked pending and timed.
     */
    boolean requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE type, String msg);

    int requestSendMessageToServerMC(CalAMP_Constants.ALONE_ACTION_TYPE type, List<ParameterPair> parms);

    /*
     *  A device event was received while in test mode
     */
    void updateTestModeActivityStatus(CalAMP_Constants.ALONE_ACTION_TYPE type);

    /**
     * Tells the band which message to show.
     */
    void updateNotificationMessage(FitkatDevice.NotificationMessageType messageType);
}
