/*
 * Sets the fragment's presenter field from a single provider when injectMembers is called. The
 * static helper writes the field directly, so that field must be accessible from this package.
 */
package com.application.aware.constructionapp.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructionMainContentFragment_MembersInjector implements MembersInjector<ConstructionMainContentFragment> {
  private final Provider<ConstructionMainContentPresenter> mPresenterProvider;

  public ConstructionMainContentFragment_MembersInjector(
      Provider<ConstructionMainContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConstructionMainContentFragment> create(
      Provider<ConstructionMainContentPresenter> mPresenterProvider) {
    return new ConstructionMainContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConstructionMainContentFragment instance) {
    // The value comes from the provider each time injectMembers runs.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConstructionMainContentFragment instance,
      ConstructionMainContentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
