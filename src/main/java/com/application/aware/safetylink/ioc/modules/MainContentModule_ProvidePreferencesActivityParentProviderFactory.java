/*
 * Lets Dagger obtain the PreferencesActivityParentProvider binding from MainContentModule. Both
 * get() and the static helper delegate to the module method, which needs no inputs, and both
 * reject a null return.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainContentModule_ProvidePreferencesActivityParentProviderFactory implements Factory<PreferencesActivityParentProvider> {
  private final MainContentModule module;

  public MainContentModule_ProvidePreferencesActivityParentProviderFactory(
      MainContentModule module) {
    this.module = module;
  }

  @Override
  public PreferencesActivityParentProvider get() {
    // There are no providers to resolve, so get() only forwards the stored module; repeated calls
    // each ask the module again.
    return providePreferencesActivityParentProvider(module);
  }

  public static MainContentModule_ProvidePreferencesActivityParentProviderFactory create(
      MainContentModule module) {
    return new MainContentModule_ProvidePreferencesActivityParentProviderFactory(module);
  }

  public static PreferencesActivityParentProvider providePreferencesActivityParentProvider(
      MainContentModule instance) {
    return Preconditions.checkNotNull(instance.providePreferencesActivityParentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
