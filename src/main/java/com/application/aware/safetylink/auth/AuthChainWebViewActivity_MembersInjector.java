/*
 * Dagger members injector that fills the activity's two @Inject fields, the user_data preferences
 * and the navigation controller, from providers supplied at construction. injectMembers asks each
 * provider for a value on every call, in field order, and hands it to a static setter. The setters
 * assign the fields directly, which requires the fields to be non-private and in this package.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthChainWebViewActivity_MembersInjector implements MembersInjector<AuthChainWebViewActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  public AuthChainWebViewActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
  }

  /**
   * Factory for the injector; it only wraps the providers, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<AuthChainWebViewActivity> create(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    return new AuthChainWebViewActivity_MembersInjector(mSharedPreferencesProvider, authChainNavigationControllerProvider);
  }

  @Override
  public void injectMembers(AuthChainWebViewActivity instance) {
    // Whether get returns a new or a shared instance depends on the provider's scope, not on this
    // class.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
  }

  public static void injectMSharedPreferences(AuthChainWebViewActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectAuthChainNavigationController(AuthChainWebViewActivity instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }
}
