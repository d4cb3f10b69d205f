/*
 * Supplies MainPresenter by calling the module's provideMainPresenter with ten dependencies pulled
 * from providers. The constructor and create only store the module and the providers, and nothing
 * is resolved until get. get calls every provider once, in the module method's parameter order,
 * and forwards the values to the static provideMainPresenter. That static method calls the module
 * and fails with NullPointerException if the module returns null. No result is cached, so each get
 * produces a new presenter and asks each provider again, which for unscoped dependencies can also
 * mean new instances of those.
 */
package com.application.aware.constructionapp.ioc.modules;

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

/**
 * A {@link Factory Factory} for {@link MainPresenter}.
 */
public final class ConstructionMainContentModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  /**
   * This is the module whose provideMainPresenter is invoked, so if a subclass of the module is
   * supplied, its override decides which presenter is built.
   */
  private final ConstructionMainContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  /**
   * Must supply the SharedPreferences qualified as user_data, since the module method declares
   * that qualifier for this parameter.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<AssistModeCoordinator> assistModeCoordinatorProvider;

  private final Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider;

  private final Provider<HazardModeCoordinator> hazardModeCoordinatorProvider;

  private final Provider<SignInfo> signInfoProvider;

  /**
   * Like the other provider fields, this one is read only in get, so the observable is fetched
   * again each time a presenter is built.
   */
  private final Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The argument order here, in create and in get must stay aligned with the module method:
   * application, safety timer, preferences, the assist, emergency and hazard coordinators, sign
   * info, the overdue observable, the profile repository and the configuration repository.
   */
  public ConstructionMainContentModule_ProvideMainPresenterFactory(ConstructionMainContentModule module,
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
    // Java evaluates these arguments left to right, so if any provider throws, the exception
    // propagates, no presenter is built and later providers are not called.
    return provideMainPresenter(this.module, this.applicationProvider.get(), this.safetyTimerProvider.get(), this.userSharedPreferencesProvider.get(), this.assistModeCoordinatorProvider.get(), this.emergencyModeCoordinatorProvider.get(), this.hazardModeCoordinatorProvider.get(), this.signInfoProvider.get(), this.signOffOverdueStatusObservableProvider.get(), this.profileRepositoryProvider.get(), this.configurationRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters, returning a new factory on
   * each call.
   */
  public static ConstructionMainContentModule_ProvideMainPresenterFactory create(
      ConstructionMainContentModule module, Provider<Application> applicationProvider,
      Provider<SafetyTimer> safetyTimerProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<AssistModeCoordinator> assistModeCoordinatorProvider,
      Provider<EmergencyModeCoordinator> emergencyModeCoordinatorProvider,
      Provider<HazardModeCoordinator> hazardModeCoordinatorProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConstructionMainContentModule_ProvideMainPresenterFactory(module, applicationProvider, safetyTimerProvider, userSharedPreferencesProvider, assistModeCoordinatorProvider, emergencyModeCoordinatorProvider, hazardModeCoordinatorProvider, signInfoProvider, signOffOverdueStatusObservableProvider, profileRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Lets callers build the presenter from ready values without providers; the module is called
   * first, then checkNotNull checks its result.
   */
  public static MainPresenter provideMainPresenter(ConstructionMainContentModule instance,
      Application application, SafetyTimer safetyTimer, SharedPreferences userSharedPreferences,
      AssistModeCoordinator assistModeCoordinator,
      EmergencyModeCoordinator emergencyModeCoordinator,
      HazardModeCoordinator hazardModeCoordinator, SignInfo signInfo,
      SignOffOverdueStatusObservable signOffOverdueStatusObservable,
      ProfileRepository profileRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNull(instance.provideMainPresenter(application, safetyTimer, userSharedPreferences, assistModeCoordinator, emergencyModeCoordinator, hazardModeCoordinator, signInfo, signOffOverdueStatusObservable, profileRepository, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
