/*
 * Supplies a ManualLocationsPresenter by passing the Application from its provider to the module's
 * provideManualLocationsPresenter method and refusing a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.location.ManualLocationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideManualLocationsPresenterFactory implements Factory<ManualLocationsPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideManualLocationsPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManualLocationsPresenter get() {
    // Each call resolves the Application again and re-invokes the module, because no presenter is
    // stored in this factory.
    return provideManualLocationsPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideManualLocationsPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideManualLocationsPresenterFactory(module, applicationProvider);
  }

  public static ManualLocationsPresenter provideManualLocationsPresenter(BaseMainModule instance,
      Application application) {
    // Static form for callers that already hold an Application; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManualLocationsPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
