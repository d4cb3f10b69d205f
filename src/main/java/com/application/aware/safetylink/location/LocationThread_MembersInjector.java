/*
 * Dagger injector that sets LocationThread's userSharedPreferences and mConfigRepo fields.
 * injectMembers calls each provider's get once per injection, preferences first, and assigns the
 * result straight into the package-visible field. The static inject methods let a caller set
 * either field alone.
 */
package com.application.aware.safetylink.location;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationThread_MembersInjector implements MembersInjector<LocationThread> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> mConfigRepoProvider;

  /**
   * Keeps the providers so each injectMembers call fetches from them again, not once at
   * construction.
   */
  public LocationThread_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigRepoProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
  }

  public static MembersInjector<LocationThread> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigRepoProvider) {
    return new LocationThread_MembersInjector(userSharedPreferencesProvider, mConfigRepoProvider);
  }

  @Override
  public void injectMembers(LocationThread instance) {
    // Both fields are overwritten on every call, so injecting twice replaces any earlier values.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectMConfigRepo(instance, mConfigRepoProvider.get());
  }

  public static void injectUserSharedPreferences(
      LocationThread instance, SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectMConfigRepo(
      LocationThread instance, ConfigurationRepository mConfigRepo) {
    instance.mConfigRepo = mConfigRepo;
  }
}
