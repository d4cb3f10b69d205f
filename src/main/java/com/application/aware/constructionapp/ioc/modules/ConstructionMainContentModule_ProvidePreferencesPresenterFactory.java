/*
 * Dagger factory that builds a PreferencesPresenter by resolving the Application, user
 * SharedPreferences and SignInfo from their providers and handing them to
 * ConstructionMainContentModule.providePreferencesPresenter. Callers either use it as a Factory
 * through get(), or call the static providePreferencesPresenter directly when the three values are
 * already in hand. Both paths end in the same null check. Nothing is cached here, so each get()
 * makes a fresh module call.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.preferences.PreferencesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstructionMainContentModule_ProvidePreferencesPresenterFactory
    implements Factory<PreferencesPresenter> {
  private final ConstructionMainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SignInfo> signInfoProvider;

  public ConstructionMainContentModule_ProvidePreferencesPresenterFactory(
      ConstructionMainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.signInfoProvider = signInfoProvider;
  }

  /**
   * Each call pulls a current value from all three providers, in the module method's parameter
   * order, so whether those dependencies are shared is decided by the providers, not by this
   * class.
   */
  @Override
  public PreferencesPresenter get() {
    return providePreferencesPresenter(
        module, applicationProvider.get(), userSharedPreferencesProvider.get(), signInfoProvider.get());
  }

  public static ConstructionMainContentModule_ProvidePreferencesPresenterFactory create(
      ConstructionMainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider) {
    return new ConstructionMainContentModule_ProvidePreferencesPresenterFactory(
        module, applicationProvider, userSharedPreferencesProvider, signInfoProvider);
  }

  public static PreferencesPresenter providePreferencesPresenter(
      ConstructionMainContentModule module, Application application,
      SharedPreferences userSharedPreferences, SignInfo signInfo) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so the null never reaches the injected field.
    return Preconditions.checkNotNull(
        module.providePreferencesPresenter(application, userSharedPreferences, signInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
