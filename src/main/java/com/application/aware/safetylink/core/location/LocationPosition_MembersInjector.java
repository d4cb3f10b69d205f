package com.application.aware.safetylink.core.location;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both fields directly, so they must stay non-private and in this package.
 */
public final class LocationPosition_MembersInjector implements MembersInjector<LocationPosition> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public LocationPosition_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<LocationPosition> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new LocationPosition_MembersInjector(
        sharedPreferencesProvider,
        configRepoProvider);
  }

  @Override
  public void injectMembers(LocationPosition instance) {
    // LocationPosition only asks for this when an app context exists. Otherwise both fields stay
    // null and it falls back to its two-minute default.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  public static void injectSharedPreferences(LocationPosition instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigRepo(LocationPosition instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
