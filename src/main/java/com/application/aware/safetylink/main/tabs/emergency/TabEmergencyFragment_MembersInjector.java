/*
 * Supplies TabEmergencyFragment with its presenter. injectMembers takes a value from the provider
 * on each call, and injectMPresenter writes it straight into the protected mPresenter field, which
 * code in this package may access.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabEmergencyFragment_MembersInjector implements MembersInjector<TabEmergencyFragment> {
  private final Provider<TabEmergencyPresenter> mPresenterProvider;

  public TabEmergencyFragment_MembersInjector(Provider<TabEmergencyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabEmergencyFragment> create(Provider<TabEmergencyPresenter> mPresenterProvider) {
      return new TabEmergencyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabEmergencyFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

    public static void injectMPresenter(TabEmergencyFragment instance, TabEmergencyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
