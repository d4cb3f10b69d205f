/*
 * Supplies a GpsInfoPresenter by handing the Application from its provider to the module's
 * provideGpsInfoPresenter method, with a null check on the result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.location.GpsInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideGpsInfoPresenterFactory implements Factory<GpsInfoPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideGpsInfoPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsInfoPresenter get() {
    // Resolves the Application at call time and delegates to the static method. Repeated calls
    // repeat both steps, because this class keeps no state beyond its two fields.
    return provideGpsInfoPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideGpsInfoPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideGpsInfoPresenterFactory(module, applicationProvider);
  }

  public static GpsInfoPresenter provideGpsInfoPresenter(BaseMainModule instance,
      Application application) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGpsInfoPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
