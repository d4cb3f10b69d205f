/*
 * Sets the three @Inject fields of a PreferencesFragment from Dagger Providers. The constructor,
 * or create, stores one Provider per field. injectMembers calls get on each Provider and passes
 * the result to a static setter. The static setters can also be called on their own to set a
 * single field.
 */
package com.application.aware.safetylink.preferences;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  public PreferencesFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * Factory that does the same as the constructor and returns the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<PreferencesFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new PreferencesFragment_MembersInjector(mSharedPreferencesProvider, mNavigationIntentHelperProvider, mConfigurationRepositoryProvider);
  }

  /**
   * Each call fetches values from the providers again, so whether instances are shared depends on
   * how those providers are scoped. The order matches the fields, but no setter depends on
   * another.
   */
  @Override
  public void injectMembers(PreferencesFragment instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  /**
   * The setters write the fragment's package-private fields directly, which requires this class to
   * sit in the same package as the fragment.
   */
  public static void injectMSharedPreferences(
      PreferencesFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMNavigationIntentHelper(
      PreferencesFragment instance, NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }

  public static void injectMConfigurationRepository(
      PreferencesFragment instance, ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
