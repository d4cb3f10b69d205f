/*
 * Adapts BaseApplicationModule.provideApplication to Dagger's Factory interface. get delegates to
 * the static helper, which calls the module and throws NullPointerException with a fixed message
 * if the module returns null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseApplicationModule module;

  public BaseApplicationModule_ProvideApplicationFactory(BaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BaseApplicationModule_ProvideApplicationFactory create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * This static form lets a caller that already holds the module obtain the checked value without
   * allocating a factory.
   */
  public static Application provideApplication(BaseApplicationModule module) {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
