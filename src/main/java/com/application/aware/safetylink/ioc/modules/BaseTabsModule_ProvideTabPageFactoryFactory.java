/*
 * Wraps BaseTabsModule's provideTabPageFactory so Dagger can build a TabPageFactory on demand. The
 * factory holds the module plus providers for the Application and the SharedPreferences. Each
 * get() call resolves both providers at that moment, passes their values to the module, and then
 * rejects a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseTabsModule_ProvideTabPageFactoryFactory implements Factory<TabPageFactory> {
  private final BaseTabsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved anew on every get(), so any scoping of the preferences instance is decided by this
   * provider, not by this factory.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public BaseTabsModule_ProvideTabPageFactoryFactory(BaseTabsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public TabPageFactory get() {
    return provideTabPageFactory(module, applicationProvider.get(), userSharedPreferencesProvider.get());
  }

  public static BaseTabsModule_ProvideTabPageFactoryFactory create(BaseTabsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new BaseTabsModule_ProvideTabPageFactoryFactory(module, applicationProvider, userSharedPreferencesProvider);
  }

  public static TabPageFactory provideTabPageFactory(BaseTabsModule instance,
      Application application, SharedPreferences sharedPreferences) {
    // Null from the module raises a NullPointerException here rather than being handed to the
    // injection site.
    return Preconditions.checkNotNull(instance.provideTabPageFactory(application, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
