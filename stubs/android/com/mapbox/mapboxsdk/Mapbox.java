// Stand-in for the Mapbox Maps SDK's Mapbox entry point (the Maps SDK renders with native code that
// can't load here): keeps the context and the access token the app hands it.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox INSTANCE;

    private final Context mContext;
    private String mAccessToken;

    private Mapbox(Context context, String accessToken) {
        mContext = context;
        mAccessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (INSTANCE == null) {
            INSTANCE = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            INSTANCE.mAccessToken = accessToken;
        }
        return INSTANCE;
    }

    public static synchronized String getAccessToken() {
        return INSTANCE == null ? null : INSTANCE.mAccessToken;
    }

    public static synchronized Context getApplicationContext() {
        return INSTANCE == null ? null : INSTANCE.mContext;
    }
}
