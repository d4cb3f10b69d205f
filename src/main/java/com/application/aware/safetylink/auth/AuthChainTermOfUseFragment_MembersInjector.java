/*
 * Fills AuthChainTermOfUseFragment's presenter and navigation controller fields from Providers.
 * Each injectMembers call gets one value from each provider, presenter first, and assigns them
 * through the static setters, which write the fields directly. The presenter field is
 * package-visible and the controller field is protected, so both are reachable from this package
 * only as long as neither becomes private.
 */
package com.application.aware.safetylink.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthChainTermOfUseFragment_MembersInjector
    implements MembersInjector<AuthChainTermOfUseFragment> {
  private final Provider<TermOfUsePresenter> presenterProvider;

  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  public AuthChainTermOfUseFragment_MembersInjector(
      Provider<TermOfUsePresenter> presenterProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
  }

  public static MembersInjector<AuthChainTermOfUseFragment> create(
      Provider<TermOfUsePresenter> presenterProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    return new AuthChainTermOfUseFragment_MembersInjector(
        presenterProvider, authChainNavigationControllerProvider);
  }

  @Override
  public void injectMembers(AuthChainTermOfUseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
  }

  public static void injectPresenter(
      AuthChainTermOfUseFragment instance, TermOfUsePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the controller that navigateNext uses to drop the terms page from the chain.
   */
  public static void injectAuthChainNavigationController(
      AuthChainTermOfUseFragment instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }
}
