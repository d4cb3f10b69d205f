/*
 * Hands MainContentFragment its three dependencies through Dagger. The injector keeps one Provider
 * per field, and injectMembers takes a value from each and writes it straight into the fragment's
 * fields. Each static inject method does a single assignment, so one field can be set without
 * building the injector.
 */
package com.application.aware.safetylink.main;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, the configuration repository and the user preferences on
 * MainContentFragment.
 */
public final class MainContentFragment_MembersInjector implements MembersInjector<MainContentFragment> {
  /**
   * Each Provider is only held here. A value is requested only when injectMembers runs, not when
   * the injector is built.
   */
  private final Provider<MainContentPresenter> mPresenterProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public MainContentFragment_MembersInjector(Provider<MainContentPresenter> mPresenterProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Static factory that matches the constructor. The arguments must stay in the order presenter,
   * configuration repository, preferences.
   */
  public static MembersInjector<MainContentFragment> create(
      Provider<MainContentPresenter> mPresenterProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new MainContentFragment_MembersInjector(mPresenterProvider, mConfigurationRepositoryProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainContentFragment instance) {
    // The fragment reads the repository and preferences in onCreate right after injection, so all
    // three are set here together.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible from this package and cannot be
   * private.
   */
  public static void injectMPresenter(MainContentFragment instance,
      MainContentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMConfigurationRepository(MainContentFragment instance,
      ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectUserSharedPreferences(MainContentFragment instance,
      SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
