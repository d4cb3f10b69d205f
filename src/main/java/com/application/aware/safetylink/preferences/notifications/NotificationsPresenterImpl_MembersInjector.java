/*
 * Dagger members injector for NotificationsPresenterImpl that fills its shared preferences and
 * configuration repository fields from two providers. injectMembers must finish before the
 * presenter's constructor reads those fields. The constructor triggers it through the application
 * component, right after assigning the context.
 */
package com.application.aware.safetylink.preferences.notifications;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenterImpl_MembersInjector
    implements MembersInjector<NotificationsPresenterImpl> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  public NotificationsPresenterImpl_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  public static MembersInjector<NotificationsPresenterImpl> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new NotificationsPresenterImpl_MembersInjector(
        mSharedPreferencesProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenterImpl instance) {
    // Both fields are set here, preferences first. Each provider is called once per injection.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  public static void injectMSharedPreferences(
      NotificationsPresenterImpl instance, SharedPreferences mSharedPreferences) {
    // A direct field write, so the field must be non-private. The qualified user_data preferences
    // come from whichever provider the component passes in.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMConfigurationRepository(
      NotificationsPresenterImpl instance, ConfigurationRepository mConfigurationRepository) {
    // The repository is used once, in the presenter's constructor, to load the user's
    // configuration.
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
