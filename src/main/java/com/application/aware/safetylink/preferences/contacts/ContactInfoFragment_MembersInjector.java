/*
 * Fills a ContactInfoFragment's named shared preferences and its configuration repository through
 * Dagger's members-injection contract. injectMembers calls each provider once per injection and
 * assigns the fields directly, preferences first.
 */
package com.application.aware.safetylink.preferences.contacts;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInfoFragment_MembersInjector implements MembersInjector<ContactInfoFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The providers are stored without being resolved, so nothing is created until injectMembers
   * runs.
   */
  public ContactInfoFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<ContactInfoFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ContactInfoFragment_MembersInjector(sharedPreferencesProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactInfoFragment instance) {
    // Neither assignment depends on the other. Each call takes a fresh value from its provider,
    // and the binding decides whether that value is shared.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Static setters write one package-visible field directly, without going through a provider.
   */
  public static void injectSharedPreferences(ContactInfoFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationRepository(ContactInfoFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
