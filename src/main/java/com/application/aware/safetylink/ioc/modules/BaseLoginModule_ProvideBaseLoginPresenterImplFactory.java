/*
 * Wraps BaseLoginModule.provideBaseLoginPresenterImpl as a Factory. Each get pulls an Application
 * from the stored provider, passes it to the module and rejects a null result with
 * NullPointerException.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.auth.BaseLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideBaseLoginPresenterImplFactory implements Factory<BaseLoginPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  public BaseLoginModule_ProvideBaseLoginPresenterImplFactory(
      BaseLoginModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    // The application provider is queried on every call rather than cached, so its scoping decides
    // whether the same Application is reused. The presenter itself is new each time.
    return provideBaseLoginPresenterImpl(module, applicationProvider.get());
  }

  /**
   * Neither create nor the constructor calls any provider, so nothing is built until get is
   * invoked.
   */
  public static BaseLoginModule_ProvideBaseLoginPresenterImplFactory create(
      BaseLoginModule module, Provider<Application> applicationProvider) {
    return new BaseLoginModule_ProvideBaseLoginPresenterImplFactory(module, applicationProvider);
  }

  /**
   * This static entry point takes an already resolved Application, letting callers skip the
   * Provider indirection while keeping the same null check.
   */
  public static BaseLoginPresenter provideBaseLoginPresenterImpl(
      BaseLoginModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideBaseLoginPresenterImpl(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
