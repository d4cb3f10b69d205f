/*
 * Fills AuthChainActivity's two injected fields, the user_data SharedPreferences and the
 * navigation controller, from Providers. Each injectMembers call gets one value from each
 * provider, preferences first, and assigns them through the static setters. Those setters write
 * the package-visible fields directly, so the fields must stay non-private and this class must
 * stay in the activity's package.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthChainActivity_MembersInjector implements MembersInjector<AuthChainActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  public AuthChainActivity_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
  }

  public static MembersInjector<AuthChainActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    return new AuthChainActivity_MembersInjector(
        mSharedPreferencesProvider, authChainNavigationControllerProvider);
  }

  @Override
  public void injectMembers(AuthChainActivity instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
  }

  /**
   * Lets a caller set only the preferences field, using a value it already holds.
   */
  public static void injectMSharedPreferences(AuthChainActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectAuthChainNavigationController(AuthChainActivity instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }
}
