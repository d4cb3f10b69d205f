/*
 * Builds the OkHttpClient by handing a CookieJar from cookieHolderProvider to
 * BaseRepositoryModule.provideHttpClient. It links the CookieJar type to
 * BaseRepositoryModule_ProvideRestServiceFactoryFactory, which takes a Provider<OkHttpClient>, so
 * the cookie jar has to resolve before a client can be built.
 */
package com.application.aware.safetylink.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class BaseRepositoryModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseRepositoryModule module;

  private final Provider<CookieJar> cookieHolderProvider;

  public BaseRepositoryModule_ProvideHttpClientFactory(BaseRepositoryModule module,
      Provider<CookieJar> cookieHolderProvider) {
    this.module = module;
    this.cookieHolderProvider = cookieHolderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The CookieJar is resolved on each call, so each get() passes the module whatever the cookie
    // provider returns at that moment.
    return provideHttpClient(module, cookieHolderProvider.get());
  }

  public static BaseRepositoryModule_ProvideHttpClientFactory create(BaseRepositoryModule module,
      Provider<CookieJar> cookieHolderProvider) {
    return new BaseRepositoryModule_ProvideHttpClientFactory(module, cookieHolderProvider);
  }

  public static OkHttpClient provideHttpClient(BaseRepositoryModule instance,
      CookieJar cookieHolder) {
    // A null client is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHttpClient(cookieHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
