/*
 * Produces the okhttp3 CookieJar binding by passing an Application from its provider to
 * BaseRepositoryModule.provideCookieHolder. CookieJar is the type that
 * BaseRepositoryModule_ProvideHttpClientFactory takes through its Provider, so this factory can
 * sit at the start of the HTTP client chain.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class BaseRepositoryModule_ProvideCookieHolderFactory implements Factory<CookieJar> {
  private final BaseRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public BaseRepositoryModule_ProvideCookieHolderFactory(BaseRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieJar get() {
    // A new Application lookup and module call happen on every get(); no cookie jar is kept here.
    return provideCookieHolder(module, applicationProvider.get());
  }

  public static BaseRepositoryModule_ProvideCookieHolderFactory create(BaseRepositoryModule module,
      Provider<Application> applicationProvider) {
    return new BaseRepositoryModule_ProvideCookieHolderFactory(module, applicationProvider);
  }

  public static CookieJar provideCookieHolder(BaseRepositoryModule instance,
      Application application) {
    // A null cookie jar fails here as a NullPointerException instead of being handed on to
    // whatever injects it.
    return Preconditions.checkNotNull(instance.provideCookieHolder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
