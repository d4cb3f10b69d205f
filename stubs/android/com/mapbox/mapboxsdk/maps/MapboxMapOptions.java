// Stand-in for the Mapbox Maps SDK's MapboxMapOptions (the Maps SDK renders with native code that
// can't load here): the stand-in map takes no options.
package com.mapbox.mapboxsdk.maps;

public class MapboxMapOptions {
}
