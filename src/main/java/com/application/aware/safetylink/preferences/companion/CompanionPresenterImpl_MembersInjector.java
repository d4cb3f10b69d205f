/*
 * Fills the two injected fields of CompanionPresenterImpl from providers. The constructor or
 * create stores the providers. injectMembers takes a value from each provider and assigns it
 * through the static helpers, which can also set a single field directly.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionPresenterImpl_MembersInjector
    implements MembersInjector<CompanionPresenterImpl> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  public CompanionPresenterImpl_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  public static MembersInjector<CompanionPresenterImpl> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new CompanionPresenterImpl_MembersInjector(
        mSharedPreferencesProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanionPresenterImpl instance) {
    // Every injectMembers call asks the providers again, so whether instances are shared depends
    // on the providers supplied.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  public static void injectMSharedPreferences(
      CompanionPresenterImpl instance, SharedPreferences mSharedPreferences) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMConfigurationRepository(
      CompanionPresenterImpl instance, ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
