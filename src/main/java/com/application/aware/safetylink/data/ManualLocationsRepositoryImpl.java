/*
 * Stores manual locations as rows keyed by user login, passing queries to the ManualLocation table
 * class.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.tables.ManualLocation;

import java.util.List;

public class ManualLocationsRepositoryImpl implements ManualLocationsRepository {

    @Override
    public List<String> getUserLocations(String userLogin) {
        return ManualLocation.getUserLocations(userLogin);
    }

    @Override
    public boolean addLocation(String userLogin, long timestamp, String location) {
        ManualLocation manualLocation = new ManualLocation();
        manualLocation.setUserLogin(userLogin);
        manualLocation.setTimestamp(timestamp);
        manualLocation.setLocation(location);
        manualLocation.save();
        // The result is true once save returns. Existing entries are not checked, so the same text
        // can be stored twice.
        return true;
    }

    @Override
    public boolean deleteLocation(String userLogin, String location) {
        List<ManualLocation> locations = ManualLocation.getUserManualLocations(userLogin);
        // Deletes only the first row whose text equals the location exactly and returns that
        // delete's result. It returns false when no row matches, including when the user has no
        // rows.
        for (ManualLocation manualLocation : locations) {
            if (manualLocation.getLocation().equals(location)) {
                return manualLocation.delete();
            }
        }
        return false;
    }
}
