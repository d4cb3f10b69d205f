package com.application.aware.safetylink.core;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.communication.CommunicationsState;

/**
 * What the service tells the screens (and the companion thread) about the monitor centre link.
 */
public interface SafetyLinkCommunicationsListener {
    /**
     * Receives a copy of the service's connection status, which the listener may keep.
     */
    void onCommunicationsConnectionStatusChange(ConnectionStatus connectionStatus);

    void onCommunicationsStatusChange(CommunicationsState.Status status, String statusReason);

    /**
     * The thread passes the copy made by requestState, so changing it does not affect the thread's
     * own state.
     */
    void onCommunicationsStateChange(CommunicationsState communicationsState);

    /**
     * @param transmitId the id the service handed out for the message
     */
    void onCommunicationsTransmitResult(boolean success, int transmitId, String resultMessage);

    /**
     * A message from the monitor centre: a MonitorCenterState for MONITOR_STATE, a
     * MonitorCenterConfigurationInformation for CONFIGURATION_INFO, a MessageRecord for
     * TEXT_MESSAGE and the text for TEMPLATE_RESPONSE.
     */
    void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE messageType, Object data);
}
