/*
 * Fills a ProfileFragment's four injected fields from Dagger providers. injectMembers takes one
 * instance from each provider in a fixed order and passes it to the static per-field helpers.
 * These helpers write the fragment's non-private fields directly, so this class must stay in the
 * fragment's package.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.data.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector
implements MembersInjector<ProfileFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * yields new or shared objects depends on their bindings.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserInfoPresenter> presenterProvider;

  private final Provider<AuthChainNavigationController>
      authChainNavigationControllerProvider;

  public ProfileFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<AuthChainNavigationController>
          authChainNavigationControllerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.authChainNavigationControllerProvider =
        authChainNavigationControllerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<AuthChainNavigationController>
          authChainNavigationControllerProvider) {
    return new ProfileFragment_MembersInjector(sharedPreferencesProvider,
        profileRepositoryProvider, presenterProvider,
        authChainNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // get() is called once per provider for each injection, and the result is assigned straight to
    // the matching field.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAuthChainNavigationController(instance,
        authChainNavigationControllerProvider.get());
  }

  /**
   * Sets only this one field, with no use of the providers.
   */
  public static void injectSharedPreferences(ProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectProfileRepository(ProfileFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectPresenter(ProfileFragment instance,
      UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthChainNavigationController(ProfileFragment instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }
}
