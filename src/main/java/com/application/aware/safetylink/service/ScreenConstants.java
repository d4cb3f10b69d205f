package com.application.aware.safetylink.service;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

/**
 * Names shown on the screens for the monitor centre's modes.
 */
public class ScreenConstants {

    /**
     * Each code shows its mode's plain name or its 10-code, as the user chose.
     */
    public enum Codes {
        /**
         * Each code wraps the monitor-center state of the same name.
         */
        SAFETY_TIMER(MONITOR_CENTER_STATE.SAFETY_TIMER),
        ASSIST(MONITOR_CENTER_STATE.ASSIST),
        HAZARD(MONITOR_CENTER_STATE.HAZARD);

        private final MONITOR_CENTER_STATE mState;

        Codes(MONITOR_CENTER_STATE state) {
            mState = state;
        }

        /**
         * All the text comes from MONITOR_CENTER_STATE; is10Codes chooses the 10-code over the
         * plain name.
         */
        public String toString(boolean is10Codes) {
            return mState.toString(is10Codes);
        }
    }
}
