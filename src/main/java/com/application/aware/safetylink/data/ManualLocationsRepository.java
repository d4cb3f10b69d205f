/*
 * Declares per-user storage of manually entered location strings: list them, add one with a
 * timestamp, and delete one by its text.
 */
package com.application.aware.safetylink.data;

import java.util.List;

public interface ManualLocationsRepository {
    List<String> getUserLocations(String userLogin);
    boolean addLocation(String userLogin, long timestamp, String location);
    boolean deleteLocation(String userLogin, String location);
}
