/*
 * Gives Dagger a ConfigurationRepository by calling
 * BaseRepositoryModule.provideConfigurationRepository, which takes no arguments, so the module is
 * the only state held. Each get() calls the module again and checks that the result is not null.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseRepositoryModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final BaseRepositoryModule module;

  public BaseRepositoryModule_ProvideConfigurationRepositoryFactory(BaseRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationRepository get() {
    return provideConfigurationRepository(module);
  }

  public static BaseRepositoryModule_ProvideConfigurationRepositoryFactory create(
      BaseRepositoryModule module) {
    return new BaseRepositoryModule_ProvideConfigurationRepositoryFactory(module);
  }

  public static ConfigurationRepository provideConfigurationRepository(
      BaseRepositoryModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideConfigurationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
