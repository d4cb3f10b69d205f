/*
 * Declares Dagger bindings for the main screen: presenters for the main and preferences views, a
 * navigation intent helper, a parent provider for the preferences activity and a constants
 * provider. Both presenter bindings are unscoped, so each injection gets a freshly built
 * presenter. The last three bindings are @Singleton and are built once per component that holds
 * them. The presenters and the navigation helper all ask for the SharedPreferences qualified as
 * user_data, so they receive the same binding.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.MainPresenter;
import com.application.aware.safetylink.main.MainPresenterImpl;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.preferences.PreferencesPresenter;
import com.application.aware.safetylink.preferences.PreferencesPresenterImpl;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.DefaultConstantsProvider;
import com.application.aware.safetylink.utils.DefaultPreferencesActivityParentProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.NavigationIntentHelperImpl;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The class is public and not final, so a subclass module can be supplied in its place and
 * override the bindings it can see.
 */
@dagger.Module
public class MainContentModule {

    @Provides
    PreferencesPresenter providePreferencesPresenter(
            Application context,
            @Named("user_data") SharedPreferences sharedPreferences,
            SignInfo signInfo) {
        return new PreferencesPresenterImpl(context, sharedPreferences, signInfo);
    }

    /**
     * Protected, unlike the other methods, so a subclass module may override it to supply a
     * different MainPresenter. The ten dependencies pass straight to MainPresenterImpl in
     * declaration order.
     */
    @Provides
    protected MainPresenter provideMainPresenter(
            Application application,
            SafetyTimer safetyTimer,
            @Named("user_data") SharedPreferences sharedPreferences,
            AssistModeCoordinator assistModeCoordinator,
            EmergencyModeCoordinator emergencyModeCoordinator,
            HazardModeCoordinator hazardModeCoordinator,
            SignInfo signInfo,
            SignOffOverdueStatusObservable signOffOverdueStatusObservable,
            ProfileRepository profileRepository,
            ConfigurationRepository configurationRepository) {
        return new MainPresenterImpl(application, safetyTimer, sharedPreferences,
                assistModeCoordinator, emergencyModeCoordinator, hazardModeCoordinator, signInfo, signOffOverdueStatusObservable,
                profileRepository, configurationRepository);
    }

    @Provides
    @Singleton
    public NavigationIntentHelper provideNotificationIntentHelper(
            @Named("user_data") SharedPreferences sharedPreferences
    ) {
        return new NavigationIntentHelperImpl(sharedPreferences);
    }

    @Provides
    @Singleton
    public PreferencesActivityParentProvider providePreferencesActivityParentProvider() {
        return new DefaultPreferencesActivityParentProvider();
    }

    @Provides
    @Singleton
    public ConstantsProvider provideConstantsProvider() {
        return new DefaultConstantsProvider();
    }
}
