/*
 * Callback through which a listener receives the current states of the main screen's indicators.
 */
package com.application.aware.safetylink.core;

public interface SafetyLinkIndicatorStatusListener {
    void updateIndicatorStatus(IndicatorStatus indicatorStatus);
}
