/*
 * A Dagger members injector that sets the fragment's package-private mPresenter field from a
 * provider. injectMembers fetches one presenter per call, and the static injectMPresenter does the
 * plain assignment for callers that already hold an instance.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHazardFragment_MembersInjector implements MembersInjector<TabHazardFragment> {
  private final Provider<TabHazardPresenter> mPresenterProvider;

  public TabHazardFragment_MembersInjector(Provider<TabHazardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabHazardFragment> create(
      Provider<TabHazardPresenter> mPresenterProvider) {
    return new TabHazardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabHazardFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabHazardFragment instance,
      TabHazardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
