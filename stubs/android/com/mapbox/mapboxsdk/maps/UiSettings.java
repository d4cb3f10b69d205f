// Stand-in for the Mapbox Maps SDK's UiSettings (the Maps SDK renders with native code that can't
// load here): whether the user may pan and zoom the map.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    private boolean mAllGesturesEnabled = true;

    /**
     * One flag stands for every gesture, whereas the SDK keeps a separate switch for each gesture.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        mAllGesturesEnabled = enabled;
    }

    public boolean areAllGesturesEnabled() {
        return mAllGesturesEnabled;
    }
}
