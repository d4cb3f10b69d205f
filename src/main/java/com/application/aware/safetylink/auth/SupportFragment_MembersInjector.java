/*
 * Assigns the user-data SharedPreferences and the ConfigurationRepository to a SupportFragment
 * from Dagger providers. injectMembers takes one value from each provider per call and passes it
 * to the static setters, which write the fragment's package-visible fields. SupportFragment runs
 * this through its component at the start of onCreate and reads both fields right after, so
 * injection must come first.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SupportFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SupportFragment_MembersInjector(
        mSharedPreferencesProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Each call replaces both fields with new values from the providers.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectMSharedPreferences(
      SupportFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectConfigurationRepository(
      SupportFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
