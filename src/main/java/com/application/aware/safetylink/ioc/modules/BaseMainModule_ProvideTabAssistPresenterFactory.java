/*
 * Supplies TabAssistPresenter objects from five dependencies: Application, SafetyTimer, user
 * SharedPreferences, AssistModeCoordinator and CommentRepository. get() resolves them from
 * providers and passes them to BaseMainModule.provideTabAssistPresenter. Construction only
 * captures the module and the providers, so a failure inside any provider surfaces when get()
 * runs, not when the factory is built. Each get() repeats the lookups and the module call; the
 * factory itself caches nothing.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.assist.TabAssistPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideTabAssistPresenterFactory implements Factory<TabAssistPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  /**
   * The factory takes whichever SharedPreferences provider the component passes in; it does not
   * pick the preferences store itself.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<AssistModeCoordinator> assistModeCoordinatorProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public BaseMainModule_ProvideTabAssistPresenterFactory(
      BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<AssistModeCoordinator> assistModeCoordinatorProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.assistModeCoordinatorProvider = assistModeCoordinatorProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public TabAssistPresenter get() {
    // The five lookups run left to right in the order the static helper declares its parameters.
    // Every parameter type differs, so a mismatched reordering would not compile.
    return provideTabAssistPresenter(module, applicationProvider.get(), safetyTimerProvider.get(), userSharedPreferencesProvider.get(), assistModeCoordinatorProvider.get(), commentRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideTabAssistPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<AssistModeCoordinator> assistModeCoordinatorProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new BaseMainModule_ProvideTabAssistPresenterFactory(module, applicationProvider, safetyTimerProvider, userSharedPreferencesProvider, assistModeCoordinatorProvider, commentRepositoryProvider);
  }

  public static TabAssistPresenter provideTabAssistPresenter(BaseMainModule instance,
      Application application, SafetyTimer safetyTimer, SharedPreferences sharedPreferences,
      AssistModeCoordinator assistModeCoordinator, CommentRepository commentRepository) {
    // The module's result must not be null; a null triggers a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTabAssistPresenter(application, safetyTimer, sharedPreferences, assistModeCoordinator, commentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
