/*
 * Injects four dependencies into an existing FitkatThread: user shared preferences, a navigation
 * intent helper, a preferences activity parent provider and the configuration repository. The
 * providers are stored from construction. Each injectMembers call asks every provider once and
 * passes the result to a static setter that assigns the matching field. Those setters can also set
 * one field on its own and leave the others untouched.
 */
package com.application.aware.safetylink.companion;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitkatThread_MembersInjector implements MembersInjector<FitkatThread> {
  /**
   * No provider is queried when the injector is constructed, so making it creates none of the
   * dependencies.
   */
  private final Provider<SharedPreferences> mUserSharedPreferencesProvider;

  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  private final Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  public FitkatThread_MembersInjector(
      Provider<SharedPreferences> mUserSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.mUserSharedPreferencesProvider = mUserSharedPreferencesProvider;
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
    this.mPreferencesActivityParentProvider = mPreferencesActivityParentProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored as given, with no null check.
   */
  public static MembersInjector<FitkatThread> create(
      Provider<SharedPreferences> mUserSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new FitkatThread_MembersInjector(
        mUserSharedPreferencesProvider,
        mNavigationIntentHelperProvider,
        mPreferencesActivityParentProvider,
        mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(FitkatThread instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields after it stay unset.
    injectMUserSharedPreferences(instance, mUserSharedPreferencesProvider.get());
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
    injectMPreferencesActivityParentProvider(instance, mPreferencesActivityParentProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  public static void injectMUserSharedPreferences(FitkatThread instance, SharedPreferences mUserSharedPreferences) {
    // Direct field write, so FitkatThread must keep these fields non-private and non-final within
    // this package.
    instance.mUserSharedPreferences = mUserSharedPreferences;
  }

  public static void injectMNavigationIntentHelper(FitkatThread instance, NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }

  public static void injectMPreferencesActivityParentProvider(FitkatThread instance, PreferencesActivityParentProvider mPreferencesActivityParentProvider) {
    instance.mPreferencesActivityParentProvider = mPreferencesActivityParentProvider;
  }

  /**
   * Like the other setters, it overwrites any earlier value, so a second injectMembers call
   * replaces all four fields with fresh provider results.
   */
  public static void injectMConfigurationRepository(FitkatThread instance, ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
