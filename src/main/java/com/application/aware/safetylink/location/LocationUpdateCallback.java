/*
 * Receiver for new positions with their quality, and for quality changes together with whether
 * location services are on.
 */
package com.application.aware.safetylink.location;

import com.application.aware.safetylink.core.location.LocationPosition;

public interface LocationUpdateCallback {
    void updateLocation(LocationPosition location, LocationQuality quality);
    void updateLocationQuality(LocationQuality quality, boolean locationServicesEnabled);
}
