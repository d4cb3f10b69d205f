/*
 * Supplies the SharedPreferences bound as @Named("timer") by passing an Application to
 * BaseSharedPrefsModule.provideSharedPrefsSafetyTimer. Like the other preference factories, it
 * keeps only the module and the provider; single-instance behaviour comes from the @Singleton on
 * the module method, not from this class.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory implements Factory<SharedPreferences> {
  private final BaseSharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory(BaseSharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Reads the Application at call time and returns whatever the module opens for the timer file.
    return provideSharedPrefsSafetyTimer(module, applicationProvider.get());
  }

  public static BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory create(
      BaseSharedPrefsModule module, Provider<Application> applicationProvider) {
    return new BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPrefsSafetyTimer(BaseSharedPrefsModule instance,
      Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSharedPrefsSafetyTimer(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
