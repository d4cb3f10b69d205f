/*
 * Display row holding a title and value plus a changeable flag marking whether it is a header.
 */
package com.application.aware.safetylink.preferences;

public class HeaderedPreferenceViewModel extends DefaultPreferenceViewModel {
    
    private boolean isHeader;

    public HeaderedPreferenceViewModel(boolean isHeader, String title, String value) {
        super(title, value);
        this.isHeader = isHeader;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }
}
