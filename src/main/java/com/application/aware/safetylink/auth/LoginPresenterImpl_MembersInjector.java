/*
 * Injects four dependencies into an existing LoginPresenterImpl by writing its fields directly, as
 * a Dagger MembersInjector. The constructor or create keeps one Provider per field. injectMembers
 * then takes a value from each Provider and passes it to the matching static setter. The setters
 * assign the presenter's package-visible fields, so this class has to stay in the presenter's
 * package.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.data.ResetPasswordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<ConfigurationRepository> mConfigRepoProvider;

  private final Provider<ProfileRepository> mProfileRepoProvider;

  private final Provider<ResetPasswordRepository> mResetPasswordRepositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public LoginPresenterImpl_MembersInjector(
      Provider<ConfigurationRepository> mConfigRepoProvider,
      Provider<ProfileRepository> mProfileRepoProvider,
      Provider<ResetPasswordRepository> mResetPasswordRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mResetPasswordRepositoryProvider = mResetPasswordRepositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor: it just wraps the four providers.
   */
  public static MembersInjector<LoginPresenterImpl> create(
      Provider<ConfigurationRepository> mConfigRepoProvider,
      Provider<ProfileRepository> mProfileRepoProvider,
      Provider<ResetPasswordRepository> mResetPasswordRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new LoginPresenterImpl_MembersInjector(mConfigRepoProvider, mProfileRepoProvider, mResetPasswordRepositoryProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // Each call asks every Provider for a value afresh. Fields are written in the order config,
    // profile, reset-password, shared preferences, so a get that throws leaves the later fields
    // unset.
    injectMConfigRepo(instance, mConfigRepoProvider.get());
    injectMProfileRepo(instance, mProfileRepoProvider.get());
    injectMResetPasswordRepository(instance, mResetPasswordRepositoryProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Public and static, so a single field can be set without any Provider; it overwrites whatever
   * value the field already held.
   */
  public static void injectMConfigRepo(LoginPresenterImpl instance,
      ConfigurationRepository mConfigRepo) {
    instance.mConfigRepo = mConfigRepo;
  }

  public static void injectMProfileRepo(LoginPresenterImpl instance, ProfileRepository mProfileRepo) {
    instance.mProfileRepo = mProfileRepo;
  }

  public static void injectMResetPasswordRepository(LoginPresenterImpl instance,
      ResetPasswordRepository mResetPasswordRepository) {
    instance.mResetPasswordRepository = mResetPasswordRepository;
  }

  public static void injectMSharedPreferences(LoginPresenterImpl instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
