/*
 * Exposes BaseLoginModule.provideTermOfUsePresenter as a Factory for TermOfUsePresenter. Each get
 * fetches the Application from its provider, has the module construct a new presenter and fails
 * with NullPointerException if that result is null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.auth.TermOfUsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideTermOfUsePresenterFactory implements Factory<TermOfUsePresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> appProvider;

  public BaseLoginModule_ProvideTermOfUsePresenterFactory(
      BaseLoginModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TermOfUsePresenter get() {
    // Nothing is cached, so each call produces a separate TermOfUsePresenterImpl. Any @Inject
    // fields of that presenter remain unset by this path.
    return provideTermOfUsePresenter(module, appProvider.get());
  }

  public static BaseLoginModule_ProvideTermOfUsePresenterFactory create(
      BaseLoginModule module, Provider<Application> appProvider) {
    return new BaseLoginModule_ProvideTermOfUsePresenterFactory(module, appProvider);
  }

  /**
   * This is the same module call and check as get, for callers that already hold the Application
   * instead of a Provider.
   */
  public static TermOfUsePresenter provideTermOfUsePresenter(
      BaseLoginModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideTermOfUsePresenter(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
