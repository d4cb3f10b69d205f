package com.application.aware.safetylink.service;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * Told on the UI thread when the companion device reports activity while in test mode.
 */
public interface LanneZaTestModeActivityListener {
    /**
     * @param isTestModeActive whether test mode is still on
     * @param actionType       the action the companion reported
     */
    void updateTestModeActivityStatus(boolean isTestModeActive, CalAMP_Constants.ALONE_ACTION_TYPE actionType);
}
