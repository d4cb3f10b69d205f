/*
 * Declares three SharedPreferences bindings, told apart by the @Named qualifiers "default",
 * "user_data" and "timer", each opened from the Application and marked @Singleton so a component
 * keeps one instance of each. Without the qualifiers, the three methods would clash as bindings of
 * the same type.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class BaseSharedPrefsModule {

    @Singleton
    @Provides
    @Named("default")
    SharedPreferences provideSharedPrefs(Application application) {
        // The "default" binding is the package-wide default preferences file that
        // PreferenceManager picks for the application.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Singleton
    @Provides
    @Named("user_data")
    SharedPreferences provideSharedPrefsUserData(Application application) {
        // MODE_PRIVATE limits the file to this app; changing the file-name string would open a
        // different, empty store and leave previously saved user data unread.
        return application.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    @Named("timer")
    SharedPreferences provideSharedPrefsSafetyTimer(Application application) {
        // Separate file from user_data, so keys written to the timer store never collide with user
        // data keys.
        return application.getSharedPreferences("com.application.aware.safetylink.main.timer.safety_timer", Context.MODE_PRIVATE);
    }

}
