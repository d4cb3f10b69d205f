/*
 * Supplies a CompanionTestModePresenter built from an Application and a SharedPreferences. Both
 * are fetched from their providers on each request and passed to the module's
 * provideCompanionTestModePresenter method, whose result must not be null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.preferences.companion.CompanionTestModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideCompanionTestModePresenterFactory implements Factory<CompanionTestModePresenter> {
  private final BaseMainModule module;

  private final Provider<Application> appProvider;

  /**
   * Resolved anew on each get(); which preferences instance it yields is decided by the provider
   * passed into the constructor or create.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseMainModule_ProvideCompanionTestModePresenterFactory(BaseMainModule module,
      Provider<Application> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CompanionTestModePresenter get() {
    // Java evaluates arguments left to right, so the Application is fetched before the
    // SharedPreferences. Neither is touched until get() runs.
    return provideCompanionTestModePresenter(module, appProvider.get(), sharedPreferencesProvider.get());
  }

  public static BaseMainModule_ProvideCompanionTestModePresenterFactory create(BaseMainModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseMainModule_ProvideCompanionTestModePresenterFactory(module, appProvider, sharedPreferencesProvider);
  }

  public static CompanionTestModePresenter provideCompanionTestModePresenter(BaseMainModule instance,
      Application app, SharedPreferences sharedPreferences) {
    // Returns the module's value as is, or throws NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideCompanionTestModePresenter(app, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
