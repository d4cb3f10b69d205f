/*
 * Fills FusedLocationThread's two injected fields, the user-data SharedPreferences and the
 * ConfigurationRepository, by taking one instance from each Provider. FusedLocationThread reads
 * both fields in its constructor right after asking the app component to inject it, using the
 * stored login to look up the user configuration and its report rate. Both fields must therefore
 * be set by that point.
 */
package com.application.aware.safetylink.location;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FusedLocationThread_MembersInjector implements MembersInjector<FusedLocationThread> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public FusedLocationThread_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<FusedLocationThread> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new FusedLocationThread_MembersInjector(userSharedPreferencesProvider, configRepoProvider);
  }

  /**
   * Each call asks both providers again, so whether the same preferences and repository objects
   * are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(FusedLocationThread instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  /**
   * These static setters assign the target's fields directly, which only works because those
   * fields are not private and sit in the same package.
   */
  public static void injectUserSharedPreferences(FusedLocationThread instance,
      SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectConfigRepo(FusedLocationThread instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
