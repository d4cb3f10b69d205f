/*
 * Supplies an AttachmentsRepository to Dagger by calling
 * BaseRepositoryModule.provideAttachmentsAPI with a RestServiceFactory and a SharedPreferences
 * instance. get() resolves both providers on each call, then routes them through the static
 * provideAttachmentsAPI, which callers that already hold the dependencies can also use directly.
 * Nothing is cached here, so repeated get() calls run the module method repeatedly.
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.AttachmentsRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRepositoryModule_ProvideAttachmentsAPIFactory implements Factory<AttachmentsRepository> {
  private final BaseRepositoryModule module;

  private final Provider<RestServiceFactory> factoryProvider;

  /**
   * Whichever SharedPreferences binding is passed to create arrives here; this class accepts any
   * Provider<SharedPreferences> and does not pick one.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public BaseRepositoryModule_ProvideAttachmentsAPIFactory(BaseRepositoryModule module,
      Provider<RestServiceFactory> factoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public AttachmentsRepository get() {
    return provideAttachmentsAPI(module, factoryProvider.get(), userSharedPreferencesProvider.get());
  }

  public static BaseRepositoryModule_ProvideAttachmentsAPIFactory create(BaseRepositoryModule module,
      Provider<RestServiceFactory> factoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new BaseRepositoryModule_ProvideAttachmentsAPIFactory(module, factoryProvider, userSharedPreferencesProvider);
  }

  public static AttachmentsRepository provideAttachmentsAPI(BaseRepositoryModule instance,
      RestServiceFactory factory, SharedPreferences userSharedPreferences) {
    // A null repository from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAttachmentsAPI(factory, userSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
