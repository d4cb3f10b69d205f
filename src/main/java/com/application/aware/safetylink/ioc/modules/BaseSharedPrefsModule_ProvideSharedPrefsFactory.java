/*
 * Supplies the SharedPreferences bound as @Named("default") by forwarding an Application to
 * BaseSharedPrefsModule.provideSharedPrefs. This class stores no instance; the @Singleton on the
 * module method lets the component hold a single copy. get() resolves the Application and
 * delegates to the static helper, which rejects a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSharedPrefsModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final BaseSharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public BaseSharedPrefsModule_ProvideSharedPrefsFactory(BaseSharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on each call, and the module method runs again each time this
    // factory is asked directly.
    return provideSharedPrefs(module, applicationProvider.get());
  }

  public static BaseSharedPrefsModule_ProvideSharedPrefsFactory create(BaseSharedPrefsModule module,
      Provider<Application> applicationProvider) {
    return new BaseSharedPrefsModule_ProvideSharedPrefsFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPrefs(BaseSharedPrefsModule instance,
      Application application) {
    // A null preferences object from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPrefs(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
