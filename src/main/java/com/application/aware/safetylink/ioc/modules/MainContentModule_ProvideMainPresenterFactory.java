/*
 * Builds the MainPresenter for Dagger by resolving ten dependency providers and handing their
 * values to MainContentModule.provideMainPresenter. The constructor and create() only store the
 * providers, so no dependency is created until get() runs. Each get() calls every provider once,
 * in parameter order, and passes the results positionally to the static provideMainPresenter. That
 * helper invokes the module and throws if the module returns null. Because the base module binding
 * is unscoped and builds with new, each get() then yields a new MainPresenterImpl.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.MainPresenter;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainContentModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The module whose provideMainPresenter is called. Since that method is protected, a subclass
   * instance passed here can change what is built.
   */
  private final MainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  /**
   * Must supply the user_data SharedPreferences the module method asks for; this class relies on
   * the caller to wire the matching provider.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<AssistModeCoordinator> assistModeCoordinatorProvider;

  private final Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider;

  private final Provider<HazardModeCoordinator> hazardModeCoordinatorProvider;

  private final Provider<SignInfo> signInfoProvider;

  private final Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores references; nothing is resolved yet, so building the factory creates no
   * dependencies.
   */
  public MainContentModule_ProvideMainPresenterFactory(MainContentModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<AssistModeCoordinator> assistModeCoordinatorProvider,
      Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider,
      Provider<HazardModeCoordinator> hazardModeCoordinatorProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.assistModeCoordinatorProvider = assistModeCoordinatorProvider;
    this.emergencyModeCoordinatorProvider = emergencyModeCoordinatorProvider;
    this.hazardModeCoordinatorProvider = hazardModeCoordinatorProvider;
    this.signInfoProvider = signInfoProvider;
    this.signOffOverdueStatusObservableProvider = signOffOverdueStatusObservableProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right, so the application provider is asked first and the
    // configuration repository provider last. If one provider throws, the later ones are never
    // called and no presenter is made.
    return provideMainPresenter(module, applicationProvider.get(), safetyTimerProvider.get(), userSharedPreferencesProvider.get(), assistModeCoordinatorProvider.get(), emergencyModeCoordinatorProvider.get(), hazardModeCoordinatorProvider.get(), signInfoProvider.get(), signOffOverdueStatusObservableProvider.get(), profileRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The provider order must mirror the module method's
   * parameters, since get() relies on that order.
   */
  public static MainContentModule_ProvideMainPresenterFactory create(MainContentModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<AssistModeCoordinator> assistModeCoordinatorProvider,
      Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider,
      Provider<HazardModeCoordinator> hazardModeCoordinatorProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MainContentModule_ProvideMainPresenterFactory(module, applicationProvider, safetyTimerProvider, userSharedPreferencesProvider, assistModeCoordinatorProvider, emergencyModeCoordinatorProvider, hazardModeCoordinatorProvider, signInfoProvider, signOffOverdueStatusObservableProvider, profileRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Static so a caller holding ready values can build the presenter without a factory instance;
   * values are passed through unchanged.
   */
  public static MainPresenter provideMainPresenter(MainContentModule instance,
      Application application, SafetyTimer safetyTimer, SharedPreferences sharedPreferences,
      AssistModeCoordinator assistModeCoordinator,
      EmergencyModeCoordinator emergencyModeCoordinator,
      HazardModeCoordinator hazardModeCoordinator, SignInfo signInfo,
      SignOffOverdueStatusObservable signOffOverdueStatusObservable,
      ProfileRepository profileRepository,
      ConfigurationRepository configurationRepository) {
    // This call to a protected module method compiles because the factory sits in the same package
    // as MainContentModule. A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMainPresenter(application, safetyTimer, sharedPreferences, assistModeCoordinator, emergencyModeCoordinator, hazardModeCoordinator, signInfo, signOffOverdueStatusObservable, profileRepository, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
