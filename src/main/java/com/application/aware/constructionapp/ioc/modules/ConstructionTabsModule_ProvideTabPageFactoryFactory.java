/*
 * Dagger factory for the TabPageFactory binding of ConstructionTabsModule. It keeps the module
 * plus providers for the Application and the user SharedPreferences. get() resolves both, and the
 * static provideTabPageFactory passes them to the module, which builds and fills a
 * ConstructionTabPageFactory. The result is then checked for null. Nothing is cached, so every
 * get() produces a separately built and configured factory.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstructionTabsModule_ProvideTabPageFactoryFactory
    implements Factory<TabPageFactory> {
  private final ConstructionTabsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ConstructionTabsModule_ProvideTabPageFactoryFactory(ConstructionTabsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * The Application is resolved before the SharedPreferences, matching the module method's
   * parameter order.
   */
  @Override
  public TabPageFactory get() {
    return provideTabPageFactory(
        module, applicationProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ConstructionTabsModule_ProvideTabPageFactoryFactory create(
      ConstructionTabsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ConstructionTabsModule_ProvideTabPageFactoryFactory(module,
        applicationProvider, userSharedPreferencesProvider);
  }

  public static TabPageFactory provideTabPageFactory(ConstructionTabsModule module,
      Application context, SharedPreferences userSharedPreferences) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(module.provideTabPageFactory(context, userSharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
