// Stand-in for Fabric (the Fabric SDK is not served): takes the kits and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    /**
     * The context and kits are ignored here, whereas Fabric starts each kit it is given.
     */
    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
