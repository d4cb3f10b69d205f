/*
 * Creates a ProfileRepository by passing a RestServiceFactory from factoryProvider to
 * BaseRepositoryModule.provideProfileRepository. get() resolves the dependency and calls the
 * static helper, which also works for callers that already hold a module and factory and which
 * throws if the module returns null. No repository is stored, so each get() builds through the
 * module again.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final BaseRepositoryModule module;

  private final Provider<RestServiceFactory> factoryProvider;

  public BaseRepositoryModule_ProvideProfileRepositoryFactory(BaseRepositoryModule module,
      Provider<RestServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider is read here at call time rather than in the constructor.
    return provideProfileRepository(module, factoryProvider.get());
  }

  public static BaseRepositoryModule_ProvideProfileRepositoryFactory create(
      BaseRepositoryModule module, Provider<RestServiceFactory> factoryProvider) {
    return new BaseRepositoryModule_ProvideProfileRepositoryFactory(module, factoryProvider);
  }

  public static ProfileRepository provideProfileRepository(BaseRepositoryModule instance,
      RestServiceFactory factory) {
    // A null ProfileRepository from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
