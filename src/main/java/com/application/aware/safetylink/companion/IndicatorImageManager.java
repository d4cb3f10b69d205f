package com.application.aware.safetylink.companion;

/**
 * Holds the states an indicator (GPS, server, monitor centre, companion) can show; each state
 * stands for one indicator image.
 */
public final class IndicatorImageManager {

    /**
     * Never instantiated; the class only holds the enum.
     */
    private IndicatorImageManager() {}

    /**
     * Each state stands for one image, so adding a state needs an image for it.
     */
    public enum IndicatorState {
        NONE,               // not shown, nothing to report
        GOOD,               // working
        BAD,                // failed
        ACTIVE,             // in progress, not yet good
        REQUIRE_ACTION      // the user has to do something (e.g. turn GPS on)
    }
}
