/*
 * Fills the three injected fields of AuthChainWebViewFragment from Dagger providers. injectMembers
 * asks each provider for one value and assigns it, in the order controller, preferences,
 * repository. The static inject methods each set a single field directly and can be used without
 * an instance of this class. The providers are fixed at construction, so every fragment injected
 * through one injector draws from the same three providers.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.data.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthChainWebViewFragment_MembersInjector implements MembersInjector<AuthChainWebViewFragment> {
  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  public AuthChainWebViewFragment_MembersInjector(
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  public static MembersInjector<AuthChainWebViewFragment> create(Provider<AuthChainNavigationController> authChainNavigationControllerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<ProfileRepository> mProfileRepositoryProvider) {
      return new AuthChainWebViewFragment_MembersInjector(authChainNavigationControllerProvider, mSharedPreferencesProvider, mProfileRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per fragment. Whether fragments share the values depends on
   * how the providers are bound.
   */
  @Override public void injectMembers(AuthChainWebViewFragment instance) {
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which works because this class sits in
   * the same package.
   */
  public static void injectAuthChainNavigationController(AuthChainWebViewFragment instance, AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }

  public static void injectMSharedPreferences(AuthChainWebViewFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMProfileRepository(AuthChainWebViewFragment instance, ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
