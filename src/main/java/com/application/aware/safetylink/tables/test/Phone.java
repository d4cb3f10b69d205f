package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * The support phone number in "contactInfo": its value and the text the app shows.
 */
public class Phone extends SugarRecord {

    /**
     * Gson fills both fields from the JSON keys named in the annotations; there are no setters.
     */
    @SerializedName("value")
    private String value;

    @SerializedName("display")
    private String display;

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }
}
