/*
 * Wraps BaseMainModule.provideAppInfoPresenter as a Dagger Factory. create() builds the factory
 * from the module and an Application provider. Each get() resolves the Application and calls the
 * module, producing a new AppInfoPresenterImpl because the module method is unscoped.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.app.AppInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideAppInfoPresenterFactory implements Factory<AppInfoPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideAppInfoPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfoPresenter get() {
    return provideAppInfoPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideAppInfoPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideAppInfoPresenterFactory(module, applicationProvider);
  }

  public static AppInfoPresenter provideAppInfoPresenter(BaseMainModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module, including an overriding
    // subclass, returns null.
    return Preconditions.checkNotNull(instance.provideAppInfoPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
