/*
 * Exposes MainContentModule.provideNotificationIntentHelper to Dagger as a Factory of
 * NavigationIntentHelper. It keeps the module and a SharedPreferences provider, resolves that
 * provider on each get(), and passes the value to the module, refusing a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainContentModule_ProvideNotificationIntentHelperFactory implements Factory<NavigationIntentHelper> {
  private final MainContentModule module;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public MainContentModule_ProvideNotificationIntentHelperFactory(MainContentModule module,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public NavigationIntentHelper get() {
    // Each call resolves the preferences and calls the module afresh; this class does nothing to
    // honour @Singleton itself.
    return provideNotificationIntentHelper(module, userSharedPreferencesProvider.get());
  }

  public static MainContentModule_ProvideNotificationIntentHelperFactory create(
      MainContentModule module, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new MainContentModule_ProvideNotificationIntentHelperFactory(module, userSharedPreferencesProvider);
  }

  public static NavigationIntentHelper provideNotificationIntentHelper(MainContentModule instance,
      SharedPreferences sharedPreferences) {
    // Null from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideNotificationIntentHelper(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
