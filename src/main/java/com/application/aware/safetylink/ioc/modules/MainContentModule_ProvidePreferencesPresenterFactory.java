/*
 * Builds the PreferencesPresenter for Dagger from MainContentModule. The factory stores the module
 * and three providers, for the Application, the SharedPreferences and the SignInfo. On each get()
 * it resolves them in that order and passes them to the static helper, which calls the module and
 * throws if the result is null. The base module binding is unscoped and builds with new, so each
 * get() returns a new PreferencesPresenterImpl.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.preferences.PreferencesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainContentModule_ProvidePreferencesPresenterFactory implements Factory<PreferencesPresenter> {
  private final MainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SignInfo> signInfoProvider;

  public MainContentModule_ProvidePreferencesPresenterFactory(MainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.signInfoProvider = signInfoProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // If a provider throws, the later ones are not called and no presenter is built.
    return providePreferencesPresenter(module, applicationProvider.get(), userSharedPreferencesProvider.get(), signInfoProvider.get());
  }

  public static MainContentModule_ProvidePreferencesPresenterFactory create(MainContentModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider) {
    return new MainContentModule_ProvidePreferencesPresenterFactory(module, applicationProvider, userSharedPreferencesProvider, signInfoProvider);
  }

  /**
   * The Application arrives under the name context, matching the module method's parameter; values
   * are passed through unchanged.
   */
  public static PreferencesPresenter providePreferencesPresenter(MainContentModule instance,
      Application context, SharedPreferences sharedPreferences, SignInfo signInfo) {
    return Preconditions.checkNotNull(instance.providePreferencesPresenter(context, sharedPreferences, signInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
