/*
 * Fills the injectable fields of LanneZaService from five providers. create wraps the providers in
 * an injector, and injectMembers takes a value from each provider and passes it to the matching
 * static setter, which assigns the field directly. The shared-preferences provider feeds two
 * fields, mUserSharedPreferences and mSharedPreferences, and is queried separately for each.
 */
package com.application.aware.safetylink.service;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanneZaService_MembersInjector implements MembersInjector<LanneZaService> {
  /**
   * Also supplies mSharedPreferences, so five providers fill six fields.
   */
  private final Provider<SharedPreferences> mUserSharedPreferencesProvider;

  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  private final Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider;

  private final Provider<ConstantsProvider> constantsProvider;

  private final Provider<ConfigurationRepository> mConfigRepoProvider;

  public LanneZaService_MembersInjector(
      Provider<SharedPreferences> mUserSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider,
      Provider<ConstantsProvider> constantsProvider,
      Provider<ConfigurationRepository> mConfigRepoProvider) {
    this.mUserSharedPreferencesProvider = mUserSharedPreferencesProvider;
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
    this.mPreferencesActivityParentProvider = mPreferencesActivityParentProvider;
    this.constantsProvider = constantsProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
  }

  /**
   * Only calls the constructor; the providers are stored and not queried until injectMembers runs.
   */
  public static MembersInjector<LanneZaService> create(
      Provider<SharedPreferences> mUserSharedPreferencesProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider,
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProvider,
      Provider<ConstantsProvider> constantsProvider,
      Provider<ConfigurationRepository> mConfigRepoProvider) {
    return new LanneZaService_MembersInjector(
        mUserSharedPreferencesProvider,
        mNavigationIntentHelperProvider,
        mPreferencesActivityParentProvider,
        constantsProvider,
        mConfigRepoProvider);
  }

  /**
   * Calls each provider's get() at injection time in a fixed order. Whether two get() calls on one
   * provider return the same instance depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(LanneZaService instance) {
    injectMUserSharedPreferences(instance, mUserSharedPreferencesProvider.get());
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
    injectMPreferencesActivityParentProvider(instance, mPreferencesActivityParentProvider.get());
    injectConstantsProvider(instance, constantsProvider.get());
    // A second get() on the provider used for the first field, feeding a different field.
    injectMSharedPreferences(instance, mUserSharedPreferencesProvider.get());
    injectMConfigRepo(instance, mConfigRepoProvider.get());
  }

  /**
   * Static, so a field can be set without an injector instance; the direct assignment needs the
   * target field to be visible inside this package.
   */
  public static void injectMUserSharedPreferences(
      LanneZaService instance, SharedPreferences mUserSharedPreferences) {
    instance.mUserSharedPreferences = mUserSharedPreferences;
  }

  public static void injectMNavigationIntentHelper(
      LanneZaService instance, NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }

  public static void injectMPreferencesActivityParentProvider(
      LanneZaService instance,
      PreferencesActivityParentProvider mPreferencesActivityParentProvider) {
    instance.mPreferencesActivityParentProvider = mPreferencesActivityParentProvider;
  }

  public static void injectConstantsProvider(
      LanneZaService instance, ConstantsProvider constantsProvider) {
    instance.constantsProvider = constantsProvider;
  }

  /**
   * Takes the same type of value as injectMUserSharedPreferences but writes a different field.
   */
  public static void injectMSharedPreferences(
      LanneZaService instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMConfigRepo(
      LanneZaService instance, ConfigurationRepository mConfigRepo) {
    instance.mConfigRepo = mConfigRepo;
  }
}
