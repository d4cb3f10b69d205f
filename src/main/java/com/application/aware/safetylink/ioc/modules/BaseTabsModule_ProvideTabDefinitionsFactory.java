/*
 * Adapts BaseTabsModule's provideTabDefinitions method to Dagger's Factory interface. The list of
 * bottom tab types can then be obtained through get() or through the static helper, and a null
 * result is rejected.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.main.tabs.TabBottomType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BaseTabsModule_ProvideTabDefinitionsFactory implements Factory<List<TabBottomType>> {
  private final BaseTabsModule module;

  public BaseTabsModule_ProvideTabDefinitionsFactory(BaseTabsModule module) {
    this.module = module;
  }

  @Override
  public List<TabBottomType> get() {
    return provideTabDefinitions(module);
  }

  public static BaseTabsModule_ProvideTabDefinitionsFactory create(BaseTabsModule module) {
    return new BaseTabsModule_ProvideTabDefinitionsFactory(module);
  }

  public static List<TabBottomType> provideTabDefinitions(BaseTabsModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null list.
    return Preconditions.checkNotNull(instance.provideTabDefinitions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
