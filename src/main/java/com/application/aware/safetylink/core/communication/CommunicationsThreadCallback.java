package com.application.aware.safetylink.core.communication;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * What the communications thread reports to its owner. Called on the communications thread.
 */
public interface CommunicationsThreadCallback {
    /**
     * Every method here is called on the communications thread, so an implementation must hand
     * work off itself if it needs another thread.
     */
    void reportingStatus(CommunicationsState.Status status, String statusReason);

    void reportingState(CommunicationsState state);

    /**
     * @param transmitId the id given with requestTransmission; -1 for the thread's own messages
     */
    void reportingTransmitResult(boolean result, int transmitId, String reason);

    /**
     * A message from the monitor centre, decoded (see SafetyLinkCommunicationsListener).
     */
    void SignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE type, Object data);
}
