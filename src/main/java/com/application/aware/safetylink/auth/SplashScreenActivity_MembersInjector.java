/*
 * Sets the two injected fields of a SplashScreenActivity, its navigation controller and its
 * presenter, from Dagger providers. injectMembers takes one value from each provider per call and
 * passes it to the static setters, which assign the activity's package-visible fields. The
 * activity triggers this through its component in onCreate, so both fields are unset before that
 * point.
 */
package com.application.aware.safetylink.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  private final Provider<SplashScreenPresenter> presenterProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider,
      Provider<SplashScreenPresenter> presenterProvider) {
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider,
      Provider<SplashScreenPresenter> presenterProvider) {
    return new SplashScreenActivity_MembersInjector(
        authChainNavigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The controller must be set before mNavigationRunnable runs, because the runnable calls it
    // without a check.
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAuthChainNavigationController(
      SplashScreenActivity instance, AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }

  public static void injectPresenter(
      SplashScreenActivity instance, SplashScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
