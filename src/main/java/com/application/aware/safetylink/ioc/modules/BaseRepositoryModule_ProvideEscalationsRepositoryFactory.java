/*
 * Provides an EscalationsRepository by calling BaseRepositoryModule.provideEscalationsRepository
 * with a RestServiceFactory obtained from factoryProvider. Construction only stores the module and
 * provider; the dependency is resolved lazily inside get(), which then delegates to the static
 * helper that refuses a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.EscalationsRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideEscalationsRepositoryFactory implements Factory<EscalationsRepository> {
  private final BaseRepositoryModule module;

  private final Provider<RestServiceFactory> factoryProvider;

  public BaseRepositoryModule_ProvideEscalationsRepositoryFactory(BaseRepositoryModule module,
      Provider<RestServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EscalationsRepository get() {
    // Every call asks the provider and the module anew; no repository is retained between calls.
    return provideEscalationsRepository(module, factoryProvider.get());
  }

  public static BaseRepositoryModule_ProvideEscalationsRepositoryFactory create(
      BaseRepositoryModule module, Provider<RestServiceFactory> factoryProvider) {
    return new BaseRepositoryModule_ProvideEscalationsRepositoryFactory(module, factoryProvider);
  }

  public static EscalationsRepository provideEscalationsRepository(BaseRepositoryModule instance,
      RestServiceFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideEscalationsRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
