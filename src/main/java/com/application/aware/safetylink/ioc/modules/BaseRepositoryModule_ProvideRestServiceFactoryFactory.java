/*
 * Assembles the RestServiceFactory that the app version, attachments, device management,
 * escalations, profile and reset password factories in this package each take through a Provider.
 * get() resolves an OkHttpClient, a Gson, a SharedPreferences and a ConstantsProvider, then calls
 * BaseRepositoryModule.provideRestServiceFactory through the static helper, which rejects null.
 * When the client provider is the HTTP client factory here, one get() can resolve the cookie jar
 * and build the client before the module method runs.
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseRepositoryModule_ProvideRestServiceFactoryFactory implements Factory<RestServiceFactory> {
  private final BaseRepositoryModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Whichever SharedPreferences binding the caller of create supplies is used; this class does not
   * choose among named preference files.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConstantsProvider> constantsProvider;

  public BaseRepositoryModule_ProvideRestServiceFactoryFactory(BaseRepositoryModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConstantsProvider> constantsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public RestServiceFactory get() {
    // Providers are queried in argument order, client, Gson, preferences, then constants; an
    // exception from any of them stops the call before the module method runs.
    return provideRestServiceFactory(module, clientProvider.get(), gsonProvider.get(), userSharedPreferencesProvider.get(), constantsProvider.get());
  }

  public static BaseRepositoryModule_ProvideRestServiceFactoryFactory create(
      BaseRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConstantsProvider> constantsProvider) {
    return new BaseRepositoryModule_ProvideRestServiceFactoryFactory(module, clientProvider, gsonProvider, userSharedPreferencesProvider, constantsProvider);
  }

  public static RestServiceFactory provideRestServiceFactory(BaseRepositoryModule instance,
      OkHttpClient client, Gson gson, SharedPreferences userSharedPreferences,
      ConstantsProvider constantsProvider) {
    // A null RestServiceFactory from the module turns into a NullPointerException with this
    // message, so the repository factories never receive null from here.
    return Preconditions.checkNotNull(instance.provideRestServiceFactory(client, gson, userSharedPreferences, constantsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
