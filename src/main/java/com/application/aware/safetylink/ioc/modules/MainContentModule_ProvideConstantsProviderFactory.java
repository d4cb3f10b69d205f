/*
 * Lets Dagger obtain the ConstantsProvider binding from MainContentModule. An instance's get() and
 * the static helper both call the module method and reject a null return.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.utils.ConstantsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainContentModule_ProvideConstantsProviderFactory implements Factory<ConstantsProvider> {
  private final MainContentModule module;

  public MainContentModule_ProvideConstantsProviderFactory(MainContentModule module) {
    this.module = module;
  }

  @Override
  public ConstantsProvider get() {
    // Nothing here caches, so each get() asks the module again; one shared instance depends on
    // whatever wraps this factory.
    return provideConstantsProvider(module);
  }

  public static MainContentModule_ProvideConstantsProviderFactory create(
      MainContentModule module) {
    return new MainContentModule_ProvideConstantsProviderFactory(module);
  }

  public static ConstantsProvider provideConstantsProvider(MainContentModule instance) {
    return Preconditions.checkNotNull(instance.provideConstantsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
