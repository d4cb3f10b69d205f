/*
 * Sets the presenter field of a TabNormalFragment from a Provider. create wraps the provider, and
 * injectMembers asks it for a value on every call and assigns that value through the static
 * injectMPresenter.
 */
package com.application.aware.safetylink.main.tabs.normal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabNormalFragment_MembersInjector implements MembersInjector<TabNormalFragment> {
  private final Provider<TabNormalPresenter> mPresenterProvider;

  public TabNormalFragment_MembersInjector(Provider<TabNormalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabNormalFragment> create(
      Provider<TabNormalPresenter> mPresenterProvider) {
    return new TabNormalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabNormalFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TabNormalFragment instance, TabNormalPresenter mPresenter) {
    // The value is written straight into the field, which works because mPresenter is
    // package-visible in the fragment.
    instance.mPresenter = mPresenter;
  }
}
