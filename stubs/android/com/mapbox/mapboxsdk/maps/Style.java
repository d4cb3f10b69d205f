// Stand-in for the Mapbox Maps SDK's Style (the Maps SDK renders with native code that can't load
// here): the style a map was given, by its URI; nothing is fetched or drawn from it.
package com.mapbox.mapboxsdk.maps;

public class Style {

    private final String mUri;

    Style(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
