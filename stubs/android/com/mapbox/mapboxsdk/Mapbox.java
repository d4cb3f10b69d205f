// Stand-in for the Mapbox Maps SDK's Mapbox entry point (the Maps SDK renders with native code that
// can't load here): the stand-in map needs neither the context nor the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox INSTANCE;

    private Mapbox() {
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (INSTANCE == null) {
            INSTANCE = new Mapbox();
        }
        return INSTANCE;
    }
}
