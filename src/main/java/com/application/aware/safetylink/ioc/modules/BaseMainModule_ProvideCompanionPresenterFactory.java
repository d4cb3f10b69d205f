/*
 * Supplies a CompanionPresenter by resolving the Application from its provider and giving it to
 * the module's provideCompanionPresenter method, refusing a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.companion.CompanionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideCompanionPresenterFactory implements Factory<CompanionPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideCompanionPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanionPresenter get() {
    // The Application is resolved on each call, and the module method runs again each time,
    // because this class caches nothing.
    return provideCompanionPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideCompanionPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideCompanionPresenterFactory(module, applicationProvider);
  }

  public static CompanionPresenter provideCompanionPresenter(BaseMainModule instance,
      Application application) {
    // checkNotNull returns the presenter unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompanionPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
