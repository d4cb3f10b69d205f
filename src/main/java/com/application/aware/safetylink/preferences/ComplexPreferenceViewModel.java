/*
 * Describes one row for the preference list: its PreferenceType, title and value, plus either a
 * value-change callback with a Bundle of row data or a plain click listener. Which Bundle keys
 * matter depends on the type: switches read SWITCH_VALUE and ENABLED as booleans, and select rows
 * read SELECT_VALUE as a string list of options and CURRENT_VALUE as the chosen option.
 */
package com.application.aware.safetylink.preferences;

import android.os.Bundle;

public class ComplexPreferenceViewModel extends DefaultPreferenceViewModel {

    private PreferenceType type;
    private ValueChangedListener callback;
    private ClickListener clickListener;

    private Bundle preferenceValue;

    public static String SWITCH_VALUE = "switch_value";
    public static String SELECT_VALUE = "select_value";
    public static String CURRENT_VALUE = "current_value";
    public static String ENABLED = "enabled";

    public ComplexPreferenceViewModel(PreferenceType type, String title, String value, ValueChangedListener valueChangedListener) {
        super(title, value);
        this.type = type;
        this.callback = valueChangedListener;
    }

    /**
     * Chains through the five-argument constructor with no callback and no bundle, so click rows
     * have a null preference value.
     */
    public ComplexPreferenceViewModel(PreferenceType type, String title, String value, ClickListener clickListener) {
        this(type, title, value, null, null);
        this.clickListener = clickListener;
    }

    public ComplexPreferenceViewModel(PreferenceType type, String title, String value, ValueChangedListener valueChangedListener, Bundle preferenceValue) {
        this(type, title, value, valueChangedListener);
        this.preferenceValue = preferenceValue;
    }

    public Bundle getPreferenceValue() {
        return preferenceValue;
    }

    public void setPreferenceValue(Bundle preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public PreferenceType getType() {
        return type;
    }

    public void setType(PreferenceType type) {
        this.type = type;
    }

    public ValueChangedListener getCallback() {
        return callback;
    }

    public void setCallback(ValueChangedListener callback) {
        this.callback = callback;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public enum PreferenceType {
        HEADER(0),
        DISPLAY(1),
        SWITCH(2),
        SELECT(3),
        REFRESHABLE_SELECT(4),
        DISPLAY_CLICKABLE(5);

        public int viewType;

        PreferenceType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Searches the constants in order; a number with no match, such as 6, gives null.
         */
        public static PreferenceType getByViewType(int viewType) {
            for (PreferenceType type : values()) {
                if (type.viewType == viewType)
                    return type;
            }

            return null;
        }
    }

    /**
     * Receives the new value as text; the adapter's switch rows send "true" or "false".
     */
    public interface ValueChangedListener {
        public void valueChanged(String newValue);
    }

    public interface ClickListener {
        public void onClick();
    }
}
