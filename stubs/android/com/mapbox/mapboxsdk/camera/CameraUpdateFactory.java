// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (the Maps SDK renders with native code
// that can't load here): only the move to a point at a zoom level that the app asks for.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return current -> new CameraPosition(latLng, zoom);
    }
}
