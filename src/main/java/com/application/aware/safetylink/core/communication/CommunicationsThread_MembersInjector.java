/*
 * Dagger's member injector for CommunicationsThread. It holds one Provider for each @Inject field,
 * and injectMembers takes a value from each and writes it into the instance's package-visible
 * field. The static inject methods each set a single field, and create builds the injector from
 * the two providers.
 */
package com.application.aware.safetylink.core.communication;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationsThread_MembersInjector implements MembersInjector<CommunicationsThread> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public CommunicationsThread_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<CommunicationsThread> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new CommunicationsThread_MembersInjector(
        sharedPreferencesProvider,
        configRepoProvider);
  }

  /**
   * A value is taken from each provider on every call, so which instance arrives depends on that
   * provider's scope.
   */
  @Override
  public void injectMembers(CommunicationsThread instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  public static void injectSharedPreferences(CommunicationsThread instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigRepo(CommunicationsThread instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
