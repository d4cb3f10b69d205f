/*
 * Wraps BaseLoginModule.provideResetPasswordPresenter as a Factory for ResetPasswordPresenter.
 * Each get resolves the Application, the ResetPasswordRepository and a SharedPreferences instance
 * from their providers. It then passes them to the module and throws NullPointerException if the
 * module returns null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.reset_password.ResetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> appProvider;

  private final Provider<ResetPasswordRepository> repositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public BaseLoginModule_ProvideResetPasswordPresenterFactory(
      BaseLoginModule module,
      Provider<Application> appProvider,
      Provider<ResetPasswordRepository> repositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Argument order must match the module's parameters, application, repository, then
    // preferences, since all three are different types and are passed positionally.
    return provideResetPasswordPresenter(
        module,
        appProvider.get(),
        repositoryProvider.get(),
        mSharedPreferencesProvider.get());
  }

  /**
   * Providers are only stored here. None is called until get, so a failing repository or
   * preferences binding surfaces only on the first request.
   */
  public static BaseLoginModule_ProvideResetPasswordPresenterFactory create(
      BaseLoginModule module,
      Provider<Application> appProvider,
      Provider<ResetPasswordRepository> repositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new BaseLoginModule_ProvideResetPasswordPresenterFactory(
        module, appProvider, repositoryProvider, mSharedPreferencesProvider);
  }

  /**
   * The parameter names differ from the module's, but the values go to
   * provideResetPasswordPresenter in the same positions and pass the same non-null check.
   */
  public static ResetPasswordPresenter provideResetPasswordPresenter(
      BaseLoginModule module,
      Application application,
      ResetPasswordRepository repository,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        module.provideResetPasswordPresenter(application, repository, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
