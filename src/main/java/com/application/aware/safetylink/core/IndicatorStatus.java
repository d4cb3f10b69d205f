package com.application.aware.safetylink.core;

import com.application.aware.safetylink.companion.IndicatorImageManager.IndicatorState;

/**
 * The four indicators of the main screen: location (GPS), server link (SVR), monitor centre
 * answers (MON) and the companion band. Each setter returns true only when the state really
 * changed, so the service reports to its listeners only on a change.
 */
public class IndicatorStatus {
    private IndicatorState statusOfGPS = IndicatorState.NONE;
    private IndicatorState statusOfSVR = IndicatorState.NONE;
    private IndicatorState statusOfMON = IndicatorState.NONE;
    private IndicatorState statusOfCompanion = IndicatorState.NONE;
    private boolean showCompanion = false;

    public IndicatorStatus() {
    }

    /**
     * Copies every field, showCompanion included. A field added later must be copied here too, or
     * listeners get its default.
     */
    public IndicatorStatus(IndicatorStatus other) {
        statusOfGPS = other.statusOfGPS;
        statusOfSVR = other.statusOfSVR;
        statusOfMON = other.statusOfMON;
        statusOfCompanion = other.statusOfCompanion;
        showCompanion = other.showCompanion;
    }

    public boolean setStatusOfGPS(IndicatorState state) {
        // Enum constants compare exactly by identity. Setting the same state again returns false,
        // so it causes no report.
        final boolean changed = statusOfGPS != state;
        statusOfGPS = state;
        return changed;
    }

    public boolean setStatusOfSVR(IndicatorState state) {
        final boolean changed = statusOfSVR != state;
        statusOfSVR = state;
        return changed;
    }

    /**
     * The time of the answer is not kept: a new time alone is no change.
     */
    public boolean setStatusOfMON(IndicatorState state, long time) {
        final boolean changed = statusOfMON != state;
        statusOfMON = state;
        return changed;
    }

    public boolean setStatusOfCompanion(IndicatorState state) {
        final boolean changed = statusOfCompanion != state;
        statusOfCompanion = state;
        return changed;
    }

    /**
     * Returns no change flag, unlike the state setters. It only decides whether toString shows the
     * companion state or "hidden".
     */
    public void setShowCompanion(boolean show) {
        showCompanion = show;
    }

    public IndicatorState statusOfGPS() {
        return statusOfGPS;
    }

    public IndicatorState statusOfCompanion() {
        return statusOfCompanion;
    }

    @Override
    public String toString() {
        // showCompanion hides the companion state here only; the state itself is still kept and
        // still compared.
        return "GPS: " + statusOfGPS + ", SVR: " + statusOfSVR + ", MON: " + statusOfMON
                + ", Companion: " + (showCompanion ? statusOfCompanion : "hidden");
    }
}
