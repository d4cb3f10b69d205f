/*
 * Supplies the SharedPreferences bound as @Named("user_data") by passing an Application to
 * BaseSharedPrefsModule.provideSharedPrefsUserData. The factory holds just the module and
 * provider; the @Singleton on the module method is what keeps one instance.
 * BaseTabsModule.provideTabPageFactory asks for this same qualified binding.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory implements Factory<SharedPreferences> {
  private final BaseSharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory(BaseSharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched per call before the module opens the user_data file.
    return provideSharedPrefsUserData(module, applicationProvider.get());
  }

  public static BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory create(
      BaseSharedPrefsModule module, Provider<Application> applicationProvider) {
    return new BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPrefsUserData(BaseSharedPrefsModule instance,
      Application application) {
    // A null result from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSharedPrefsUserData(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
