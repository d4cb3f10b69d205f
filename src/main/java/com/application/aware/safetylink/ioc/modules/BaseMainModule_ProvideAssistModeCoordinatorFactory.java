/*
 * Connects BaseMainModule.provideAssistModeCoordinator to Dagger's Factory contract. get() reads
 * the Application from its provider and delegates through the static helper, which calls the
 * module and refuses null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideAssistModeCoordinatorFactory implements Factory<AssistModeCoordinator> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideAssistModeCoordinatorFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssistModeCoordinator get() {
    // Each call constructs another AssistModeCoordinatorImpl. The one-per-component rule from
    // @Singleton is kept by whatever caches this factory's output, not by this class.
    return provideAssistModeCoordinator(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideAssistModeCoordinatorFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideAssistModeCoordinatorFactory(module, applicationProvider);
  }

  public static AssistModeCoordinator provideAssistModeCoordinator(BaseMainModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideAssistModeCoordinator(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
