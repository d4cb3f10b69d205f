// Stand-in for the Mapbox Maps SDK's CameraUpdate (the Maps SDK renders with native code that
// can't load here): a move of the camera, worked out from the current position.
package com.mapbox.mapboxsdk.camera;

public interface CameraUpdate {

    CameraPosition getCameraPosition(CameraPosition current);
}
