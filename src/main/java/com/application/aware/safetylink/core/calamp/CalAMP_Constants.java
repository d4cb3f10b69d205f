package com.application.aware.safetylink.core.calamp;

/**
 * Codes of the link to the monitor centre. The messages follow CalAMP's LMDirect layout (options
 * header with the mobile id, message header, then the body of the message type); what the lone
 * worker service adds on top (event codes, parameters, the monitor centre's records) is numbered
 * here. The monitor centre answers every action with a MONITOR_STATE record.
 */
public final class CalAMP_Constants {

    private CalAMP_Constants() {}

    // LMDirect service types
    public static final int SERVICE_ACKNOWLEDGED_REQUEST = 1;
    /**
     * Used only by ACK/NAK replies; every message the phone starts uses the acknowledged request
     * type.
     */
    public static final int SERVICE_RESPONSE = 2;

    // LMDirect message types
    public static final int MESSAGE_NULL = 0;
    public static final int MESSAGE_ACK_NAK = 1;
    public static final int MESSAGE_EVENT_REPORT = 2;
    public static final int MESSAGE_USER_DATA = 4;
    public static final int MESSAGE_APPLICATION_DATA = 5;

    // Options header: bit 7 marks it, bit 0 a mobile id follows, bit 1 its type follows
    public static final int OPTIONS_HEADER = 0x83;
    /**
     * OPTIONS_HEADER is 0x80 | 0x02 | 0x01. This is the type byte written after the mobile id,
     * which goes as its ASCII bytes.
     */
    public static final int MOBILE_ID_TYPE_USER_DEFINED = 4;

    // ACK/NAK codes
    public static final int ACK = 0;

    // Fix status bits of a location fix
    public static final int FIX_STATUS_LAST_KNOWN = 0x04;
    /**
     * writeFix writes one of these flags or 0. A live fix carries neither.
     */
    public static final int FIX_STATUS_INVALID_FIX = 0x08;

    /**
     * Event code of each report the phone sends; the monitor centre repeats it in the
     * MONITOR_STATE record that answers the report.
     */
    public enum EVENT_CODE_TYPE {
        /**
         * getEnum falls back to NULL, so an unknown code in a record reads as NULL instead of
         * failing.
         */
        NULL(0),
        LOCATION_REPORT(1),
        MONITORING_ON(2),
        MONITORING_OFF(3),
        MONITOR_CHANGE(4),
        REQUEST_STATE(5),
        ASSIST(6),
        ASSIST_CANCEL(7),
        HAZARD(8),
        HAZARD_CANCEL(9),
        EMERGENCY(10),
        EMERGENCY_CANCEL(11),
        SAFETY_ENABLE_DISABLE(12);

        /**
         * Written as one byte in the event report, so codes must stay within 0..255.
         */
        public final int code;

        EVENT_CODE_TYPE(int code) {
            this.code = code;
        }

        /**
         * Unknown codes give NULL.
         */
        public static EVENT_CODE_TYPE getEnum(int code) {
            for (EVENT_CODE_TYPE eventCodeType : values()) {
                if (eventCodeType.code == code) {
                    return eventCodeType;
                }
            }
            return NULL;
        }

        /**
         * The action a report with this code stands for; LOCATION_REPORT and NULL stand for none.
         */
        public static ALONE_ACTION_TYPE getAloneActionType(EVENT_CODE_TYPE eventCodeType) {
            // Each action has its own event code, so the first match is the only one.
            // LOCATION_REPORT matches no action and gives NULL.
            for (ALONE_ACTION_TYPE actionType : ALONE_ACTION_TYPE.values()) {
                if (actionType.eventCodeType == eventCodeType) {
                    return actionType;
                }
            }
            return ALONE_ACTION_TYPE.NULL;
        }
    }

    /**
     * What the user (or the companion band) asks of the monitor centre.
     */
    public enum ALONE_ACTION_TYPE {
        /**
         * NULL maps to the NULL event code, so both directions of the mapping stay total.
         */
        NULL("None", EVENT_CODE_TYPE.NULL),
        MONITORING_ON("Monitoring On", EVENT_CODE_TYPE.MONITORING_ON),
        MONITORING_OFF("Monitoring Off", EVENT_CODE_TYPE.MONITORING_OFF),
        MONITOR_CHANGE("Monitor Change", EVENT_CODE_TYPE.MONITOR_CHANGE),
        REQUEST_STATE("Request State", EVENT_CODE_TYPE.REQUEST_STATE),
        ASSIST("Assist", EVENT_CODE_TYPE.ASSIST),
        ASSIST_CANCEL("Assist Cancel", EVENT_CODE_TYPE.ASSIST_CANCEL),
        HAZARD("Hazard", EVENT_CODE_TYPE.HAZARD),
        HAZARD_CANCEL("Hazard Cancel", EVENT_CODE_TYPE.HAZARD_CANCEL),
        EMERGENCY("Emergency", EVENT_CODE_TYPE.EMERGENCY),
        EMERGENCY_CANCEL("Emergency Cancel", EVENT_CODE_TYPE.EMERGENCY_CANCEL),
        SAFETY_ENABLE_DISABLE("Safety Timer Enable/Disable", EVENT_CODE_TYPE.SAFETY_ENABLE_DISABLE);

        public final String label;
        private final EVENT_CODE_TYPE eventCodeType;

        ALONE_ACTION_TYPE(String label, EVENT_CODE_TYPE eventCodeType) {
            this.label = label;
            this.eventCodeType = eventCodeType;
        }

        public static EVENT_CODE_TYPE getEventCodeType(ALONE_ACTION_TYPE actionType) {
            return actionType.eventCodeType;
        }
    }

    /**
     * What the monitor centre sends: the id of a user data message from it.
     */
    public enum ALONE_MESSAGE_TYPE {
        /**
         * The code is the message id byte of a user data message from the monitor centre.
         */
        MONITOR_STATE(1, "Monitor State"),
        CONFIGURATION_INFO(2, "Configuration Information"),
        TEXT_MESSAGE(3, "Text Message"),
        TEMPLATE_RESPONSE(4, "Template Response");

        public final int code;
        public final String label;

        ALONE_MESSAGE_TYPE(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * Unknown ids give null.
         */
        public static ALONE_MESSAGE_TYPE getEnum(int code) {
            // Returns null, not a constant; signalService logs the message and drops it.
            for (ALONE_MESSAGE_TYPE messageType : values()) {
                if (messageType.code == code) {
                    return messageType;
                }
            }
            return null;
        }
    }

    /**
     * Settings changed through an application data message; the monitor centre answers with a
     * MONITOR_STATE record for the given event code.
     */
    public enum GENERIC_CHANGE_INFO_TYPE {
        /**
         * The code is written as the two-byte application message type.
         */
        SAFETY_TIMER_CONTROL(1, EVENT_CODE_TYPE.SAFETY_ENABLE_DISABLE);

        public final int code;
        public final EVENT_CODE_TYPE eventCodeType;

        GENERIC_CHANGE_INFO_TYPE(int code, EVENT_CODE_TYPE eventCodeType) {
            this.code = code;
            this.eventCodeType = eventCodeType;
        }
    }

    /**
     * Parameters an event report carries, each with the kind of value it holds.
     */
    public enum DATA_TYPES {
        /**
         * The code is the one-byte type of a parameter. isText picks the encoding: UTF-8 cut to
         * 255 bytes, or a 4-byte big-endian number.
         */
        STOP_MONITORING_TIME(1, false),     // sign-off time, seconds since 1970
        TZ_OFFSET_SECONDS(2, false),        // the phone's offset from UTC
        MANUAL_LOCATION(3, true),           // a location the user typed in
        MONITOR_NOTE(4, true),
        HAZARD_COMMENTS(5, true),
        HAZARD_TIMER_DURATION(6, false);    // minutes

        public final int code;
        public final boolean isText;

        DATA_TYPES(int code, boolean isText) {
            this.code = code;
            this.isText = isText;
        }
    }
}
