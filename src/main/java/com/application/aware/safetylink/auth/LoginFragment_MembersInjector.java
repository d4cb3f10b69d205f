/*
 * Sets LoginFragment's presenter, auth-chain controller and intent helper from three providers.
 * create and the constructor only store the providers. Each injectMembers call asks every provider
 * for a value through get and writes it into the matching package-visible field. The static inject
 * methods each set one field, so a field can be set on its own without a provider.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<AuthChainNavigationController> mAuthChainNavigationControllerProvider;

  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<AuthChainNavigationController> mAuthChainNavigationControllerProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAuthChainNavigationControllerProvider = mAuthChainNavigationControllerProvider;
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<AuthChainNavigationController> mAuthChainNavigationControllerProvider,
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider, mAuthChainNavigationControllerProvider, mNavigationIntentHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The three assignments are independent, so their order makes no difference. Each call asks
    // the providers again, so a second injection may bring new instances, depending on how the
    // providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAuthChainNavigationController(instance, mAuthChainNavigationControllerProvider.get());
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
  }

  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAuthChainNavigationController(LoginFragment instance,
      AuthChainNavigationController mAuthChainNavigationController) {
    instance.mAuthChainNavigationController = mAuthChainNavigationController;
  }

  public static void injectMNavigationIntentHelper(LoginFragment instance,
      NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }
}
