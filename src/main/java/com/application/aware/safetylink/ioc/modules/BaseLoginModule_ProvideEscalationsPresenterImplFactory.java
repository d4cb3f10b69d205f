/*
 * Turns BaseLoginModule.provideEscalationsPresenterImpl into a Factory for EscalationsPresenter.
 * Each get resolves the Application through its provider, builds a new presenter via the module
 * and throws NullPointerException if the module returns null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.escalation.EscalationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideEscalationsPresenterImplFactory implements Factory<EscalationsPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  public BaseLoginModule_ProvideEscalationsPresenterImplFactory(
      BaseLoginModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EscalationsPresenter get() {
    // No result is kept between calls, so two get calls yield two distinct presenters even though
    // they share the same Application when its provider is singleton-scoped.
    return provideEscalationsPresenterImpl(module, applicationProvider.get());
  }

  /**
   * This only stores its arguments; a null module or provider is not detected here and shows up as
   * a NullPointerException on the first get.
   */
  public static BaseLoginModule_ProvideEscalationsPresenterImplFactory create(
      BaseLoginModule module, Provider<Application> applicationProvider) {
    return new BaseLoginModule_ProvideEscalationsPresenterImplFactory(module, applicationProvider);
  }

  /**
   * This is the same check as get, without a provider, for callers that already hold the
   * Application instance.
   */
  public static EscalationsPresenter provideEscalationsPresenterImpl(
      BaseLoginModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideEscalationsPresenterImpl(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
