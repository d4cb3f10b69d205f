/*
 * Exposes BaseLoginModule.provideLoginPresenterImpl as a Factory for LoginPresenter. Each of the
 * three dependencies arrives as a Provider and is resolved afresh inside get. The module builds a
 * new presenter from them, and a null return triggers NullPointerException with a fixed message.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.auth.AuthErrorParser;
import com.application.aware.safetylink.auth.LoginPresenter;
import com.application.aware.safetylink.utils.ConstantsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideLoginPresenterImplFactory implements Factory<LoginPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthErrorParser> authErrorParserProvider;

  /**
   * Despite its name, this field is a Provider of ConstantsProvider; calling get on it yields the
   * ConstantsProvider instance handed to the module.
   */
  private final Provider<ConstantsProvider> constantsProvider;

  public BaseLoginModule_ProvideLoginPresenterImplFactory(
      BaseLoginModule module,
      Provider<Application> applicationProvider,
      Provider<AuthErrorParser> authErrorParserProvider,
      Provider<ConstantsProvider> constantsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authErrorParserProvider = authErrorParserProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public LoginPresenter get() {
    // The arguments are resolved in the order the module method declares them: application,
    // parser, constants. Because the parser provider is unscoped, each call here also creates a
    // new AuthErrorParser.
    return provideLoginPresenterImpl(
        module, applicationProvider.get(), authErrorParserProvider.get(), constantsProvider.get());
  }

  /**
   * The constructor and this method only record providers, so a dependency that cannot be resolved
   * fails at get rather than at creation.
   */
  public static BaseLoginModule_ProvideLoginPresenterImplFactory create(
      BaseLoginModule module,
      Provider<Application> applicationProvider,
      Provider<AuthErrorParser> authErrorParserProvider,
      Provider<ConstantsProvider> constantsProvider) {
    return new BaseLoginModule_ProvideLoginPresenterImplFactory(
        module, applicationProvider, authErrorParserProvider, constantsProvider);
  }

  /**
   * This static variant performs the same module call and non-null check for callers that already
   * hold all three resolved dependencies.
   */
  public static LoginPresenter provideLoginPresenterImpl(
      BaseLoginModule module,
      Application application,
      AuthErrorParser authErrorParser,
      ConstantsProvider constantsProvider) {
    return Preconditions.checkNotNull(
        module.provideLoginPresenterImpl(application, authErrorParser, constantsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
