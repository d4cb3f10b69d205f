/*
 * Assigns CompanionFragment's presenter field from a provider, taking a new value from it on every
 * injectMembers call. The static injectPresenter makes the same single assignment.
 */
package com.application.aware.safetylink.preferences.companion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionFragment_MembersInjector implements MembersInjector<CompanionFragment> {
  private final Provider<CompanionPresenter> presenterProvider;

  public CompanionFragment_MembersInjector(Provider<CompanionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanionFragment> create(
      Provider<CompanionPresenter> presenterProvider) {
    return new CompanionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanionFragment instance, CompanionPresenter presenter) {
    // A direct write into the package-visible field.
    instance.presenter = presenter;
  }
}
