// Stand-in for the Mapbox Maps SDK's Style (the Maps SDK renders with native code that can't load
// here): nothing is fetched or drawn from a style.
package com.mapbox.mapboxsdk.maps;

public class Style {

    Style() {
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
