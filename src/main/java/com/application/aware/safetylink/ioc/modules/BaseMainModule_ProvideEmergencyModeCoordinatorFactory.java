/*
 * Supplies an EmergencyModeCoordinator by resolving the Application from its provider and passing
 * it to the module's provideEmergencyModeCoordinator method, rejecting a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideEmergencyModeCoordinatorFactory implements Factory<EmergencyModeCoordinator> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideEmergencyModeCoordinatorFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmergencyModeCoordinator get() {
    // The Application is resolved on every call and the module method runs each time, since
    // nothing is cached in this factory.
    return provideEmergencyModeCoordinator(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideEmergencyModeCoordinatorFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideEmergencyModeCoordinatorFactory(module, applicationProvider);
  }

  public static EmergencyModeCoordinator provideEmergencyModeCoordinator(BaseMainModule instance,
      Application application) {
    // Lets callers that already hold an Application skip the providers. A null coordinator from
    // the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEmergencyModeCoordinator(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
