package com.application.aware.safetylink.preferences;

/**
 * A preference row: a title and the value shown under it (either may be null).
 */
public class DefaultPreferenceViewModel {

    private String title;
    private String value;

    /**
     * The title and value are fixed after construction, because there are no setters.
     */
    public DefaultPreferenceViewModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
