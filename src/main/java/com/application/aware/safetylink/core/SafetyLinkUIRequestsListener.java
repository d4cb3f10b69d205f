package com.application.aware.safetylink.core;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * Told by the service when a screen starts sending an action, so that others (the companion band)
 * can follow it.
 */
public interface SafetyLinkUIRequestsListener {
    /**
     * SENDING is the one cause. A listener that switches on the cause must handle any cause added
     * here.
     */
    enum RequestCause {
        SENDING
    }

    void onActivityMessageRequest(CalAMP_Constants.ALONE_ACTION_TYPE actionType, RequestCause cause);
}
