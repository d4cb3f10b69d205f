/*
 * Builds the Intents that shared code uses to open the construction screens. It keeps the user
 * preferences passed to the constructor and uses them to decide whether an emergency can go
 * straight to the main screen.
 */
package com.application.aware.constructionapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

public class ConstructionNavigationIntentHelperImpl implements NavigationIntentHelper {

	private SharedPreferences mUserSharedPreferences;
	
	public ConstructionNavigationIntentHelperImpl(SharedPreferences userSharedPreferences) {
		mUserSharedPreferences = userSharedPreferences;
	}

	@Override
	public Intent getIntentForEmergency(Context context, boolean isStartEmergency) {
		// Both the process-wide active flag and the stored logged-in flag (false when absent) must
		// be true. Otherwise the emergency goes through the splash screen, which receives the same
		// start_emergency extra.
		if (MyApp.IsApplicationActive() && mUserSharedPreferences.getBoolean(UserOptions.IS_LOGGEN_IN, false)) {
			return ConstructionMainActivity.getIntentForEmergency(context, isStartEmergency);
		} else {
			Intent intent = new Intent(context, SplashScreenActivity.class);
			intent.putExtra("start_emergency", isStartEmergency);
			return intent;
		}
	}

	@Override
	public Intent getIntentForUsual(Context context) {
		return ConstructionMainActivity.getIntentForUsual(context);
	}

	@Override
	public Intent getIntentForMain(Activity activity, boolean startEmergency) {
		Intent intent = new Intent(activity, ConstructionMainActivity.class);
		intent.putExtra("start_emergency", startEmergency);
		// This path always targets the main activity directly and adds the in-app navigation
		// marker alongside start_emergency.
		intent.putExtra("is_InApp_Navigation", true);
		return intent;
	}

}
