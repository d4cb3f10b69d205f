// Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (the Maps SDK renders with native code
// that can't load here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
