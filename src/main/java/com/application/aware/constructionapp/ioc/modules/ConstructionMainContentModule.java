/*
 * Binds the shared safety-app interfaces to their construction-specific implementations, so the
 * component hands out construction presenters and helpers wherever base code asks for the
 * interface. Every method takes its dependencies from the graph and passes them straight into one
 * constructor. Most of them take the SharedPreferences qualified as user_data, which must be bound
 * under that exact name somewhere in the component's modules. The four presenter methods are
 * unscoped, so each injection site gets a new presenter. The last three methods are @Singleton and
 * give one instance for the lifetime of the component.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.main.ConstructionMainContentPresenter;
import com.application.aware.constructionapp.main.ConstructionMainContentPresenterImpl;
import com.application.aware.constructionapp.main.ConstructionMainPresenterImpl;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnPresenter;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnPresenterImpl;
import com.application.aware.constructionapp.preferences.ConstructionPreferencesPresenterImpl;
import com.application.aware.constructionapp.utils.ConstructionConstantsProvider;
import com.application.aware.constructionapp.utils.ConstructionNavigationIntentHelperImpl;
import com.application.aware.constructionapp.utils.ConstructionPreferencesActivityParentProvider;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.MainPresenter;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.preferences.PreferencesPresenter;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ConstructionMainContentModule {

    /**
     * Binds PreferencesPresenter to the construction implementation, giving it the application,
     * the user_data preferences and the sign state.
     */
    @Provides
    PreferencesPresenter providePreferencesPresenter(Application application, @Named("user_data") SharedPreferences userSharedPreferences, SignInfo signInfo) {
        return new ConstructionPreferencesPresenterImpl(application, userSharedPreferences, signInfo);
    }

    /**
     * Being protected, this method can be overridden by a subclass module to choose another
     * presenter. The ten arguments go to the constructor in the same order, so a change to either
     * signature means changing both.
     */
    @Provides
    protected MainPresenter provideMainPresenter(Application application,SafetyTimer safetyTimer,
                                                 @Named("user_data") SharedPreferences userSharedPreferences,AssistModeCoordinator assistModeCoordinator,
                                                 EmergencyModeCoordinator emergencyModeCoordinator, HazardModeCoordinator hazardModeCoordinator,
                                                 SignInfo signInfo, SignOffOverdueStatusObservable signOffOverdueStatusObservable,
                                                 ProfileRepository profileRepository, ConfigurationRepository configurationRepository) {
        return new ConstructionMainPresenterImpl(application, safetyTimer, userSharedPreferences, assistModeCoordinator,
                emergencyModeCoordinator, hazardModeCoordinator, signInfo,
                signOffOverdueStatusObservable, profileRepository, configurationRepository);
    }

    /**
     * Needs only the application and the user_data preferences, and a new presenter is built for
     * each request.
     */
    @Provides
    protected ConstructionMainContentPresenter provideMainContentPresenter(Application application,  @Named("user_data") SharedPreferences userSharedPreferences) {
        return new ConstructionMainContentPresenterImpl(application, userSharedPreferences);
    }

    /**
     * Supplies ConstructionTabSignOnPresenter, which receives the configuration and profile
     * repositories as well as the user_data preferences.
     */
    @Provides
    ConstructionTabSignOnPresenter provideTabEmergencyPresenter(Application application, @Named("user_data") SharedPreferences userSharedPreferences,
                                                                ConfigurationRepository configurationRepository, ProfileRepository profileRepository) {
        return new ConstructionTabSignOnPresenterImpl(application, userSharedPreferences, configurationRepository, profileRepository);
    }

    /**
     * As a singleton, the helper built on first request, along with the preferences it was given
     * then, is shared by every consumer of NavigationIntentHelper.
     */
    @Singleton
    @Provides
    public NavigationIntentHelper provideNotificationIntentHelper(@Named("user_data") SharedPreferences userSharedPreferences) {
        return new ConstructionNavigationIntentHelperImpl(userSharedPreferences);
    }

    @Singleton
    @Provides
    public PreferencesActivityParentProvider providePreferencesActivityParentProvider() {
        return new ConstructionPreferencesActivityParentProvider();
    }

    /**
     * Has no dependencies, and its single ConstructionConstantsProvider answers for the base
     * ConstantsProvider interface.
     */
    @Singleton
    @Provides
    public ConstantsProvider provideConstantsProvider() {
        return new ConstructionConstantsProvider();
    }
}
