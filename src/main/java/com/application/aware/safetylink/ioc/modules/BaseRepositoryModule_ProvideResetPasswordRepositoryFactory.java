/*
 * Provides a ResetPasswordRepository by giving a RestServiceFactory from factoryProvider to
 * BaseRepositoryModule.provideResetPasswordRepository. The constructor only stores the module and
 * provider; get() resolves the factory and delegates to the static helper, which throws instead of
 * returning null, and no instance is kept between calls.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {
  private final BaseRepositoryModule module;

  private final Provider<RestServiceFactory> factoryProvider;

  public BaseRepositoryModule_ProvideResetPasswordRepositoryFactory(BaseRepositoryModule module,
      Provider<RestServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // Each call asks the provider for a RestServiceFactory and the module for a new repository.
    return provideResetPasswordRepository(module, factoryProvider.get());
  }

  public static BaseRepositoryModule_ProvideResetPasswordRepositoryFactory create(
      BaseRepositoryModule module, Provider<RestServiceFactory> factoryProvider) {
    return new BaseRepositoryModule_ProvideResetPasswordRepositoryFactory(module, factoryProvider);
  }

  public static ResetPasswordRepository provideResetPasswordRepository(BaseRepositoryModule instance,
      RestServiceFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideResetPasswordRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
