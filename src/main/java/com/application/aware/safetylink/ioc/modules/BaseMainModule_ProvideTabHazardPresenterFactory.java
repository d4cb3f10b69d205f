/*
 * Provides TabHazardPresenter objects. get() resolves the Application, HazardModeCoordinator, user
 * SharedPreferences, SafetyTimer and CommentRepository from the stored providers. It passes them,
 * in that order, through the static helper to BaseMainModule.provideTabHazardPresenter. create
 * only wraps the constructor, and provideTabHazardPresenter allows a direct call with objects
 * already resolved.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideTabHazardPresenterFactory implements Factory<TabHazardPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The coordinator comes before the preferences and the timer in every parameter list here,
   * unlike the assist factory. This order must stay the same across the constructor, create and
   * get().
   */
  private final Provider<HazardModeCoordinator> coordinatorProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public BaseMainModule_ProvideTabHazardPresenterFactory(
      BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<HazardModeCoordinator> coordinatorProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public TabHazardPresenter get() {
    // If a provider throws, the exception leaves get() before the module method is reached, so no
    // partly built presenter exists.
    return provideTabHazardPresenter(module, applicationProvider.get(), coordinatorProvider.get(), userSharedPreferencesProvider.get(), safetyTimerProvider.get(), commentRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideTabHazardPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<HazardModeCoordinator> coordinatorProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new BaseMainModule_ProvideTabHazardPresenterFactory(module, applicationProvider, coordinatorProvider, userSharedPreferencesProvider, safetyTimerProvider, commentRepositoryProvider);
  }

  public static TabHazardPresenter provideTabHazardPresenter(BaseMainModule instance,
      Application application, HazardModeCoordinator coordinator,
      SharedPreferences sharedPreferences, SafetyTimer safetyTimer,
      CommentRepository commentRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTabHazardPresenter(application, coordinator, sharedPreferences, safetyTimer, commentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
