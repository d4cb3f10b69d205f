// Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (the Maps SDK renders with
// native code that can't load here): the context and whether the component runs its own location
// engine; a style is required, as in the SDK.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {

    private final Context mContext;
    private final boolean mUseDefaultLocationEngine;

    private LocationComponentActivationOptions(Builder builder) {
        mContext = builder.mContext;
        mUseDefaultLocationEngine = builder.mUseDefaultLocationEngine;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public Context context() {
        return mContext;
    }

    public boolean useDefaultLocationEngine() {
        return mUseDefaultLocationEngine;
    }

    public static final class Builder {
        private final Context mContext;
        private final Style mStyle;
        private boolean mUseDefaultLocationEngine = true;

        Builder(Context context, Style style) {
            mContext = context;
            mStyle = style;
        }

        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            mUseDefaultLocationEngine = useDefaultLocationEngine;
            return this;
        }

        public LocationComponentActivationOptions build() {
            // Only null is refused; the SDK also rejects a style that isn't fully loaded.
            if (mStyle == null) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions is null.");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
