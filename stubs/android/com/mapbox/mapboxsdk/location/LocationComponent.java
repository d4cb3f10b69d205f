// Stand-in for the Mapbox Maps SDK's LocationComponent (the Maps SDK renders with native code that
// can't load here): holds a location engine from mapbox-android-core (the real one, not a
// stand-in), follows that engine while enabled, and shows the last location it got (from the
// engine or forced) as a dot on the stand-in MapView.
package com.mapbox.mapboxsdk.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.maps.MapView;

public final class LocationComponent {

    private static final long DEFAULT_INTERVAL_MILLIS = 1000;

    private final MapView mMapView;
    private final LocationEngineCallback<LocationEngineResult> mCallback =
            new LocationEngineCallback<LocationEngineResult>() {
                @Override
                public void onSuccess(LocationEngineResult result) {
                    if (result != null && result.getLastLocation() != null) {
                        forceLocationUpdate(result.getLastLocation());
                    }
                }

                // A failed fix is dropped silently here and the last location stays shown, whereas
                // the Mapbox component logs the failure.
                @Override
                public void onFailure(@NonNull Exception exception) {
                }
            };
    private LocationEngine mLocationEngine;
    private boolean mActivated;
    private boolean mEnabled;
    private boolean mListening;
    private Location mLastLocation;

    public LocationComponent(MapView mapView) {
        mMapView = mapView;
    }

    public void activateLocationComponent(@NonNull LocationComponentActivationOptions options) {
        mActivated = true;
        if (options.useDefaultLocationEngine()) {
            setLocationEngine(LocationEngineProvider.getBestLocationEngine(options.context()));
        }
    }

    private void checkActivated() {
        if (!mActivated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }

    public boolean isLocationComponentActivated() {
        return mActivated;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        mEnabled = enabled;
        updateListening();
        mMapView.onLocationChanged();
    }

    public void setLocationEngine(LocationEngine locationEngine) {
        checkActivated();
        stopListening();
        mLocationEngine = locationEngine;
        updateListening();
    }

    public LocationEngine getLocationEngine() {
        checkActivated();
        return mLocationEngine;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        if (location == null) {
            return;
        }
        mLastLocation = location;
        mMapView.onLocationChanged();
    }

    public Location getLastKnownLocation() {
        checkActivated();
        return mLastLocation;
    }

    /**
     * What the view draws: nothing while the component is off.
     */
    public Location getShownLocation() {
        return mEnabled ? mLastLocation : null;
    }

    @SuppressLint("MissingPermission")
    private void updateListening() {
        if (mEnabled && mLocationEngine != null && !mListening) {
            mLocationEngine.requestLocationUpdates(
                    new LocationEngineRequest.Builder(DEFAULT_INTERVAL_MILLIS).build(), mCallback, Looper.getMainLooper());
            mLocationEngine.getLastLocation(mCallback);
            mListening = true;
        } else if (!mEnabled) {
            stopListening();
        }
    }

    private void stopListening() {
        if (mListening && mLocationEngine != null) {
            mLocationEngine.removeLocationUpdates(mCallback);
        }
        mListening = false;
    }
}
