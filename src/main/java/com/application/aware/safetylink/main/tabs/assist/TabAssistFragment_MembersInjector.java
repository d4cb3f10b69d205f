/*
 * Supplies TabAssistFragment with its presenter. injectMembers asks the provider for a
 * TabAssistPresenter on every call and hands it to injectMPresenter.
 */
package com.application.aware.safetylink.main.tabs.assist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabAssistFragment_MembersInjector
    implements MembersInjector<TabAssistFragment> {
  private final Provider<TabAssistPresenter> mPresenterProvider;

  public TabAssistFragment_MembersInjector(Provider<TabAssistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabAssistFragment> create(
      Provider<TabAssistPresenter> mPresenterProvider) {
    return new TabAssistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabAssistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabAssistFragment instance, TabAssistPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }
}
