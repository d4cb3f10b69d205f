/*
 * Supplies a SafetyTimer from the Application and two SharedPreferences instances, the safety
 * preferences and the user preferences. Each comes from its own provider on every request. They
 * are passed to the module's provideSafetyTimer method, and a null result is rejected.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideSafetyTimerFactory implements Factory<SafetyTimer> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Both preference providers have the same type, so the compiler cannot catch them being swapped.
   * The constructor, create and provideSafetyTimer all take the safety one before the user one.
   */
  private final Provider<SharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public BaseMainModule_ProvideSafetyTimerFactory(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> safetySharedPreferencesProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SafetyTimer get() {
    // Resolution order is application, then safety preferences, then user preferences, matching
    // the module method's parameter order. A throwing provider stops the remaining ones from being
    // called.
    return provideSafetyTimer(module, applicationProvider.get(), safetySharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static BaseMainModule_ProvideSafetyTimerFactory create(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> safetySharedPreferencesProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new BaseMainModule_ProvideSafetyTimerFactory(module, applicationProvider, safetySharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static SafetyTimer provideSafetyTimer(BaseMainModule instance, Application application,
      SharedPreferences safetySharedPreferences, SharedPreferences userSharedPreferences) {
    // Throws NullPointerException with this message if the module returns null; otherwise it
    // returns the timer unchanged.
    return Preconditions.checkNotNull(instance.provideSafetyTimer(application, safetySharedPreferences, userSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
