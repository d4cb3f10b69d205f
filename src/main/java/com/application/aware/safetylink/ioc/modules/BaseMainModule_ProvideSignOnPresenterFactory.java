/*
 * Produces a SignPresenter through BaseMainModule's provideSignOnPresenter. It feeds that method
 * the Application and SignInfo taken from providers at the moment get() is called. A component can
 * either wrap the providers via create or call the static provision directly with concrete
 * arguments.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.SignPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideSignOnPresenterFactory implements Factory<SignPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SignInfo> signInfoProvider;

  public BaseMainModule_ProvideSignOnPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SignInfo> signInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.signInfoProvider = signInfoProvider;
  }

  @Override
  public SignPresenter get() {
    return provideSignOnPresenter(module, applicationProvider.get(), signInfoProvider.get());
  }

  public static BaseMainModule_ProvideSignOnPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SignInfo> signInfoProvider) {
    return new BaseMainModule_ProvideSignOnPresenterFactory(module, applicationProvider, signInfoProvider);
  }

  public static SignPresenter provideSignOnPresenter(BaseMainModule instance,
      Application application, SignInfo signInfo) {
    // A null from the module is turned into a NullPointerException with the given message instead
    // of being returned to the injection site.
    return Preconditions.checkNotNull(instance.provideSignOnPresenter(application, signInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
