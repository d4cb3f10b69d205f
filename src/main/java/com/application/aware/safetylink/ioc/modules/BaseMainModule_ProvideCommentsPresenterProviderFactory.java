/*
 * Supplies a CommentsPresenterProvider by passing the Application from its provider to the
 * module's provideCommentsPresenterProvider method, with a null check on what comes back.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.comments.CommentsPresenterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideCommentsPresenterProviderFactory implements Factory<CommentsPresenterProvider> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideCommentsPresenterProviderFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentsPresenterProvider get() {
    // No instance is kept here, so every get() asks the application provider again and calls the
    // module method again.
    return provideCommentsPresenterProvider(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideCommentsPresenterProviderFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideCommentsPresenterProviderFactory(module, applicationProvider);
  }

  public static CommentsPresenterProvider provideCommentsPresenterProvider(BaseMainModule instance,
      Application application) {
    // Static so a caller that already holds an Application can obtain the value without providers;
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentsPresenterProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
