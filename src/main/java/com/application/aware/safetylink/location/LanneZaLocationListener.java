/*
 * Callback through which location updates arrive as a position paired with its quality.
 */
package com.application.aware.safetylink.location;

import com.application.aware.safetylink.core.location.LocationPosition;

public interface LanneZaLocationListener {
    void onLocationChange( LocationPosition locationPosition, LocationQuality locationQuality);
}
