/*
 * Sets ResetPasswordFragment's presenter field to a ResetPasswordPresenter taken from a Provider,
 * so the fragment gets whatever instance the provider supplies at injection time.
 */
package com.application.aware.safetylink.reset_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ResetPasswordFragment instance, ResetPasswordPresenter mPresenter) {
    // Assigns the field directly, which requires mPresenter to be visible within the package.
    instance.mPresenter = mPresenter;
  }
}
