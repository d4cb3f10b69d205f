/*
 * Dagger factory for the ConstructionTabSignOnPresenter that ConstructionMainContentModule
 * supplies through provideTabEmergencyPresenter. It holds the module plus providers for the
 * Application, user SharedPreferences, ConfigurationRepository and ProfileRepository. get()
 * resolves all four and passes them to the static helper, which calls the module and rejects a
 * null result. The constructor and create() wire it up in the same way.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnPresenter;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory
    implements Factory<ConstructionTabSignOnPresenter> {
  /**
   * The module's provideTabEmergencyPresenter decides how the presenter is built; this class adds
   * only the dependency lookup and the null check.
   */
  private final ConstructionMainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory(
      ConstructionMainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * No result is cached here: every get() queries the four providers again and calls the module
   * again. The four get() calls run in the same order as the module method's parameters.
   */
  @Override
  public ConstructionTabSignOnPresenter get() {
    return provideTabEmergencyPresenter(
        module,
        applicationProvider.get(),
        userSharedPreferencesProvider.get(),
        configurationRepositoryProvider.get(),
        profileRepositoryProvider.get());
  }

  public static ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory create(
      ConstructionMainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory(
        module,
        applicationProvider,
        userSharedPreferencesProvider,
        configurationRepositoryProvider,
        profileRepositoryProvider);
  }

  /**
   * Static entry point for a caller that already holds the four dependencies. It behaves like
   * get() without the provider lookups.
   */
  public static ConstructionTabSignOnPresenter provideTabEmergencyPresenter(
      ConstructionMainContentModule module,
      Application application,
      SharedPreferences userSharedPreferences,
      ConfigurationRepository configurationRepository,
      ProfileRepository profileRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTabEmergencyPresenter(
            application, userSharedPreferences, configurationRepository, profileRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
