/*
 * Sets the two injected fields of a MonitorCenterReporter. injectMembers takes one value from each
 * provider and passes it to its own static setter, the preferences first and then the repository.
 * Neither setter reads the other field, so the order does not change the result.
 */
package com.application.aware.safetylink.sonim;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorCenterReporter_MembersInjector implements MembersInjector<MonitorCenterReporter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public MonitorCenterReporter_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<MonitorCenterReporter> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new MonitorCenterReporter_MembersInjector(
        sharedPreferencesProvider,
        configRepoProvider);
  }

  /**
   * Both fields are set in this one call; reportKeyAction reads both, so both need to be set
   * before it runs.
   */
  @Override
  public void injectMembers(MonitorCenterReporter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  /**
   * Static, so one field can be set alone with a value the caller already holds; the direct write
   * needs the field to be visible within this package.
   */
  public static void injectSharedPreferences(MonitorCenterReporter instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigRepo(MonitorCenterReporter instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
