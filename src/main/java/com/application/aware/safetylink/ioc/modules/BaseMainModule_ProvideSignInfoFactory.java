/*
 * Supplies SignInfo objects to a Dagger graph. get() takes the current Application from its
 * provider and passes it, with the stored BaseMainModule, to the static provideSignInfo. That
 * method calls the module's own provision method and rejects a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.main.sign.SignInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideSignInfoFactory implements Factory<SignInfo> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideSignInfoFactory(
      BaseMainModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignInfo get() {
    return provideSignInfo(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideSignInfoFactory create(
      BaseMainModule module, Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideSignInfoFactory(module, applicationProvider);
  }

  public static SignInfo provideSignInfo(BaseMainModule instance, Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSignInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
