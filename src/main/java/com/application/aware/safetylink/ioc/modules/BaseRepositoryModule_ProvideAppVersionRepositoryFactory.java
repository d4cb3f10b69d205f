/*
 * Builds an AppVersionRepository for Dagger by calling
 * BaseRepositoryModule.provideAppVersionRepository with an Application and a RestServiceFactory
 * taken from its two providers. Each get() asks both providers for fresh values and passes them
 * through the static helper, which rejects a null result; the class holds no built instance, so
 * every get() calls the module method again.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.data.AppVersionRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideAppVersionRepositoryFactory implements Factory<AppVersionRepository> {
  private final BaseRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RestServiceFactory> factoryProvider;

  public BaseRepositoryModule_ProvideAppVersionRepositoryFactory(BaseRepositoryModule module,
      Provider<Application> applicationProvider, Provider<RestServiceFactory> factoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppVersionRepository get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // RestServiceFactory provider.
    return provideAppVersionRepository(module, applicationProvider.get(), factoryProvider.get());
  }

  public static BaseRepositoryModule_ProvideAppVersionRepositoryFactory create(
      BaseRepositoryModule module, Provider<Application> applicationProvider,
      Provider<RestServiceFactory> factoryProvider) {
    return new BaseRepositoryModule_ProvideAppVersionRepositoryFactory(module, applicationProvider, factoryProvider);
  }

  public static AppVersionRepository provideAppVersionRepository(BaseRepositoryModule instance,
      Application application, RestServiceFactory factory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAppVersionRepository(application, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
