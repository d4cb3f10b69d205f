// Stand-in for the Mapbox Maps SDK's MapboxMap (the Maps SDK renders with native code that can't
// load here): keeps the camera, the gesture switch, the click and move listeners and the
// location component of one stand-in MapView.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final LocationComponent mLocationComponent;
    private final List<OnMapClickListener> mOnMapClickListeners = new ArrayList<>();
    private final List<OnMoveListener> mOnMoveListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    MapboxMap(MapView mapView) {
        mMapView = mapView;
        mLocationComponent = new LocationComponent(mapView);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public LocationComponent getLocationComponent() {
        return mLocationComponent;
    }

    /**
     * Like the SDK, the style is reported loaded later on the main thread, never from inside this
     * call.
     */
    public void setStyle(final String uri, final Style.OnStyleLoaded callback) {
        // The uri is ignored here and every call yields an empty Style, whereas the SDK loads the
        // style that the uri names.
        mHandler.post(() -> {
            if (mMapView.isDestroyed()) {
                return;
            }
            callback.onStyleLoaded(new Style());
        });
    }

    /**
     * The stand-in has no animation: the camera takes its new place at once and the view's camera
     * listeners hear of it as an animated change.
     */
    public void animateCamera(CameraUpdate update) {
        mCameraPosition = update.getCameraPosition(mCameraPosition);
        mMapView.onCameraChanged(true);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListeners.remove(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        mOnMoveListeners.add(listener);
    }

    /**
     * A tap goes to the click listeners in order until one consumes it.
     */
    boolean dispatchClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mOnMapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A drag moves the camera target by the given degrees, and only while gestures are enabled.
     */
    void dispatchMove(MoveGestureDetector detector, double dLatitude, double dLongitude, int phase) {
        if (!mUiSettings.areAllGesturesEnabled()) {
            return;
        }
        for (OnMoveListener listener : new ArrayList<>(mOnMoveListeners)) {
            if (phase == 0) {
                listener.onMoveBegin(detector);
            } else if (phase == 1) {
                listener.onMove(detector);
            } else {
                listener.onMoveEnd(detector);
            }
        }
        if (phase == 1) {
            LatLng target = mCameraPosition.target;
            mCameraPosition = new CameraPosition(
                    new LatLng(target.getLatitude() + dLatitude, target.getLongitude() + dLongitude), mCameraPosition.zoom);
            mMapView.onCameraChanged(false);
        }
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }
}
