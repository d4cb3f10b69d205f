/*
 * Creates TabNormalPresenter objects from three dependencies: Application, SafetyTimer and user
 * SharedPreferences. get() pulls them from providers and delegates to
 * BaseMainModule.provideTabNormalPresenter. It needs the fewest inputs of the tab presenter
 * factories, with no coordinator and no comment repository.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.tabs.normal.TabNormalPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideTabNormalPresenterFactory implements Factory<TabNormalPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory resolves
   * none of its dependencies.
   */
  public BaseMainModule_ProvideTabNormalPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public TabNormalPresenter get() {
    return provideTabNormalPresenter(module, applicationProvider.get(), safetyTimerProvider.get(), userSharedPreferencesProvider.get());
  }

  public static BaseMainModule_ProvideTabNormalPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new BaseMainModule_ProvideTabNormalPresenterFactory(module, applicationProvider, safetyTimerProvider, userSharedPreferencesProvider);
  }

  public static TabNormalPresenter provideTabNormalPresenter(BaseMainModule instance,
      Application application, SafetyTimer safetyTimer, SharedPreferences sharedPreferences) {
    // Passes the three resolved values straight to the module. A null return becomes a
    // NullPointerException with this message, so injection sites can rely on a non-null presenter.
    return Preconditions.checkNotNull(instance.provideTabNormalPresenter(application, safetyTimer, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
