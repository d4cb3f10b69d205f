/*
 * Produces NavigationIntentHelper by resolving the user_data preferences provider at get time and
 * passing the value to the module's provideNotificationIntentHelper. checkNotNull rejects a null
 * result. The factory itself caches nothing, so whether one helper is shared for this @Singleton
 * binding depends on how the factory is held.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory Factory} for {@link NavigationIntentHelper}.
 */
public final class ConstructionMainContentModule_ProvideNotificationIntentHelperFactory implements Factory<NavigationIntentHelper> {
  private final ConstructionMainContentModule module;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ConstructionMainContentModule_ProvideNotificationIntentHelperFactory(
      ConstructionMainContentModule module,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public NavigationIntentHelper get() {
    // Each get calls the module again, and the module constructs a new
    // ConstructionNavigationIntentHelperImpl on every call.
    return provideNotificationIntentHelper(this.module, this.userSharedPreferencesProvider.get());
  }

  public static ConstructionMainContentModule_ProvideNotificationIntentHelperFactory create(
      ConstructionMainContentModule module,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ConstructionMainContentModule_ProvideNotificationIntentHelperFactory(module, userSharedPreferencesProvider);
  }

  /**
   * Takes a preferences value directly, so it can be called without any provider.
   */
  public static NavigationIntentHelper provideNotificationIntentHelper(
      ConstructionMainContentModule instance, SharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNull(instance.provideNotificationIntentHelper(userSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
