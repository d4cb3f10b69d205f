package com.application.aware.safetylink.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents that open the flavor's main screen.
 */
public interface NavigationIntentHelper {
    /**
     * For notifications and the SOS key: the main screen, or the splash screen first when the app
     * is not running logged in.
     */
    Intent getIntentForEmergency(Context context, boolean isStartEmergency);

    /**
     * The main screen with no extras, so no emergency flag is passed.
     */
    Intent getIntentForUsual(Context context);

    /**
     * For the end of the login chain.
     */
    Intent getIntentForMain(Activity activity, boolean startEmergency);
}
