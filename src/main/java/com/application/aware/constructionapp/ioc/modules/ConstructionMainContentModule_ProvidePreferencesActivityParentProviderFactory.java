/*
 * Wraps the module's provider method for PreferencesActivityParentProvider in a Factory with no
 * dependencies. get passes the stored module to the static helper, which calls it and throws
 * NullPointerException with the given message on a null result.
 */
package com.application.aware.constructionapp.ioc.modules;

import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory} for {@link PreferencesActivityParentProvider}.
 */
public final class ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory implements Factory<PreferencesActivityParentProvider> {
  private final ConstructionMainContentModule module;

  public ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory(
      ConstructionMainContentModule module) {
    this.module = module;
  }

  @Override
  public PreferencesActivityParentProvider get() {
    // No caching happens here; the module builds a new
    // ConstructionPreferencesActivityParentProvider on each call, so a single shared instance
    // depends on whatever holds this factory.
    return providePreferencesActivityParentProvider(this.module);
  }

  public static ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory create(
      ConstructionMainContentModule module) {
    return new ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory(module);
  }

  public static PreferencesActivityParentProvider providePreferencesActivityParentProvider(
      ConstructionMainContentModule instance) {
    return Preconditions.checkNotNull(instance.providePreferencesActivityParentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
