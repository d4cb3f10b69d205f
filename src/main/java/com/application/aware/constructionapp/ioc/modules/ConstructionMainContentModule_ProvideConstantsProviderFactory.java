/*
 * Adapts the module's constants-provider method to Dagger's Factory interface. get delegates to
 * the static helper, which calls the module and rejects a null result. The class keeps no
 * instance, so each get asks the module again, and single-instance behavior for the @Singleton
 * binding has to come from whatever holds this factory.
 */
package com.application.aware.constructionapp.ioc.modules;

import com.application.aware.safetylink.utils.ConstantsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory} for {@link ConstantsProvider}.
 */
public final class ConstructionMainContentModule_ProvideConstantsProviderFactory implements Factory<ConstantsProvider> {
  private final ConstructionMainContentModule module;

  public ConstructionMainContentModule_ProvideConstantsProviderFactory(ConstructionMainContentModule module) {
    this.module = module;
  }

  @Override
  public ConstantsProvider get() {
    return provideConstantsProvider(this.module);
  }

  public static ConstructionMainContentModule_ProvideConstantsProviderFactory create(ConstructionMainContentModule module) {
    return new ConstructionMainContentModule_ProvideConstantsProviderFactory(module);
  }

  public static ConstantsProvider provideConstantsProvider(ConstructionMainContentModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConstantsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
