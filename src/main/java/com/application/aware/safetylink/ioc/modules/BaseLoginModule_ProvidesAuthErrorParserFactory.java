/*
 * Lets Dagger build an AuthErrorParser from BaseLoginModule on request. get() pulls the
 * Application from its provider and passes it, with the stored module, to the static
 * providesAuthErrorParser. That static method can also be called directly, without a factory
 * instance.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.auth.AuthErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvidesAuthErrorParserFactory implements Factory<AuthErrorParser> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  public BaseLoginModule_ProvidesAuthErrorParserFactory(BaseLoginModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthErrorParser get() {
    return providesAuthErrorParser(module, applicationProvider.get());
  }

  public static BaseLoginModule_ProvidesAuthErrorParserFactory create(BaseLoginModule module,
      Provider<Application> applicationProvider) {
    return new BaseLoginModule_ProvidesAuthErrorParserFactory(module, applicationProvider);
  }

  public static AuthErrorParser providesAuthErrorParser(BaseLoginModule instance,
      Application application) {
    // A null from the module method becomes a NullPointerException carrying this message, so no
    // null dependency is handed out.
    return Preconditions.checkNotNull(instance.providesAuthErrorParser(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
