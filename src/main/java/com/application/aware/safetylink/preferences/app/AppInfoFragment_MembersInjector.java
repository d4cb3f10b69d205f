/*
 * Dagger members injector that sets AppInfoFragment's presenter field from a Provider.
 * injectMembers asks the provider for a presenter on each call, so whether the instance is shared
 * depends on the provider's binding.
 */
package com.application.aware.safetylink.preferences.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  private final Provider<AppInfoPresenter> presenterProvider;

  public AppInfoFragment_MembersInjector(Provider<AppInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppInfoFragment> create(
      Provider<AppInfoPresenter> presenterProvider) {
    return new AppInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppInfoFragment instance) {
    // This runs when the fragment's onCreate calls inject on the app component.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AppInfoFragment instance, AppInfoPresenter presenter) {
    // Works because the fragment's presenter field is package-private and this class is in the
    // same package.
    instance.presenter = presenter;
  }
}
