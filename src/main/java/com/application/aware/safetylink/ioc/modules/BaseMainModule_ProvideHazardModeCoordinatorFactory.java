/*
 * Supplies a HazardModeCoordinator by calling the module's no-argument
 * provideHazardModeCoordinator method and rejecting a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMainModule_ProvideHazardModeCoordinatorFactory implements Factory<HazardModeCoordinator> {
  private final BaseMainModule module;

  public BaseMainModule_ProvideHazardModeCoordinatorFactory(BaseMainModule module) {
    this.module = module;
  }

  @Override
  public HazardModeCoordinator get() {
    // With no dependencies to resolve, get() only delegates, and the module is called again on
    // each request.
    return provideHazardModeCoordinator(module);
  }

  public static BaseMainModule_ProvideHazardModeCoordinatorFactory create(BaseMainModule module) {
    return new BaseMainModule_ProvideHazardModeCoordinatorFactory(module);
  }

  public static HazardModeCoordinator provideHazardModeCoordinator(BaseMainModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideHazardModeCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
