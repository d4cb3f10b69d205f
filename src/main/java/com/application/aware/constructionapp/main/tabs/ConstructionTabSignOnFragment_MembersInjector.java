/*
 * Fills the three @Inject fields of ConstructionTabSignOnFragment from Dagger providers.
 * injectMembers takes one instance from each provider and assigns it through static setters that
 * write the package-private fields directly. The static setters can also be called one at a time.
 */
package com.application.aware.constructionapp.main.tabs;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructionTabSignOnFragment_MembersInjector implements MembersInjector<ConstructionTabSignOnFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its instances again,
   * or gets shared ones if a provider is scoped.
   */
  private final Provider<ConstructionTabSignOnPresenter> presenterProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConstructionTabSignOnFragment_MembersInjector(
      Provider<ConstructionTabSignOnPresenter> presenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<ConstructionTabSignOnFragment> create(
      Provider<ConstructionTabSignOnPresenter> presenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConstructionTabSignOnFragment_MembersInjector(
        presenterProvider, userSharedPreferencesProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(ConstructionTabSignOnFragment instance) {
    // The order matches the field declarations, and no step depends on another. A provider that
    // returns null leaves its field null, with no check.
    injectPresenter(instance, presenterProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectPresenter(
      ConstructionTabSignOnFragment instance, ConstructionTabSignOnPresenter presenter) {
    // Direct field access works only because the field is package-private and this class is in the
    // same package; making it private would break this.
    instance.presenter = presenter;
  }

  public static void injectUserSharedPreferences(
      ConstructionTabSignOnFragment instance, SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectConfigurationRepository(
      ConstructionTabSignOnFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
