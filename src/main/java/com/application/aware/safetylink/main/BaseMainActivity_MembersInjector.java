/*
 * Dagger members injector that sets the main activity's presenter, tab page factory and bottom tab
 * type list. create() wraps three providers. injectMembers() takes one value from each, in that
 * order, and assigns it through a static helper. Each helper writes the activity field directly,
 * so those fields must be visible within this package.
 */
package com.application.aware.safetylink.main;

import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<TabPageFactory> mTabPageFactoryProvider;

  /**
   * The list from this provider is assigned as-is, so the activity holds whatever list instance
   * the provider returns.
   */
  private final Provider<List<TabBottomType>> mTabBottomTypesProvider;

  public BaseMainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<List<TabBottomType>> mTabBottomTypesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTabPageFactoryProvider = mTabPageFactoryProvider;
    this.mTabBottomTypesProvider = mTabBottomTypesProvider;
  }

  public static MembersInjector<BaseMainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<List<TabBottomType>> mTabBottomTypesProvider) {
    return new BaseMainActivity_MembersInjector(mPresenterProvider, mTabPageFactoryProvider, mTabBottomTypesProvider);
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // get() is called on every injection, so each provider's scope decides whether a new object is
    // built.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTabPageFactory(instance, mTabPageFactoryProvider.get());
    injectMTabBottomTypes(instance, mTabBottomTypesProvider.get());
  }

  public static void injectMPresenter(BaseMainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTabPageFactory(BaseMainActivity instance,
      TabPageFactory mTabPageFactory) {
    instance.mTabPageFactory = mTabPageFactory;
  }

  public static void injectMTabBottomTypes(BaseMainActivity instance,
      List<TabBottomType> mTabBottomTypes) {
    instance.mTabBottomTypes = mTabBottomTypes;
  }
}
