/*
 * Builds the three intents that open the generic flavor's main screen, BaseMainActivity: one from
 * the emergency path, one for ordinary navigation and one for the end of the login chain. Only the
 * emergency intent reads the user preferences given to the constructor, and it uses them to choose
 * between the main screen and the splash screen.
 */
package com.application.aware.safetylink.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.BaseMainActivity;

/**
 * Generic flavor: the main screen is BaseMainActivity.
 */
public class NavigationIntentHelperImpl implements NavigationIntentHelper {

    /**
     * Read only by getIntentForEmergency, for the logged-in flag.
     */
    private SharedPreferences mUserSharedPreferences;

    public NavigationIntentHelperImpl(SharedPreferences userSharedPreferences) {
        mUserSharedPreferences = userSharedPreferences;
    }

    @Override
    public Intent getIntentForEmergency(Context context, boolean isStartEmergency) {
        Intent intent;
        // Both must hold, the app active and the stored flag true; a missing flag reads as false,
        // so a user who never logged in goes through the splash screen.
        if (MyApp.IsApplicationActive() && mUserSharedPreferences.getBoolean(UserOptions.IS_LOGGEN_IN, false)) {
            intent = new Intent(context, BaseMainActivity.class);
        } else {
            intent = new Intent(context, SplashScreenActivity.class);
        }
        // Set on either target, so whichever screen opens can tell whether to start an emergency.
        intent.putExtra("start_emergency", isStartEmergency);
        return intent;
    }

    @Override
    public Intent getIntentForUsual(Context context) {
        return new Intent(context, BaseMainActivity.class);
    }

    @Override
    public Intent getIntentForMain(Activity activity, boolean startEmergency) {
        Intent intent = new Intent(activity, BaseMainActivity.class);
        intent.putExtra("start_emergency", startEmergency);
        // Only this intent marks the arrival as in-app navigation; the emergency and ordinary
        // intents never set it.
        intent.putExtra("is_InApp_Navigation", true);
        return intent;
    }
}
