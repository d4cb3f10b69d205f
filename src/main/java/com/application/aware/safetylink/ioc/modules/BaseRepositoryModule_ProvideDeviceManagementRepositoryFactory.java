/*
 * Creates a DeviceManagementRepository by handing a RestServiceFactory from factoryProvider to
 * BaseRepositoryModule.provideDeviceManagementRepository. The instance method get() resolves the
 * dependency and delegates to the static helper, which performs the null check; the class stores
 * only the module and the provider, so it makes a new repository each time get() runs.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.data.DeviceManagementRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory implements Factory<DeviceManagementRepository> {
  private final BaseRepositoryModule module;

  private final Provider<RestServiceFactory> factoryProvider;

  public BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory(
      BaseRepositoryModule module, Provider<RestServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeviceManagementRepository get() {
    // The RestServiceFactory is fetched at call time, not at construction, so the provider must be
    // ready by the first get().
    return provideDeviceManagementRepository(module, factoryProvider.get());
  }

  public static BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory create(
      BaseRepositoryModule module, Provider<RestServiceFactory> factoryProvider) {
    return new BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory(module, factoryProvider);
  }

  public static DeviceManagementRepository provideDeviceManagementRepository(
      BaseRepositoryModule instance, RestServiceFactory factory) {
    // Null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceManagementRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
