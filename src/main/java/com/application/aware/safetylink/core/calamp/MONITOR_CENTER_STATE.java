package com.application.aware.safetylink.core.calamp;

/**
 * The monitoring state the monitor centre keeps for the phone, with the code it has in a
 * MONITOR_STATE record. The three timer constants are no states the centre sends (code -1); they
 * name the timers of a record. Each has a plain text and a ten-code text for the screens (the
 * gas detector alarms have no ten code of their own).
 */
public enum MONITOR_CENTER_STATE {
    INVALID(-1, "Unknown", "Unknown"),
    OFF(0, "Signed Off", "10-7"),
    ON(1, "Signed On", "10-8"),
    ASSIST(2, "Assist", "10-78"),
    HAZARD(3, "Hazard", "10-36"),
    EMERGENCY(4, "Emergency", "10-33"),
    OVER_DUE(5, "Overdue", "10-52"),
    DISABLED(6, "Disabled", "10-6"),
    PANIC(7, "Panic", "Panic"),
    MAN_DOWN(8, "Man Down", "Man Down"),
    HIGH_GAS_EXPOSURE(9, "High Gas", "High Gas"),
    LOW_GAS_EXPOSURE(10, "Low Gas", "Low Gas"),
    SHORT_TERM_GAS_EXPOSURE(11, "Short Term Gas", "Short Term Gas"),
    TWA_GAS_EXPOSURE(12, "TWA Gas", "TWA Gas"),
    PROXIMITY(13, "Proximity", "Proximity"),
    /**
     * Code -1 keeps the timer constants out of getEnum, which never returns them.
     */
    SAFETY_TIMER(-1, "Safety Timer", "10-15"),
    SIGN_OFF_TIMER(-1, "Sign Off", "10-7"),
    HAZARD_TIMER(-1, "Hazard Timer", "10-36");

    public final int code;
    private final String plainText;
    /**
     * The gas detector alarms use the plain text here too, so both texts are the same.
     */
    public final String code10Text;

    MONITOR_CENTER_STATE(int code, String plainText, String code10Text) {
        this.code = code;
        this.plainText = plainText;
        this.code10Text = code10Text;
    }

    public String getPlainText() {
        return plainText;
    }

    /**
     * The ten-code text when ten codes are in use, otherwise the plain text.
     */
    public String toString(boolean use10Codes) {
        return use10Codes ? code10Text : plainText;
    }

    /**
     * Record code to state; unknown codes give INVALID.
     */
    public static MONITOR_CENTER_STATE getEnum(int code) {
        for (MONITOR_CENTER_STATE state : values()) {
            // code >= 0 skips INVALID and the timer constants. A -1 in a record therefore gives
            // INVALID by the fallback.
            if (state.code >= 0 && state.code == code) {
                return state;
            }
        }
        return INVALID;
    }

    /**
     * Monitoring is on while the worker is signed on, in any of the app's own modes; the gas
     * detector alarms (isIsc) are not counted, and callers handle them apart.
     */
    public static boolean isOn(MONITOR_CENTER_STATE state) {
        // OFF, DISABLED and INVALID count as off.
        return state == ON || state == ASSIST || state == HAZARD || state == EMERGENCY || state == OVER_DUE;
    }

    /**
     * The alarms a connected gas detector raises.
     */
    public static boolean isIsc(MONITOR_CENTER_STATE state) {
        return state == PANIC || state == MAN_DOWN || state == HIGH_GAS_EXPOSURE || state == LOW_GAS_EXPOSURE
                || state == SHORT_TERM_GAS_EXPOSURE || state == TWA_GAS_EXPOSURE || state == PROXIMITY;
    }

    /**
     * The app may be used once the monitor centre has told a state it serves.
     */
    public static boolean isUseAllowed(MONITOR_CENTER_STATE state) {
        // code >= 0 also excludes the three timer constants.
        return state != INVALID && state != DISABLED && state.code >= 0;
    }
}
