/*
 * Assembles a TabEmergencyPresenter from six dependencies: Application, SafetyTimer,
 * EmergencyModeCoordinator, user SharedPreferences, ConfigurationRepository and CommentRepository.
 * The factory keeps the module plus one Provider per dependency. get() resolves all six and
 * forwards them to the static provideTabEmergencyPresenter, which delegates to BaseMainModule and
 * refuses a null result. Unlike the assist, hazard and normal tab presenter factories, this one
 * also takes the configuration repository.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideTabEmergencyPresenterFactory implements Factory<TabEmergencyPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  private final Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public BaseMainModule_ProvideTabEmergencyPresenterFactory(
      BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.emergencyModeCoordinatorProvider = emergencyModeCoordinatorProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public TabEmergencyPresenter get() {
    // Each get() fetches all six dependencies again from their providers before calling the
    // module. The presenter's lifetime is therefore set by the module method and component
    // scoping, not by this factory.
    return provideTabEmergencyPresenter(module, applicationProvider.get(), safetyTimerProvider.get(), emergencyModeCoordinatorProvider.get(), userSharedPreferencesProvider.get(), configurationRepositoryProvider.get(), commentRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideTabEmergencyPresenterFactory create(
      BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new BaseMainModule_ProvideTabEmergencyPresenterFactory(module, applicationProvider, safetyTimerProvider, emergencyModeCoordinatorProvider, userSharedPreferencesProvider, configurationRepositoryProvider, commentRepositoryProvider);
  }

  public static TabEmergencyPresenter provideTabEmergencyPresenter(BaseMainModule instance,
      Application application, SafetyTimer safetyTimer,
      EmergencyModeCoordinator emergencyModeCoordinator, SharedPreferences sharedPreferences,
      ConfigurationRepository configurationRepository, CommentRepository commentRepository) {
    // The arguments go to the module in the same order as this method's parameters. A null return
    // triggers a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideTabEmergencyPresenter(application, safetyTimer, emergencyModeCoordinator, sharedPreferences, configurationRepository, commentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
