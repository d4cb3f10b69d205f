/*
 * Supplies a ServersPresenter built from the Application, the user SharedPreferences and a
 * ConstantsProvider. Each is resolved from its provider when get() runs and passed to the module's
 * provideServersPresenter method, which must not return null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.ServersPresenter;
import com.application.aware.safetylink.utils.ConstantsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideServersPresenterFactory implements Factory<ServersPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * This field is a provider of ConstantsProvider instances, not a ConstantsProvider itself; its
   * get() yields the object that is handed to the module.
   */
  private final Provider<ConstantsProvider> constantsProvider;

  public BaseMainModule_ProvideServersPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConstantsProvider> constantsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public ServersPresenter get() {
    // Dependencies are fetched in the order application, preferences, constants on every call, and
    // nothing is kept between calls.
    return provideServersPresenter(module, applicationProvider.get(), userSharedPreferencesProvider.get(), constantsProvider.get());
  }

  public static BaseMainModule_ProvideServersPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConstantsProvider> constantsProvider) {
    return new BaseMainModule_ProvideServersPresenterFactory(module, applicationProvider, userSharedPreferencesProvider, constantsProvider);
  }

  /**
   * Lets a caller that already holds the three instances obtain the presenter without going
   * through providers. The argument order must match the module method.
   */
  public static ServersPresenter provideServersPresenter(BaseMainModule instance,
      Application application, SharedPreferences userSharedPreferences,
      ConstantsProvider constantsProvider) {
    // checkNotNull passes a non-null presenter through and throws NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(instance.provideServersPresenter(application, userSharedPreferences, constantsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
