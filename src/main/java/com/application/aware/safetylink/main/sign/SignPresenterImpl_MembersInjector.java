/*
 * Dagger members injector for SignPresenterImpl: injectMembers takes one value from each provider
 * and writes it straight into the presenter's package-visible preferences and repository fields.
 * The presenter's constructor triggers this through the app component's inject(this), so both
 * fields are set before any presenter method runs.
 */
package com.application.aware.safetylink.main.sign;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPresenterImpl_MembersInjector implements MembersInjector<SignPresenterImpl> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SignPresenterImpl_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<SignPresenterImpl> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SignPresenterImpl_MembersInjector(
        userSharedPreferencesProvider, configurationRepositoryProvider);
  }

  /**
   * get() is called on each provider for every presenter injected, preferences first, then the
   * repository.
   */
  @Override
  public void injectMembers(SignPresenterImpl instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectUserSharedPreferences(
      SignPresenterImpl instance, SharedPreferences userSharedPreferences) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectConfigurationRepository(
      SignPresenterImpl instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
