/*
 * Builds the main content presenter on demand. The constructor only stores the module and two
 * providers, and each get resolves the application and the user_data preferences at that moment
 * before passing them to the module. Resolving at get time rather than at construction lets the
 * factory be wired before its dependencies exist. Nothing is cached, matching the unscoped
 * binding, so every get yields a new presenter.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.main.ConstructionMainContentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory Factory} for {@link ConstructionMainContentPresenter}.
 */
public final class ConstructionMainContentModule_ProvideMainContentPresenterFactory implements Factory<ConstructionMainContentPresenter> {
  private final ConstructionMainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ConstructionMainContentModule_ProvideMainContentPresenterFactory(ConstructionMainContentModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ConstructionMainContentPresenter get() {
    // Providers are read in the order of the module method's parameters, application first, then
    // preferences.
    return provideMainContentPresenter(this.module, this.applicationProvider.get(), this.userSharedPreferencesProvider.get());
  }

  public static ConstructionMainContentModule_ProvideMainContentPresenterFactory create(ConstructionMainContentModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ConstructionMainContentModule_ProvideMainContentPresenterFactory(module, applicationProvider, userSharedPreferencesProvider);
  }

  /**
   * Can be used without a factory instance; checkNotNull throws NullPointerException with the
   * given message if the module returns null.
   */
  public static ConstructionMainContentPresenter provideMainContentPresenter(ConstructionMainContentModule instance,
      Application application, SharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNull(instance.provideMainContentPresenter(application, userSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
