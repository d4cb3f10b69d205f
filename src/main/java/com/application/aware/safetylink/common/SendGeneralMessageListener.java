package com.application.aware.safetylink.common;

import android.content.Context;

import com.application.aware.safetylink.service.LanneZaService;

/**
 * Results of a message sent through ActivitySendGeneralMessage; called on the UI thread.
 */
public interface SendGeneralMessageListener {
    /**
     * @param result    a dialog answer or ActivitySendGeneralMessage.TRANSMIT_SUCCESS,
     *                  RECEIVED_CONFIRM or MONITOR_TIMEOUT
     * @param requested the requested ALONE_ACTION_TYPE, or the GENERIC_CHANGE_INFO_TYPE after a
     *                  dialog answer
     * @param prompt    the answer code or dialog id belonging to the result
     */
    void sendResult(LanneZaService lanneZaService, Context context, int result, Object requested, int prompt);

    /**
     * Shows the progress indicator when show is true and hides it when false.
     */
    void showProgress(boolean show);

    /**
     * Whether titles use 10-code wording.
     */
    boolean is10CodesAvailable();
}
