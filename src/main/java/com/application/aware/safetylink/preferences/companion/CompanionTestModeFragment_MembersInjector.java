/*
 * Assigns the presenter field of CompanionTestModeFragment from a provider. injectMembers takes
 * one presenter from the provider on each call and passes it to injectPresenter, which sets the
 * package-visible field directly.
 */
package com.application.aware.safetylink.preferences.companion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionTestModeFragment_MembersInjector
    implements MembersInjector<CompanionTestModeFragment> {
  private final Provider<CompanionTestModePresenter> presenterProvider;

  public CompanionTestModeFragment_MembersInjector(
      Provider<CompanionTestModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanionTestModeFragment> create(
      Provider<CompanionTestModePresenter> presenterProvider) {
    return new CompanionTestModeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanionTestModeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompanionTestModeFragment instance, CompanionTestModePresenter presenter) {
    instance.presenter = presenter;
  }
}
