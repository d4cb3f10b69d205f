/*
 * Dagger member injector for TabJourneyFragment: it holds one provider per injected field, and
 * injectMembers takes a value from each provider and assigns it directly to the fragment's
 * package-visible fields.
 */
package com.application.aware.safetylink.main.tabs.journey;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabJourneyFragment_MembersInjector implements MembersInjector<TabJourneyFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public TabJourneyFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<TabJourneyFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new TabJourneyFragment_MembersInjector(mSharedPreferencesProvider, configRepoProvider);
  }

  @Override
  public void injectMembers(TabJourneyFragment instance) {
    // Each call asks the providers again, so whether fragments share an instance depends on how
    // the providers are scoped.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  /**
   * These static setters assign one field each without needing an injector instance, which works
   * only while the fields stay non-private.
   */
  public static void injectMSharedPreferences(
      TabJourneyFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectConfigRepo(
      TabJourneyFragment instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
