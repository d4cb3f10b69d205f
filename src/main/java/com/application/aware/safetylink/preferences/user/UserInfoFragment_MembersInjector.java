/*
 * Fills the fragment's three injected fields with a shared-preferences instance, a configuration
 * repository and a profile repository, each taken from its provider when injection runs. The
 * constructor and create only store the providers; nothing is fetched until injectMembers is
 * called. The static inject methods each set one field directly from a value the caller already
 * holds.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  public UserInfoFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    return new UserInfoFragment_MembersInjector(
        mSharedPreferencesProvider, configRepoProvider, mProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // Each provider is asked once per call, in field order, and its value is assigned. The
    // fragment's fields are package-visible, which lets this class in the same package write them.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  public static void injectMSharedPreferences(
      UserInfoFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectConfigRepo(
      UserInfoFragment instance, ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }

  public static void injectMProfileRepository(
      UserInfoFragment instance, ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
