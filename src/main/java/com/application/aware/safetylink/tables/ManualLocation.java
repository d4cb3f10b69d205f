package com.application.aware.safetylink.tables;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A location text the user typed in, kept per login with the time it was added.
 */
public class ManualLocation extends SugarRecord {

    /**
     * userLogin and timestamp have no getters; they only serve the query and its ordering.
     */
    private String userLogin;

    private long timestamp;

    private String location;

    public ManualLocation() {
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Newest first; a null login is searched as the text "null".
     */
    public static List<ManualLocation> getUserManualLocations(String userLogin) {
        // Every stored entry is returned; nothing here limits the count or drops repeated texts.
        return find(ManualLocation.class, "USER_LOGIN = ?", new String[]{String.valueOf(userLogin)},
                null, "TIMESTAMP DESC", null);
    }

    /**
     * The location texts of getUserManualLocations, in the same order.
     */
    public static List<String> getUserLocations(String userLogin) {
        List<String> locations = new ArrayList<>();
        for (ManualLocation manualLocation : getUserManualLocations(userLogin)) {
            locations.add(manualLocation.getLocation());
        }
        return locations;
    }
}
