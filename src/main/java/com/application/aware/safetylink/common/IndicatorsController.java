package com.application.aware.safetylink.common;

import com.application.aware.safetylink.core.IndicatorStatus;

/**
 * Shows the service's indicator status (GPS, server, monitor centre, companion) on a screen. The
 * main presenter is given one through init() and hands every status change to it.
 */
public interface IndicatorsController {
    void updateIndicators(IndicatorStatus indicatorStatus);
}
