/*
 * Produces CommentPresenter instances for Dagger by forwarding to
 * BaseMainModule.provideCommentPresenter. The module and providers for the Application,
 * CommentRepository and SafetyTimer are held from construction. get() resolves all three and
 * passes them to the static helper, which calls the module and rejects null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.main.CommentPresenter;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideCommentPresenterFactory implements Factory<CommentPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  public BaseMainModule_ProvideCommentPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SafetyTimer> safetyTimerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.safetyTimerProvider = safetyTimerProvider;
  }

  @Override
  public CommentPresenter get() {
    // Each get() asks all three providers again and makes a new presenter. The module scopes the
    // repository and timer bindings as singletons, so those two providers are expected to hand
    // back the shared instances.
    return provideCommentPresenter(module, applicationProvider.get(), commentRepositoryProvider.get(), safetyTimerProvider.get());
  }

  public static BaseMainModule_ProvideCommentPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SafetyTimer> safetyTimerProvider) {
    return new BaseMainModule_ProvideCommentPresenterFactory(module, applicationProvider, commentRepositoryProvider, safetyTimerProvider);
  }

  public static CommentPresenter provideCommentPresenter(BaseMainModule instance,
      Application application, CommentRepository commentRepository, SafetyTimer safetyTimer) {
    // Argument order follows the module method: application, then repository, then timer. A null
    // result throws.
    return Preconditions.checkNotNull(instance.provideCommentPresenter(application, commentRepository, safetyTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
