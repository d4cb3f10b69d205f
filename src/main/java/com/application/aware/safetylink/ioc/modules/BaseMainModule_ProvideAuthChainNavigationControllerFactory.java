/*
 * Builds AuthChainNavigationController objects for Dagger by delegating to BaseMainModule. Three
 * providers, for the navigation intent helper, SharedPreferences and ConfigurationRepository, are
 * fixed at construction. get() resolves each in that order and passes them, with the module, to
 * the static helper. The helper invokes the module method and turns a null result into an
 * exception. It can also be called directly by code that already holds the resolved values.
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideAuthChainNavigationControllerFactory implements Factory<AuthChainNavigationController> {
  private final BaseMainModule module;

  private final Provider<NavigationIntentHelper> navigationIntentHelperProvider;

  /**
   * The module method expects the user_data preferences here, so this provider must be the one
   * bound to that name.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public BaseMainModule_ProvideAuthChainNavigationControllerFactory(BaseMainModule module,
      Provider<NavigationIntentHelper> navigationIntentHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.navigationIntentHelperProvider = navigationIntentHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AuthChainNavigationController get() {
    // No caching: every get() pulls fresh values from all three providers and constructs a new
    // controller, which matches the unscoped module method.
    return provideAuthChainNavigationController(module, navigationIntentHelperProvider.get(), sharedPreferencesProvider.get(), configurationRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideAuthChainNavigationControllerFactory create(
      BaseMainModule module, Provider<NavigationIntentHelper> navigationIntentHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new BaseMainModule_ProvideAuthChainNavigationControllerFactory(module, navigationIntentHelperProvider, sharedPreferencesProvider, configurationRepositoryProvider);
  }

  public static AuthChainNavigationController provideAuthChainNavigationController(
      BaseMainModule instance, NavigationIntentHelper helper, SharedPreferences userDataPreferences,
      ConfigurationRepository configurationRepository) {
    // Arguments go in the module method's order, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideAuthChainNavigationController(helper, userDataPreferences, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
