/*
 * Puts LoginActivity's presenter in place. injectMembers asks the provider for a presenter on each
 * call and writes it straight into the package-visible field, which is why this class shares the
 * field's package.
 */
package com.application.aware.safetylink.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BaseLoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<BaseLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BaseLoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, BaseLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
