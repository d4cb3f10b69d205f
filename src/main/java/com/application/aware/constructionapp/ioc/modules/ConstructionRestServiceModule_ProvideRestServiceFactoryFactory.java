/*
 * Dagger factory behind ConstructionRestServiceModule.provideRestServiceFactory. get() resolves
 * the HTTP client, the Gson instance and the user SharedPreferences from their providers. The
 * static provideRestServiceFactory then asks the module to build a ConstructionRestServiceFactory
 * and rejects a null result. This class keeps no instance itself, so each get() leads to a newly
 * built factory.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConstructionRestServiceModule_ProvideRestServiceFactoryFactory
    implements Factory<ConstructionRestServiceFactory> {
  private final ConstructionRestServiceModule module;

  /**
   * The fields hold providers rather than values, so the dependencies are fetched at each get()
   * and not when this factory is constructed.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ConstructionRestServiceModule_ProvideRestServiceFactoryFactory(
      ConstructionRestServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ConstructionRestServiceFactory get() {
    return provideRestServiceFactory(
        module, clientProvider.get(), gsonProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ConstructionRestServiceModule_ProvideRestServiceFactoryFactory create(
      ConstructionRestServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ConstructionRestServiceModule_ProvideRestServiceFactoryFactory(
        module, clientProvider, gsonProvider, userSharedPreferencesProvider);
  }

  public static ConstructionRestServiceFactory provideRestServiceFactory(
      ConstructionRestServiceModule module, OkHttpClient client, Gson gson,
      SharedPreferences userSharedPreferences) {
    // A null from the module becomes a NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(
        module.provideRestServiceFactory(client, gson, userSharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
