/*
 * Supplies a DeviceScanPresenter by handing the Application from its provider to the module's
 * provideDeviceScanPresenter method and checking that the result is not null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.companion.DeviceScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideDeviceScanPresenterFactory implements Factory<DeviceScanPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideDeviceScanPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceScanPresenter get() {
    // Each call resolves the Application and invokes the module method afresh; this class stores
    // no presenter between calls.
    return provideDeviceScanPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideDeviceScanPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideDeviceScanPresenterFactory(module, applicationProvider);
  }

  public static DeviceScanPresenter provideDeviceScanPresenter(BaseMainModule instance,
      Application application) {
    // Static entry point for callers holding an Application directly; a null from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceScanPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
