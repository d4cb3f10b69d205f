/*
 * Dagger factory that supplies the list of tab types by calling
 * ConstructionTabsModule.provideTabDefinitions on each get(), without caching. A null result is
 * turned into a NullPointerException.
 */
package com.application.aware.constructionapp.ioc.modules;

import com.application.aware.safetylink.main.tabs.TabBottomType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ConstructionTabsModule_ProvideTabDefinitionsFactory
    implements Factory<List<TabBottomType>> {
  private final ConstructionTabsModule module;

  public ConstructionTabsModule_ProvideTabDefinitionsFactory(ConstructionTabsModule module) {
    this.module = module;
  }

  @Override
  public List<TabBottomType> get() {
    return provideTabDefinitions(module);
  }

  public static ConstructionTabsModule_ProvideTabDefinitionsFactory create(
      ConstructionTabsModule module) {
    return new ConstructionTabsModule_ProvideTabDefinitionsFactory(module);
  }

  /**
   * It takes no providers because the module method needs no dependencies. The static form lets
   * callers build the list without a factory instance.
   */
  public static List<TabBottomType> provideTabDefinitions(ConstructionTabsModule module) {
    return Preconditions.checkNotNull(
        module.provideTabDefinitions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
