package com.application.aware.safetylink.core.calamp;

/**
 * One parameter of an event report: its type and a number or a text, as the type says.
 */
public class ParameterPair {
    public final CalAMP_Constants.DATA_TYPES type;
    public final int intValue;
    public final String textValue;

    public ParameterPair(CalAMP_Constants.DATA_TYPES type, int value) {
        this.type = type;
        this.intValue = value;
        // A number parameter has no text. The report reads textValue only for types with isText.
        this.textValue = null;
    }

    public ParameterPair(CalAMP_Constants.DATA_TYPES type, String value) {
        this.type = type;
        this.intValue = 0;
        // null becomes empty, so the report writes a zero-length value.
        this.textValue = value == null ? "" : value;
    }
}
