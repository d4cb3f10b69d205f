package com.application.aware.safetylink.common;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * Results of a message sent through ActivitySendMessage.
 */
public interface SendMessageListener {
    /**
     * @param result     what happened: ActivitySendMessage.TRANSMIT_SUCCESS, RECEIVED_CONFIRM or
     *                   MONITOR_TIMEOUT
     * @param actionType the ALONE_ACTION_TYPE that was requested
     * @param answer     the matching answer code
     */
    void sendResult(int result, Object actionType, int answer);

    /**
     * Reports a send that failed for the given action, with a text giving the reason.
     */
    void onTransmitFailed(CalAMP_Constants.ALONE_ACTION_TYPE actionType, String message);
}
