/*
 * Supplies a ManualLocationsRepository by calling the module's parameterless
 * provideManualLocationsRepository method and rejecting a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.ManualLocationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMainModule_ProvideManualLocationsRepositoryFactory implements Factory<ManualLocationsRepository> {
  private final BaseMainModule module;

  public BaseMainModule_ProvideManualLocationsRepositoryFactory(BaseMainModule module) {
    this.module = module;
  }

  @Override
  public ManualLocationsRepository get() {
    // Needs nothing but the module, so get() simply forwards to the static method on every
    // request.
    return provideManualLocationsRepository(module);
  }

  public static BaseMainModule_ProvideManualLocationsRepositoryFactory create(BaseMainModule module) {
    return new BaseMainModule_ProvideManualLocationsRepositoryFactory(module);
  }

  public static ManualLocationsRepository provideManualLocationsRepository(BaseMainModule instance) {
    // checkNotNull passes a non-null repository through and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideManualLocationsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
