/*
 * Sets the four injected fields of AppInfoPresenterImpl from providers. Each injectMembers call
 * asks every provider for an instance and assigns it straight to the package-visible field, so
 * this class must stay in the presenter's package. The static per-field methods make the same
 * assignment one field at a time, and create is a factory equivalent to calling the constructor.
 */
package com.application.aware.safetylink.preferences.app;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInfoPresenterImpl_MembersInjector implements MembersInjector<AppInfoPresenterImpl> {
  /**
   * Providers are stored, not resolved. Each injection receives whatever instance its provider
   * returns at that moment.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<TabPageFactory> mTabPageFactoryProvider;

  private final Provider<ProfileRepository> mProfileRepoProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  public AppInfoPresenterImpl_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<ProfileRepository> mProfileRepoProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mTabPageFactoryProvider = mTabPageFactoryProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  public static MembersInjector<AppInfoPresenterImpl> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<ProfileRepository> mProfileRepoProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new AppInfoPresenterImpl_MembersInjector(
        mSharedPreferencesProvider,
        mTabPageFactoryProvider,
        mProfileRepoProvider,
        mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(AppInfoPresenterImpl instance) {
    // Fields are assigned one after another in this order. The presenter's constructor reads the
    // preferences and the configuration repository right after injection, so both must be set by
    // the time this returns.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMTabPageFactory(instance, mTabPageFactoryProvider.get());
    injectMProfileRepo(instance, mProfileRepoProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  public static void injectMSharedPreferences(AppInfoPresenterImpl instance,
      SharedPreferences mSharedPreferences) {
    // A direct field write, which works only because the field is not private.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMTabPageFactory(AppInfoPresenterImpl instance,
      TabPageFactory mTabPageFactory) {
    instance.mTabPageFactory = mTabPageFactory;
  }

  public static void injectMProfileRepo(AppInfoPresenterImpl instance,
      ProfileRepository mProfileRepo) {
    instance.mProfileRepo = mProfileRepo;
  }

  public static void injectMConfigurationRepository(AppInfoPresenterImpl instance,
      ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
