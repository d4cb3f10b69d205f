/*
 * Supplies the four injected fields of BaseSignFragment through Dagger. The injector keeps one
 * Provider per field, and injectMembers takes a value from each and assigns it. Each static inject
 * method sets a single field. BaseSignFragment.onCreate asks the app component to inject it before
 * calling signPresenter.bind, so these fields are set before subclasses read the presenter's
 * options.
 */
package com.application.aware.safetylink.main.sign;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the sign presenter, user preferences and the configuration and profile repositories on
 * BaseSignFragment.
 */
public final class BaseSignFragment_MembersInjector implements MembersInjector<BaseSignFragment> {
  /**
   * The Providers are only held here. No value is taken until injectMembers runs.
   */
  private final Provider<SignPresenter> signPresenterProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BaseSignFragment_MembersInjector(Provider<SignPresenter> signPresenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.signPresenterProvider = signPresenterProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static factory whose arguments follow the same order as the constructor.
   */
  public static MembersInjector<BaseSignFragment> create(
      Provider<SignPresenter> signPresenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BaseSignFragment_MembersInjector(signPresenterProvider, userSharedPreferencesProvider, configurationRepositoryProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseSignFragment instance) {
    // The presenter is unscoped, so each injected fragment gets a presenter of its own.
    injectSignPresenter(instance, signPresenterProvider.get());
    // Only the presenter is used in the base fragment's own code. The preferences and the two
    // repositories are read by subclasses such as the sign-off screen.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment's injected fields cannot
   * be private.
   */
  public static void injectSignPresenter(BaseSignFragment instance, SignPresenter signPresenter) {
    instance.signPresenter = signPresenter;
  }

  public static void injectUserSharedPreferences(BaseSignFragment instance,
      SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectConfigurationRepository(BaseSignFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectProfileRepository(BaseSignFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
