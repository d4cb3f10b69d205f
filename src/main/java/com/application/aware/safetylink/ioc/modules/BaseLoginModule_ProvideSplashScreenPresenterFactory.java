/*
 * Adapts BaseLoginModule.provideSplashScreenPresenter to a Factory for SplashScreenPresenter. get
 * resolves the Application and the AppVersionRepository through their providers on every call. It
 * builds a new presenter through the module and throws NullPointerException if the module yields
 * null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.auth.SplashScreenPresenter;
import com.application.aware.safetylink.data.AppVersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideSplashScreenPresenterFactory implements Factory<SplashScreenPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  public BaseLoginModule_ProvideSplashScreenPresenterFactory(
      BaseLoginModule module,
      Provider<Application> applicationProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Both providers are called on each get, so whether the repository is shared between
    // presenters depends on how that binding is scoped elsewhere.
    return provideSplashScreenPresenter(
        module, applicationProvider.get(), appVersionRepositoryProvider.get());
  }

  /**
   * This is equivalent to the constructor; it exists so a provider graph can be wired with a
   * static call.
   */
  public static BaseLoginModule_ProvideSplashScreenPresenterFactory create(
      BaseLoginModule module,
      Provider<Application> applicationProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    return new BaseLoginModule_ProvideSplashScreenPresenterFactory(
        module, applicationProvider, appVersionRepositoryProvider);
  }

  /**
   * A null repository is not rejected here; only a null returned from the module method triggers
   * the exception.
   */
  public static SplashScreenPresenter provideSplashScreenPresenter(
      BaseLoginModule module, Application application, AppVersionRepository repository) {
    return Preconditions.checkNotNull(
        module.provideSplashScreenPresenter(application, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
