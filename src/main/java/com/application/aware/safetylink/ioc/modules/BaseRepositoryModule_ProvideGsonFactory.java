/*
 * Supplies Gson by calling BaseRepositoryModule.provideGson, which needs no dependencies; Gson is
 * one of the types BaseRepositoryModule_ProvideRestServiceFactoryFactory takes through a Provider.
 */
package com.application.aware.safetylink.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseRepositoryModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseRepositoryModule module;

  public BaseRepositoryModule_ProvideGsonFactory(BaseRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BaseRepositoryModule_ProvideGsonFactory create(BaseRepositoryModule module) {
    return new BaseRepositoryModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BaseRepositoryModule instance) {
    // A null Gson from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
