/*
 * Builds and holds the construction app's dependency graph, then writes dependencies into
 * activities, fragments, presenters, services and threads on request. A Builder collects module
 * instances and fills defaults; the constructor keeps four modules for later direct calls, and
 * initialize turns module factories into lazily built, memoized providers for shared objects such
 * as the user-data SharedPreferences, the configuration and profile repositories, the safety timer
 * and two REST service factories. Each public inject overload hands its target to a private helper
 * that fills fields through the matching MembersInjector. Shared objects come from those providers
 * and exist once per component, while presenters, navigation controllers and tab page factories
 * come from private getters and are new on every injection. All provider fields are set during
 * construction, before any inject call can read them.
 */
package com.application.aware.constructionapp.ioc;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvideConstantsProviderFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvideMainContentPresenterFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvideMainPresenterFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvideNotificationIntentHelperFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvidePreferencesPresenterFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionRestServiceModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionRestServiceModule_ProvideRestServiceFactoryFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionTabsModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionTabsModule_ProvideTabDefinitionsFactory;
import com.application.aware.constructionapp.ioc.modules.ConstructionTabsModule_ProvideTabPageFactoryFactory;
import com.application.aware.constructionapp.ioc.modules.MapModule;
import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.constructionapp.main.ConstructionMainActivity_MembersInjector;
import com.application.aware.constructionapp.main.ConstructionMainContentFragment;
import com.application.aware.constructionapp.main.ConstructionMainContentFragment_MembersInjector;
import com.application.aware.constructionapp.main.ConstructionMainContentPresenter;
import com.application.aware.constructionapp.main.GeocodingActivity;
import com.application.aware.constructionapp.main.GeocodingActivity_MembersInjector;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnFragment;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnFragment_MembersInjector;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnPresenter;
import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.application.aware.constructionapp.ui.LocationCustomTextInputEditText;
import com.application.aware.constructionapp.ui.LocationCustomTextInputEditText_MembersInjector;
import com.application.aware.safetylink.attachments.AttachmentsFragment;
import com.application.aware.safetylink.attachments.AttachmentsFragment_MembersInjector;
import com.application.aware.safetylink.attachments.AttachmentsPresenter;
import com.application.aware.safetylink.attachments.UploadService;
import com.application.aware.safetylink.attachments.UploadService_MembersInjector;
import com.application.aware.safetylink.auth.AuthChainActivity;
import com.application.aware.safetylink.auth.AuthChainActivity_MembersInjector;
import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.auth.AuthChainTermOfUseFragment;
import com.application.aware.safetylink.auth.AuthChainTermOfUseFragment_MembersInjector;
import com.application.aware.safetylink.auth.AuthChainWebViewActivity;
import com.application.aware.safetylink.auth.AuthChainWebViewActivity_MembersInjector;
import com.application.aware.safetylink.auth.AuthErrorParser;
import com.application.aware.safetylink.auth.BaseLoginPresenter;
import com.application.aware.safetylink.auth.BaseLoginPresenterImpl;
import com.application.aware.safetylink.auth.BaseLoginPresenterImpl_MembersInjector;
import com.application.aware.safetylink.auth.DeviceActivationActivity;
import com.application.aware.safetylink.auth.DeviceActivationActivity_MembersInjector;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.auth.LoginActivity_MembersInjector;
import com.application.aware.safetylink.auth.LoginFragment;
import com.application.aware.safetylink.auth.LoginFragment_MembersInjector;
import com.application.aware.safetylink.auth.LoginPresenter;
import com.application.aware.safetylink.auth.LoginPresenterImpl;
import com.application.aware.safetylink.auth.LoginPresenterImpl_MembersInjector;
import com.application.aware.safetylink.auth.ServersFragment;
import com.application.aware.safetylink.auth.ServersFragment_MembersInjector;
import com.application.aware.safetylink.auth.ServersPresenter;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.auth.SplashScreenActivity_MembersInjector;
import com.application.aware.safetylink.auth.SplashScreenPresenter;
import com.application.aware.safetylink.auth.SupportFragment;
import com.application.aware.safetylink.auth.SupportFragment_MembersInjector;
import com.application.aware.safetylink.auth.TermOfUsePresenter;
import com.application.aware.safetylink.auth.TermOfUsePresenterImpl;
import com.application.aware.safetylink.auth.TermOfUsePresenterImpl_MembersInjector;
import com.application.aware.safetylink.camera.CameraActivity;
import com.application.aware.safetylink.camera.CameraActivity_MembersInjector;
import com.application.aware.safetylink.comments.CommentFragment;
import com.application.aware.safetylink.comments.CommentFragment_MembersInjector;
import com.application.aware.safetylink.comments.CommentsPresenterImpl;
import com.application.aware.safetylink.comments.CommentsPresenterImpl_MembersInjector;
import com.application.aware.safetylink.comments.CommentsPresenterProvider;
import com.application.aware.safetylink.companion.FitkatThread;
import com.application.aware.safetylink.companion.FitkatThread_MembersInjector;
import com.application.aware.safetylink.core.communication.CommunicationsThread;
import com.application.aware.safetylink.core.communication.CommunicationsThread_MembersInjector;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.core.location.LocationPosition_MembersInjector;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.core.mon.MonitorCenterState_MembersInjector;
import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitorFactory;
import com.application.aware.safetylink.data.AppVersionRepository;
import com.application.aware.safetylink.data.AttachmentsRepository;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.DeviceManagementRepository;
import com.application.aware.safetylink.data.EscalationsRepository;
import com.application.aware.safetylink.data.ManualLocationsRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule_ProvideApplicationFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideBaseLoginPresenterImplFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideEscalationsPresenterImplFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideLoginPresenterImplFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideResetPasswordPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideSplashScreenPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideTermOfUsePresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvideUserInfoPresenterImplFactory;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule_ProvidesAuthErrorParserFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideAppInfoPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideAssistModeCoordinatorFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideAttachmentsPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideAuthChainNavigationControllerFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCameraPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCommentPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCommentRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCommentsPresenterProviderFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCompanionPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideCompanionTestModePresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideDeviceScanPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideDisplayPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideEmergencyModeCoordinatorFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideGpsInfoPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideHazardModeCoordinatorFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideMainContentPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideManualLocationsPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideManualLocationsRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideNotificationsPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideSafetyTimerFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideServersPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideSignInfoFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideSignOffStatusManagerFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideSignOnPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideTabAssistPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideTabEmergencyPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideTabHazardPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideTabNormalPresenterFactory;
import com.application.aware.safetylink.ioc.modules.BaseMainModule_ProvideTimerStateMonitorFactoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideAppVersionRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideAttachmentsAPIFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideConfigurationRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideCookieHolderFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideEscalationsRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideGsonFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideHttpClientFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideProfileRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideResetPasswordRepositoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule_ProvideRestServiceFactoryFactory;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory;
import com.application.aware.safetylink.location.FusedLocationThread;
import com.application.aware.safetylink.location.FusedLocationThread_MembersInjector;
import com.application.aware.safetylink.location.GpsInfoFragment;
import com.application.aware.safetylink.location.GpsInfoFragment_MembersInjector;
import com.application.aware.safetylink.location.GpsInfoPresenter;
import com.application.aware.safetylink.location.GpsInfoPresenterImpl;
import com.application.aware.safetylink.location.GpsInfoPresenterImpl_MembersInjector;
import com.application.aware.safetylink.location.LocationThread;
import com.application.aware.safetylink.location.LocationThread_MembersInjector;
import com.application.aware.safetylink.location.ManualLocationFragment;
import com.application.aware.safetylink.location.ManualLocationFragment_MembersInjector;
import com.application.aware.safetylink.location.ManualLocationsPresenter;
import com.application.aware.safetylink.location.ManualLocationsPresenterImpl;
import com.application.aware.safetylink.location.ManualLocationsPresenterImpl_MembersInjector;
import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.main.BaseMainActivity_MembersInjector;
import com.application.aware.safetylink.main.BaseMainContentPresenterImpl;
import com.application.aware.safetylink.main.CommentContentFragment;
import com.application.aware.safetylink.main.CommentContentFragment_MembersInjector;
import com.application.aware.safetylink.main.CommentPresenter;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.MainContentFragment;
import com.application.aware.safetylink.main.MainContentFragment_MembersInjector;
import com.application.aware.safetylink.main.MainContentPresenter;
import com.application.aware.safetylink.main.MainPresenter;
import com.application.aware.safetylink.main.MainPresenterImpl;
import com.application.aware.safetylink.main.sign.BaseSignFragment;
import com.application.aware.safetylink.main.sign.BaseSignFragment_MembersInjector;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.SignOnFormFragment;
import com.application.aware.safetylink.main.sign.SignOnFormFragment_MembersInjector;
import com.application.aware.safetylink.main.sign.SignPresenter;
import com.application.aware.safetylink.main.sign.SignPresenterImpl;
import com.application.aware.safetylink.main.sign.SignPresenterImpl_MembersInjector;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.TabPageFactory;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.assist.TabAssistFragment;
import com.application.aware.safetylink.main.tabs.assist.TabAssistFragment_MembersInjector;
import com.application.aware.safetylink.main.tabs.assist.TabAssistPresenter;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyFragment;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyFragment_MembersInjector;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyPresenter;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardFragment;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardFragment_MembersInjector;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardPresenter;
import com.application.aware.safetylink.main.tabs.journey.TabJourneyFragment;
import com.application.aware.safetylink.main.tabs.journey.TabJourneyFragment_MembersInjector;
import com.application.aware.safetylink.main.tabs.normal.TabNormalFragment;
import com.application.aware.safetylink.main.tabs.normal.TabNormalFragment_MembersInjector;
import com.application.aware.safetylink.main.tabs.normal.TabNormalPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.preferences.PreferencesActivity;
import com.application.aware.safetylink.preferences.PreferencesActivity_MembersInjector;
import com.application.aware.safetylink.preferences.PreferencesFragment;
import com.application.aware.safetylink.preferences.PreferencesFragment_MembersInjector;
import com.application.aware.safetylink.preferences.PreferencesPresenter;
import com.application.aware.safetylink.preferences.app.AppInfoFragment;
import com.application.aware.safetylink.preferences.app.AppInfoFragment_MembersInjector;
import com.application.aware.safetylink.preferences.app.AppInfoPresenter;
import com.application.aware.safetylink.preferences.app.AppInfoPresenterImpl;
import com.application.aware.safetylink.preferences.app.AppInfoPresenterImpl_MembersInjector;
import com.application.aware.safetylink.preferences.companion.CompanionFragment;
import com.application.aware.safetylink.preferences.companion.CompanionFragment_MembersInjector;
import com.application.aware.safetylink.preferences.companion.CompanionPresenter;
import com.application.aware.safetylink.preferences.companion.CompanionPresenterImpl;
import com.application.aware.safetylink.preferences.companion.CompanionPresenterImpl_MembersInjector;
import com.application.aware.safetylink.preferences.companion.CompanionTestModeFragment;
import com.application.aware.safetylink.preferences.companion.CompanionTestModeFragment_MembersInjector;
import com.application.aware.safetylink.preferences.companion.CompanionTestModePresenter;
import com.application.aware.safetylink.preferences.companion.DeviceScanFragment;
import com.application.aware.safetylink.preferences.companion.DeviceScanFragment_MembersInjector;
import com.application.aware.safetylink.preferences.companion.DeviceScanPresenter;
import com.application.aware.safetylink.preferences.contacts.ContactInfoFragment;
import com.application.aware.safetylink.preferences.contacts.ContactInfoFragment_MembersInjector;
import com.application.aware.safetylink.preferences.display.DisplayFragment;
import com.application.aware.safetylink.preferences.display.DisplayFragment_MembersInjector;
import com.application.aware.safetylink.preferences.display.DisplayPresenter;
import com.application.aware.safetylink.preferences.display.DisplayPresenterImpl;
import com.application.aware.safetylink.preferences.display.DisplayPresenterImpl_MembersInjector;
import com.application.aware.safetylink.preferences.escalation.EscalationFragment;
import com.application.aware.safetylink.preferences.escalation.EscalationFragment_MembersInjector;
import com.application.aware.safetylink.preferences.escalation.EscalationsFragment;
import com.application.aware.safetylink.preferences.escalation.EscalationsFragment_MembersInjector;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenter;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenterImpl;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenterImpl_MembersInjector;
import com.application.aware.safetylink.preferences.help.HelpFragment;
import com.application.aware.safetylink.preferences.help.HelpFragment_MembersInjector;
import com.application.aware.safetylink.preferences.messages.MessagesActivity;
import com.application.aware.safetylink.preferences.messages.MessagesActivity_MembersInjector;
import com.application.aware.safetylink.preferences.messages.MessagesFragment;
import com.application.aware.safetylink.preferences.messages.MessagesFragment_MembersInjector;
import com.application.aware.safetylink.preferences.notifications.NotificationsFragment;
import com.application.aware.safetylink.preferences.notifications.NotificationsFragment_MembersInjector;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenter;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenterImpl;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenterImpl_MembersInjector;
import com.application.aware.safetylink.preferences.user.AuthChainWebViewFragment;
import com.application.aware.safetylink.preferences.user.AuthChainWebViewFragment_MembersInjector;
import com.application.aware.safetylink.preferences.user.ProfileFragment;
import com.application.aware.safetylink.preferences.user.ProfileFragment_MembersInjector;
import com.application.aware.safetylink.preferences.user.UserInfoFragment;
import com.application.aware.safetylink.preferences.user.UserInfoFragment_MembersInjector;
import com.application.aware.safetylink.preferences.user.UserInfoPresenter;
import com.application.aware.safetylink.preferences.user.UserInfoPresenterImpl;
import com.application.aware.safetylink.preferences.user.UserInfoPresenterImpl_MembersInjector;
import com.application.aware.safetylink.reset_password.ResetPasswordFragment;
import com.application.aware.safetylink.reset_password.ResetPasswordFragment_MembersInjector;
import com.application.aware.safetylink.reset_password.ResetPasswordPresenter;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.service.EmergencyIntentService;
import com.application.aware.safetylink.service.EmergencyIntentService_MembersInjector;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.service.LanneZaService_MembersInjector;
import com.application.aware.safetylink.service.SonimSOSBroadcastReceiver;
import com.application.aware.safetylink.service.SonimSOSBroadcastReceiver_MembersInjector;
import com.application.aware.safetylink.sonim.MonitorCenterReporter;
import com.application.aware.safetylink.sonim.MonitorCenterReporter_MembersInjector;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Every provider field below is wrapped by Dagger's DoubleCheck, so its object is created on the
 * first get() and the same object is returned on each later get(); nothing is built until some
 * injection first asks for it.
 */
public final class DaggerConstructionIocComponent implements ConstructionIocComponent {
  /**
   * Application object, passed to almost every module factory and presenter getter in this class.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Per-user data preferences; the most widely shared dependency, written straight into many
   * targets and passed into most presenter factories. It is a separate object from the
   * safety-timer preferences field further down, although both have the SharedPreferences type.
   */
  private Provider<SharedPreferences> provideSharedPrefsUserDataProvider;

  /**
   * Constants source from the construction content module; feeds the login presenter, the servers
   * presenter, LanneZaService and the base REST service factory.
   */
  private Provider<ConstantsProvider> provideConstantsProvider;

  /**
   * Navigation intent helper from the construction content module, built with the user-data
   * preferences; written into login, preferences, services, the SOS receiver and the FitkatThread
   * targets.
   */
  private Provider<NavigationIntentHelper> provideNotificationIntentHelperProvider;

  /**
   * Configuration repository built from the repository module alone, with no other provider as
   * input, so it can be created independently of everything else here.
   */
  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  /**
   * Cookie jar used only as an input to the HTTP client provider; built with the application
   * provider.
   */
  private Provider<CookieJar> provideCookieHolderProvider;

  /**
   * HTTP client shared by both REST service factories, so once both are built they send requests
   * through the same client and cookie jar.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Gson instance, also shared by both REST service factories.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Profile repository, built on top of the base REST service factory.
   */
  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * Base REST service factory that feeds the profile, reset-password, comment, device-management,
   * app-version, attachments and escalations repositories. It is assigned inside the profile
   * repository statement in initialize.
   */
  private Provider<RestServiceFactory> provideRestServiceFactoryProvider;

  /**
   * Reset-password repository, read by the login presenter injection and the reset-password
   * presenter getter.
   */
  private Provider<ResetPasswordRepository> provideResetPasswordRepositoryProvider;

  /**
   * Separate preferences store whose only consumer is the safety timer provider.
   */
  private Provider<SharedPreferences> provideSharedPrefsSafetyTimerProvider;

  /**
   * One safety timer per component; the main, content, tab, comment presenters and the sign-off
   * status manager all receive this same timer object.
   */
  private Provider<SafetyTimer> provideSafetyTimerProvider;

  /**
   * Assist-mode coordinator shared by the main presenter and the assist tab presenter.
   */
  private Provider<AssistModeCoordinator> provideAssistModeCoordinatorProvider;

  /**
   * Emergency-mode coordinator shared by the main presenter, the emergency tab presenter and
   * ConstructionMainActivity.
   */
  private Provider<EmergencyModeCoordinator> provideEmergencyModeCoordinatorProvider;

  /**
   * Hazard-mode coordinator; needs nothing but the main module.
   */
  private Provider<HazardModeCoordinator> provideHazardModeCoordinatorProvider;

  /**
   * Sign state shared by the main, content, sign and preferences presenters and by the sign-off
   * status manager.
   */
  private Provider<SignInfo> provideSignInfoProvider;

  /**
   * Sign-off overdue observable built from the user-data preferences, the SignInfo and the safety
   * timer.
   */
  private Provider<SignOffOverdueStatusObservable> provideSignOffStatusManagerProvider;

  /**
   * Comment repository over the base REST service factory; used by several tab presenters, the
   * comment presenter and CommentsPresenterImpl.
   */
  private Provider<CommentRepository> provideCommentRepositoryProvider;

  /**
   * Manual locations repository with no input besides the main module; read only when
   * ManualLocationsPresenterImpl is injected.
   */
  private Provider<ManualLocationsRepository> provideManualLocationsRepositoryProvider;

  /**
   * Device-management repository, read only by DeviceActivationActivity injection.
   */
  private Provider<DeviceManagementRepository> provideDeviceManagementRepositoryProvider;

  /**
   * Parent-activity source for the preferences screen, from the construction content module; used
   * by LanneZaService, FitkatThread and PreferencesActivity.
   */
  private Provider<PreferencesActivityParentProvider> providePreferencesActivityParentProvider;

  /**
   * Timer state monitor factory built from the configuration repository and user-data preferences;
   * read only by MonitorCenterState injection.
   */
  private Provider<TimerStateMonitorFactory> provideTimerStateMonitorFactoryProvider;

  /**
   * App version repository, read only through the splash screen presenter getter.
   */
  private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

  /**
   * Attachments repository, read only by UploadService injection.
   */
  private Provider<AttachmentsRepository> provideAttachmentsAPIProvider;

  /**
   * Escalations repository; EscalationsFragment and EscalationsPresenterImpl receive the same
   * object from it.
   */
  private Provider<EscalationsRepository> provideEscalationsRepositoryProvider;

  /**
   * Construction REST service factory, a different object from the base one in
   * provideRestServiceFactoryProvider; it gets no constants provider and is read only by
   * GeocodingActivity and ConstructionMainActivity injection.
   */
  private Provider<ConstructionRestServiceFactory> provideRestServiceFactoryProvider2;

  /**
   * Kept as a field because the private getters call this module's provide methods directly on
   * every injection instead of through a memoized provider.
   */
  private final BaseMainModule baseMainModule;

  /**
   * Kept for the login, splash, reset-password, escalations and user-info presenter getters, which
   * call it on each use.
   */
  private final BaseLoginModule baseLoginModule;

  /**
   * Kept for the main, preferences, construction content and construction sign-on presenter
   * getters plus the tab definitions.
   */
  private final ConstructionMainContentModule constructionMainContentModule;

  /**
   * Kept for getTabPageFactory and the tab definitions written into the main activities.
   */
  private final ConstructionTabsModule constructionTabsModule;

  /**
   * Runs only from Builder.build, which has already replaced every missing optional module with a
   * default, so the four copied modules are never null here.
   */
  private DaggerConstructionIocComponent(Builder builder) {
    this.baseMainModule = builder.baseMainModule;
    this.baseLoginModule = builder.baseLoginModule;
    this.constructionMainContentModule = builder.constructionMainContentModule;
    this.constructionTabsModule = builder.constructionTabsModule;
    // initialize reads modules straight from the builder, including the application,
    // shared-preferences, repository and construction REST modules that are not stored as fields
    // because only the provider factories capture them.
    initialize(builder);
  }

  /**
   * Returns an empty builder; only baseApplicationModule must be set before build, every other
   * module has a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new controller on each call, so two injected targets, for example
   * SplashScreenActivity and AuthChainActivity, hold different controller objects that share one
   * intent helper, one preferences store and one configuration repository.
   */
  private AuthChainNavigationController getAuthChainNavigationController() {
    return BaseMainModule_ProvideAuthChainNavigationControllerFactory
        .provideAuthChainNavigationController(
            baseMainModule,
            provideNotificationIntentHelperProvider.get(),
            provideSharedPrefsUserDataProvider.get(),
            provideConfigurationRepositoryProvider.get());
  }

  /**
   * New term-of-use presenter per call, built from the login module and the application only.
   */
  private TermOfUsePresenter getTermOfUsePresenter() {
    return BaseLoginModule_ProvideTermOfUsePresenterFactory.provideTermOfUsePresenter(
        baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * New presenter per call; used by LoginActivity injection.
   */
  private BaseLoginPresenter getBaseLoginPresenter() {
    return BaseLoginModule_ProvideBaseLoginPresenterImplFactory.provideBaseLoginPresenterImpl(
        baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * New parser per call; its only caller here is getLoginPresenter.
   */
  private AuthErrorParser getAuthErrorParser() {
    return BaseLoginModule_ProvidesAuthErrorParserFactory.providesAuthErrorParser(
        baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * Each login presenter gets its own error parser through getAuthErrorParser, while the constants
   * source is the shared memoized one.
   */
  private LoginPresenter getLoginPresenter() {
    return BaseLoginModule_ProvideLoginPresenterImplFactory.provideLoginPresenterImpl(
        baseLoginModule, provideApplicationProvider.get(), getAuthErrorParser(), provideConstantsProvider.get());
  }

  /**
   * Every one of the ten inputs comes from a memoized provider, so only the presenter itself is
   * new; BaseMainActivity and ConstructionMainActivity each get their own presenter over the same
   * timer, coordinators, SignInfo and repositories.
   */
  private MainPresenter getMainPresenter() {
    return ConstructionMainContentModule_ProvideMainPresenterFactory.provideMainPresenter(
        constructionMainContentModule,
        provideApplicationProvider.get(),
        provideSafetyTimerProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideAssistModeCoordinatorProvider.get(),
        provideEmergencyModeCoordinatorProvider.get(),
        provideHazardModeCoordinatorProvider.get(),
        provideSignInfoProvider.get(),
        provideSignOffStatusManagerProvider.get(),
        provideProfileRepositoryProvider.get(),
        provideConfigurationRepositoryProvider.get());
  }

  /**
   * New tab page factory on every call; BaseMainActivity, ConstructionMainActivity,
   * AppInfoPresenterImpl, DisplayPresenterImpl and MonitorCenterState each receive a separate
   * instance built from the same application and preferences.
   */
  private TabPageFactory getTabPageFactory() {
    return ConstructionTabsModule_ProvideTabPageFactoryFactory.provideTabPageFactory(
        constructionTabsModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * New content presenter per MainContentFragment injection; the timer, SignInfo, sign-off
   * observable and repositories are the shared ones.
   */
  private MainContentPresenter getMainContentPresenter() {
    return BaseMainModule_ProvideMainContentPresenterFactory.provideMainContentPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideSafetyTimerProvider.get(),
        provideSignInfoProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideSignOffStatusManagerProvider.get(),
        provideConfigurationRepositoryProvider.get(),
        provideCommentRepositoryProvider.get());
  }

  /**
   * New sign presenter per BaseSignFragment injection, sharing the component's SignInfo.
   */
  private SignPresenter getSignPresenter() {
    return BaseMainModule_ProvideSignOnPresenterFactory.provideSignOnPresenter(
        baseMainModule, provideApplicationProvider.get(), provideSignInfoProvider.get());
  }

  /**
   * New normal-tab presenter over the shared safety timer and preferences.
   */
  private TabNormalPresenter getTabNormalPresenter() {
    return BaseMainModule_ProvideTabNormalPresenterFactory.provideTabNormalPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideSafetyTimerProvider.get(),
        provideSharedPrefsUserDataProvider.get());
  }

  /**
   * New presenter per call with only the application as input; its repository arrives later when
   * the presenter instance itself is injected.
   */
  private ManualLocationsPresenter getManualLocationsPresenter() {
    return BaseMainModule_ProvideManualLocationsPresenterFactory
        .provideManualLocationsPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * New assist-tab presenter that shares the assist coordinator and comment repository with the
   * rest of the component.
   */
  private TabAssistPresenter getTabAssistPresenter() {
    return BaseMainModule_ProvideTabAssistPresenterFactory.provideTabAssistPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideSafetyTimerProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideAssistModeCoordinatorProvider.get(),
        provideCommentRepositoryProvider.get());
  }

  /**
   * New emergency-tab presenter; its emergency coordinator is the same object that
   * ConstructionMainActivity and the main presenter receive.
   */
  private TabEmergencyPresenter getTabEmergencyPresenter() {
    return BaseMainModule_ProvideTabEmergencyPresenterFactory.provideTabEmergencyPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideSafetyTimerProvider.get(),
        provideEmergencyModeCoordinatorProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideConfigurationRepositoryProvider.get(),
        provideCommentRepositoryProvider.get());
  }

  /**
   * New hazard-tab presenter over the shared hazard coordinator, timer and comment repository.
   */
  private TabHazardPresenter getTabHazardPresenter() {
    return BaseMainModule_ProvideTabHazardPresenterFactory.provideTabHazardPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideHazardModeCoordinatorProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideSafetyTimerProvider.get(),
        provideCommentRepositoryProvider.get());
  }

  /**
   * New app info presenter per AppInfoFragment injection.
   */
  private AppInfoPresenter getAppInfoPresenter() {
    return BaseMainModule_ProvideAppInfoPresenterFactory.provideAppInfoPresenter(
        baseMainModule, provideApplicationProvider.get());
  }

  /**
   * New notifications presenter per NotificationsFragment injection.
   */
  private NotificationsPresenter getNotificationsPresenter() {
    return BaseMainModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(
        baseMainModule, provideApplicationProvider.get());
  }

  /**
   * New display presenter built with the application and the shared configuration repository.
   */
  private DisplayPresenter getDisplayPresenter() {
    return BaseMainModule_ProvideDisplayPresenterFactory.provideDisplayPresenter(
        baseMainModule, provideApplicationProvider.get(), provideConfigurationRepositoryProvider.get());
  }

  /**
   * New companion presenter per CompanionFragment injection.
   */
  private CompanionPresenter getCompanionPresenter() {
    return BaseMainModule_ProvideCompanionPresenterFactory.provideCompanionPresenter(
        baseMainModule, provideApplicationProvider.get());
  }

  /**
   * New device scan presenter per DeviceScanFragment injection.
   */
  private DeviceScanPresenter getDeviceScanPresenter() {
    return BaseMainModule_ProvideDeviceScanPresenterFactory.provideDeviceScanPresenter(
        baseMainModule, provideApplicationProvider.get());
  }

  /**
   * Comes from the construction content module rather than the main module; new per
   * PreferencesActivity injection.
   */
  private PreferencesPresenter getPreferencesPresenter() {
    return ConstructionMainContentModule_ProvidePreferencesPresenterFactory.providePreferencesPresenter(
        constructionMainContentModule,
        provideApplicationProvider.get(),
        provideSharedPrefsUserDataProvider.get(),
        provideSignInfoProvider.get());
  }

  /**
   * New GPS info presenter per GpsInfoFragment injection.
   */
  private GpsInfoPresenter getGpsInfoPresenter() {
    return BaseMainModule_ProvideGpsInfoPresenterFactory.provideGpsInfoPresenter(
        baseMainModule, provideApplicationProvider.get());
  }

  /**
   * First use of the app version repository here also builds the base REST service factory and its
   * HTTP client, cookie jar, Gson and constants inputs if no earlier injection has done so.
   */
  private SplashScreenPresenter getSplashScreenPresenter() {
    return BaseLoginModule_ProvideSplashScreenPresenterFactory.provideSplashScreenPresenter(
        baseLoginModule,
        provideApplicationProvider.get(),
        provideAppVersionRepositoryProvider.get());
  }

  /**
   * New attachments presenter built with the application and user-data preferences.
   */
  private AttachmentsPresenter getAttachmentsPresenter() {
    return BaseMainModule_ProvideAttachmentsPresenterFactory.provideAttachmentsPresenter(
        baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * New comment presenter over the shared comment repository and safety timer.
   */
  private CommentPresenter getCommentPresenter() {
    return BaseMainModule_ProvideCommentPresenterFactory.provideCommentPresenter(
        baseMainModule,
        provideApplicationProvider.get(),
        provideCommentRepositoryProvider.get(),
        provideSafetyTimerProvider.get());
  }

  /**
   * New test-mode presenter per CompanionTestModeFragment injection.
   */
  private CompanionTestModePresenter getCompanionTestModePresenter() {
    return BaseMainModule_ProvideCompanionTestModePresenterFactory
        .provideCompanionTestModePresenter(
            baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * New servers presenter; takes the same shared constants source as the login presenter.
   */
  private ServersPresenter getServersPresenter() {
    return BaseMainModule_ProvideServersPresenterFactory.provideServersPresenter(
        baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get(),
        provideConstantsProvider.get());
  }

  /**
   * New reset-password presenter over the shared reset-password repository and preferences.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return BaseLoginModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(
        baseLoginModule,
        provideApplicationProvider.get(),
        provideResetPasswordRepositoryProvider.get(),
        provideSharedPrefsUserDataProvider.get());
  }

  /**
   * New presenter provider per CommentFragment injection, built from the application only.
   */
  private CommentsPresenterProvider getCommentsPresenterProvider() {
    return BaseMainModule_ProvideCommentsPresenterProviderFactory
        .provideCommentsPresenterProvider(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * New escalations presenter from the login module; its repository is injected separately when
   * EscalationsPresenterImpl itself is injected.
   */
  private EscalationsPresenter getEscalationsPresenter() {
    return BaseLoginModule_ProvideEscalationsPresenterImplFactory
        .provideEscalationsPresenterImpl(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * New user info presenter from the login module, used by ProfileFragment injection.
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return BaseLoginModule_ProvideUserInfoPresenterImplFactory.provideUserInfoPresenterImpl(
        baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * New construction content presenter built with the application and user-data preferences.
   */
  private ConstructionMainContentPresenter getConstructionMainContentPresenter() {
    return ConstructionMainContentModule_ProvideMainContentPresenterFactory
        .provideMainContentPresenter(
            constructionMainContentModule,
            provideApplicationProvider.get(),
            provideSharedPrefsUserDataProvider.get());
  }

  /**
   * The construction sign-on presenter is supplied by the construction module's
   * provideTabEmergencyPresenter method, with the shared configuration and profile repositories as
   * inputs.
   */
  private ConstructionTabSignOnPresenter getConstructionTabSignOnPresenter() {
    return ConstructionMainContentModule_ProvideTabEmergencyPresenterFactory
        .provideTabEmergencyPresenter(
            constructionMainContentModule,
            provideApplicationProvider.get(),
            provideSharedPrefsUserDataProvider.get(),
            provideConfigurationRepositoryProvider.get(),
            provideProfileRepositoryProvider.get());
  }

  /**
   * Assigns all twenty-seven provider fields; order matters because each create call receives the
   * provider fields it depends on as values, and a field read before its own assignment would
   * still be null at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Java evaluates the nested arguments before the outer create call, so the application
    // provider is assigned first, then the user-data preferences provider, then the intent helper
    // provider; all three fields are set once this statement ends.
    this.provideNotificationIntentHelperProvider =
        DoubleCheck.provider(
            ConstructionMainContentModule_ProvideNotificationIntentHelperFactory.create(
                builder.constructionMainContentModule,
                provideSharedPrefsUserDataProvider =
                    DoubleCheck.provider(
                        BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory.create(
                            builder.baseSharedPrefsModule,
                            provideApplicationProvider =
                                DoubleCheck.provider(
                                    BaseApplicationModule_ProvideApplicationFactory.create(
                                        builder.baseApplicationModule))))));
    // Has no provider inputs, so its position only matters in that it precedes the timer state
    // monitor factory below.
    this.provideConfigurationRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideConfigurationRepositoryFactory.create(
                builder.baseRepositoryModule));
    // Must be assigned before the base REST service factory is created in the profile repository
    // statement, which takes it as an input.
    this.provideConstantsProvider =
        DoubleCheck.provider(
            ConstructionMainContentModule_ProvideConstantsProviderFactory.create(
                builder.constructionMainContentModule));
    // The cookie holder is assigned inline and uses the application provider set in the first
    // statement; the HTTP client must exist before either REST service factory is created.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideHttpClientFactory.create(
                builder.baseRepositoryModule,
                provideCookieHolderProvider =
                    DoubleCheck.provider(
                        BaseRepositoryModule_ProvideCookieHolderFactory.create(
                            builder.baseRepositoryModule, provideApplicationProvider))));
    // Must precede both REST service factory statements, which take Gson as an input.
    this.provideGsonProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideGsonFactory.create(builder.baseRepositoryModule));
    // The base REST service factory is assigned inside this statement using the HTTP client, Gson,
    // user-data preferences and constants providers set above; the reset-password, comment,
    // device-management, app-version, attachments and escalations statements below reuse that
    // field, so this statement must stay ahead of them.
    this.provideProfileRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideProfileRepositoryFactory.create(
                builder.baseRepositoryModule,
                provideRestServiceFactoryProvider =
                    DoubleCheck.provider(
                        BaseRepositoryModule_ProvideRestServiceFactoryFactory.create(
                            builder.baseRepositoryModule,
                            provideHttpClientProvider,
                            provideGsonProvider,
                            provideSharedPrefsUserDataProvider,
                            provideConstantsProvider))));
    // Reads provideRestServiceFactoryProvider, which is only set by the profile repository
    // statement above.
    this.provideResetPasswordRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideResetPasswordRepositoryFactory.create(
                builder.baseRepositoryModule, provideRestServiceFactoryProvider));
    // Must precede the safety timer statement, its only consumer.
    this.provideSharedPrefsSafetyTimerProvider =
        DoubleCheck.provider(
            BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory.create(
                builder.baseSharedPrefsModule, provideApplicationProvider));
    // Takes both preference stores, so both providers must already be assigned.
    this.provideSafetyTimerProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideSafetyTimerFactory.create(
                builder.baseMainModule,
                provideApplicationProvider,
                provideSharedPrefsSafetyTimerProvider,
                provideSharedPrefsUserDataProvider));
    // Depends only on the main module and the application provider.
    this.provideAssistModeCoordinatorProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideAssistModeCoordinatorFactory.create(
                builder.baseMainModule, provideApplicationProvider));
    // Depends only on the main module and the application provider.
    this.provideEmergencyModeCoordinatorProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideEmergencyModeCoordinatorFactory.create(
                builder.baseMainModule, provideApplicationProvider));
    // Needs no provider inputs at all.
    this.provideHazardModeCoordinatorProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideHazardModeCoordinatorFactory.create(builder.baseMainModule));
    // Must precede the sign-off status manager, which takes it as an input.
    this.provideSignInfoProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideSignInfoFactory.create(
                builder.baseMainModule, provideApplicationProvider));
    // Consumes three providers assigned earlier: user-data preferences, SignInfo and the safety
    // timer; moving it above any of them would pass null.
    this.provideSignOffStatusManagerProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideSignOffStatusManagerFactory.create(
                builder.baseMainModule,
                provideSharedPrefsUserDataProvider,
                provideSignInfoProvider,
                provideSafetyTimerProvider));
    // Relies on the base REST service factory field assigned in the profile repository statement.
    this.provideCommentRepositoryProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideCommentRepositoryFactory.create(
                builder.baseMainModule, provideRestServiceFactoryProvider));
    // No provider inputs; the module alone builds the repository.
    this.provideManualLocationsRepositoryProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideManualLocationsRepositoryFactory.create(builder.baseMainModule));
    // Relies on the base REST service factory field.
    this.provideDeviceManagementRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory.create(
                builder.baseRepositoryModule, provideRestServiceFactoryProvider));
    // No provider inputs; comes from the construction content module.
    this.providePreferencesActivityParentProvider =
        DoubleCheck.provider(
            ConstructionMainContentModule_ProvidePreferencesActivityParentProviderFactory.create(
                builder.constructionMainContentModule));
    // Takes the configuration repository and user-data preferences providers, both set earlier.
    this.provideTimerStateMonitorFactoryProvider =
        DoubleCheck.provider(
            BaseMainModule_ProvideTimerStateMonitorFactoryFactory.create(
                builder.baseMainModule,
                provideConfigurationRepositoryProvider,
                provideSharedPrefsUserDataProvider));
    // Takes the application provider and the base REST service factory.
    this.provideAppVersionRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideAppVersionRepositoryFactory.create(
                builder.baseRepositoryModule,
                provideApplicationProvider,
                provideRestServiceFactoryProvider));
    // Takes the base REST service factory and the user-data preferences.
    this.provideAttachmentsAPIProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideAttachmentsAPIFactory.create(
                builder.baseRepositoryModule,
                provideRestServiceFactoryProvider,
                provideSharedPrefsUserDataProvider));
    // Relies on the base REST service factory field.
    this.provideEscalationsRepositoryProvider =
        DoubleCheck.provider(
            BaseRepositoryModule_ProvideEscalationsRepositoryFactory.create(
                builder.baseRepositoryModule, provideRestServiceFactoryProvider));
    // Shares the HTTP client and Gson providers with the base factory, so both REST factories end
    // up using the same OkHttpClient and Gson objects while remaining two different factory
    // objects.
    this.provideRestServiceFactoryProvider2 =
        DoubleCheck.provider(
            ConstructionRestServiceModule_ProvideRestServiceFactoryFactory.create(
                builder.constructionRestServiceModule,
                provideHttpClientProvider,
                provideGsonProvider,
                provideSharedPrefsUserDataProvider));
  }

  /**
   * Each inject overload delegates to a private helper; the helper returns the instance, but that
   * return value is discarded here and the caller keeps using its own reference.
   */
  @Override
  public void inject(AuthChainWebViewActivity target) {
    injectAuthChainWebViewActivity(target);
  }

  @Override
  public void inject(TermOfUsePresenterImpl target) {
    injectTermOfUsePresenterImpl(target);
  }

  @Override
  public void inject(AuthChainTermOfUseFragment target) {
    injectAuthChainTermOfUseFragment(target);
  }

  /**
   * Accepts the instance and sets nothing on it.
   */
  @Override
  public void inject(BaseMainContentPresenterImpl baseMainContentPresenterImpl) {
  }

  @Override
  public void inject(CameraActivity target) {
    injectCameraActivity(target);
  }

  /**
   * Accepts the instance and sets nothing on it.
   */
  @Override
  public void inject(MainPresenterImpl mainPresenterImpl) {
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  @Override
  public void inject(LoginPresenterImpl target) {
    injectLoginPresenterImpl(target);
  }

  @Override
  public void inject(BaseLoginPresenterImpl target) {
    injectBaseLoginPresenterImpl(target);
  }

  @Override
  public void inject(BaseMainActivity target) {
    injectBaseMainActivity(target);
  }

  @Override
  public void inject(MainContentFragment target) {
    injectMainContentFragment(target);
  }

  @Override
  public void inject(BaseSignFragment target) {
    injectBaseSignFragment(target);
  }

  @Override
  public void inject(CommunicationsThread target) {
    injectCommunicationsThread(target);
  }

  @Override
  public void inject(SignPresenterImpl target) {
    injectSignPresenterImpl(target);
  }

  @Override
  public void inject(TabNormalFragment target) {
    injectTabNormalFragment(target);
  }

  @Override
  public void inject(ManualLocationFragment target) {
    injectManualLocationFragment(target);
  }

  @Override
  public void inject(TabAssistFragment target) {
    injectTabAssistFragment(target);
  }

  @Override
  public void inject(ManualLocationsPresenterImpl target) {
    injectManualLocationsPresenterImpl(target);
  }

  @Override
  public void inject(DeviceActivationActivity target) {
    injectDeviceActivationActivity(target);
  }

  @Override
  public void inject(TabEmergencyFragment target) {
    injectTabEmergencyFragment(target);
  }

  @Override
  public void inject(TabHazardFragment target) {
    injectTabHazardFragment(target);
  }

  @Override
  public void inject(PreferencesFragment target) {
    injectPreferencesFragment(target);
  }

  @Override
  public void inject(UserInfoFragment target) {
    injectUserInfoFragment(target);
  }

  @Override
  public void inject(AuthChainWebViewFragment target) {
    injectAuthChainWebViewFragment(target);
  }

  @Override
  public void inject(ContactInfoFragment target) {
    injectContactInfoFragment(target);
  }

  @Override
  public void inject(AppInfoFragment target) {
    injectAppInfoFragment(target);
  }

  @Override
  public void inject(AppInfoPresenterImpl target) {
    injectAppInfoPresenterImpl(target);
  }

  @Override
  public void inject(NotificationsPresenterImpl target) {
    injectNotificationsPresenterImpl(target);
  }

  @Override
  public void inject(NotificationsFragment target) {
    injectNotificationsFragment(target);
  }

  @Override
  public void inject(DisplayPresenterImpl target) {
    injectDisplayPresenterImpl(target);
  }

  @Override
  public void inject(LanneZaService target) {
    injectLanneZaService(target);
  }

  @Override
  public void inject(MessagesFragment target) {
    injectMessagesFragment(target);
  }

  @Override
  public void inject(MessagesActivity target) {
    injectMessagesActivity(target);
  }

  @Override
  public void inject(DisplayFragment target) {
    injectDisplayFragment(target);
  }

  @Override
  public void inject(CompanionPresenterImpl target) {
    injectCompanionPresenterImpl(target);
  }

  @Override
  public void inject(CompanionFragment target) {
    injectCompanionFragment(target);
  }

  @Override
  public void inject(DeviceScanFragment target) {
    injectDeviceScanFragment(target);
  }

  @Override
  public void inject(PreferencesActivity target) {
    injectPreferencesActivity(target);
  }

  @Override
  public void inject(EmergencyIntentService target) {
    injectEmergencyIntentService(target);
  }

  @Override
  public void inject(GpsInfoFragment target) {
    injectGpsInfoFragment(target);
  }

  @Override
  public void inject(GpsInfoPresenterImpl target) {
    injectGpsInfoPresenterImpl(target);
  }

  @Override
  public void inject(MonitorCenterState target) {
    injectMonitorCenterState(target);
  }

  @Override
  public void inject(MonitorCenterReporter target) {
    injectMonitorCenterReporter(target);
  }

  @Override
  public void inject(SplashScreenActivity target) {
    injectSplashScreenActivity(target);
  }

  @Override
  public void inject(SonimSOSBroadcastReceiver target) {
    injectSonimSOSBroadcastReceiver(target);
  }

  @Override
  public void inject(FitkatThread target) {
    injectFitkatThread(target);
  }

  @Override
  public void inject(UserInfoPresenterImpl target) {
    injectUserInfoPresenterImpl(target);
  }

  @Override
  public void inject(EscalationFragment target) {
    injectEscalationFragment(target);
  }

  @Override
  public void inject(AttachmentsFragment target) {
    injectAttachmentsFragment(target);
  }

  @Override
  public void inject(UploadService target) {
    injectUploadService(target);
  }

  @Override
  public void inject(CommentContentFragment target) {
    injectCommentContentFragment(target);
  }

  @Override
  public void inject(CompanionTestModeFragment target) {
    injectCompanionTestModeFragment(target);
  }

  @Override
  public void inject(LocationPosition target) {
    injectLocationPosition(target);
  }

  @Override
  public void inject(HelpFragment target) {
    injectHelpFragment(target);
  }

  @Override
  public void inject(SignOnFormFragment target) {
    injectSignOnFormFragment(target);
  }

  @Override
  public void inject(TabJourneyFragment target) {
    injectTabJourneyFragment(target);
  }

  @Override
  public void inject(SupportFragment target) {
    injectSupportFragment(target);
  }

  @Override
  public void inject(ServersFragment target) {
    injectServersFragment(target);
  }

  @Override
  public void inject(ResetPasswordFragment target) {
    injectResetPasswordFragment(target);
  }

  @Override
  public void inject(FusedLocationThread target) {
    injectFusedLocationThread(target);
  }

  @Override
  public void inject(CommentFragment target) {
    injectCommentFragment(target);
  }

  @Override
  public void inject(CommentsPresenterImpl target) {
    injectCommentsPresenterImpl(target);
  }

  @Override
  public void inject(EscalationsFragment target) {
    injectEscalationsFragment(target);
  }

  @Override
  public void inject(ProfileFragment target) {
    injectProfileFragment(target);
  }

  @Override
  public void inject(AuthChainActivity target) {
    injectAuthChainActivity(target);
  }

  @Override
  public void inject(EscalationsPresenterImpl target) {
    injectEscalationsPresenterImpl(target);
  }

  @Override
  public void inject(LocationThread target) {
    injectLocationThread(target);
  }

  /**
   * Accepts the instance and sets nothing on it.
   */
  @Override
  public void inject(RestServiceFactory restServiceFactory) {
  }

  @Override
  public void inject(ConstructionMainContentFragment target) {
    injectConstructionMainContentFragment(target);
  }

  @Override
  public void inject(GeocodingActivity target) {
    injectGeocodingActivity(target);
  }

  @Override
  public void inject(ConstructionMainActivity target) {
    injectConstructionMainActivity(target);
  }

  @Override
  public void inject(LocationCustomTextInputEditText target) {
    injectLocationCustomTextInputEditText(target);
  }

  @Override
  public void inject(ConstructionTabSignOnFragment target) {
    injectConstructionTabSignOnFragment(target);
  }

  /**
   * Writes the shared user-data preferences and a freshly created navigation controller.
   */
  private AuthChainWebViewActivity injectAuthChainWebViewActivity(AuthChainWebViewActivity instance) {
    AuthChainWebViewActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainWebViewActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Only the shared user-data preferences are written; this is separate from
   * getTermOfUsePresenter, which builds the presenter.
   */
  private TermOfUsePresenterImpl injectTermOfUsePresenterImpl(TermOfUsePresenterImpl instance) {
    TermOfUsePresenterImpl_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The fragment receives a new term-of-use presenter and a new navigation controller on every
   * injection.
   */
  private AuthChainTermOfUseFragment injectAuthChainTermOfUseFragment(AuthChainTermOfUseFragment instance) {
    AuthChainTermOfUseFragment_MembersInjector.injectPresenter(instance, getTermOfUsePresenter());
    AuthChainTermOfUseFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * The camera presenter is built straight from the main module with no other input, so every
   * injection gets a new one.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    CameraActivity_MembersInjector.injectMCameraPresenter(
        instance, BaseMainModule_ProvideCameraPresenterFactory.provideCameraPresenter(baseMainModule));
    return instance;
  }

  /**
   * A fresh base login presenter is written on each injection.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getBaseLoginPresenter());
    return instance;
  }

  /**
   * Three fields are filled: a new login presenter with its own error parser, a new navigation
   * controller, and the shared intent helper.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    LoginFragment_MembersInjector.injectMAuthChainNavigationController(instance, getAuthChainNavigationController());
    LoginFragment_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * Reading the reset-password repository for the first time also builds the base REST service
   * factory and its inputs, if the profile repository read just before it has not already done so.
   */
  private LoginPresenterImpl injectLoginPresenterImpl(LoginPresenterImpl instance) {
    LoginPresenterImpl_MembersInjector.injectMConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMResetPasswordRepository(instance, provideResetPasswordRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Only the shared user-data preferences are written.
   */
  private BaseLoginPresenterImpl injectBaseLoginPresenterImpl(BaseLoginPresenterImpl instance) {
    BaseLoginPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Presenter, tab page factory and tab definitions are all created fresh on each injection; the
   * tab definitions come from the tabs module every time rather than from a memoized provider.
   */
  private BaseMainActivity injectBaseMainActivity(BaseMainActivity instance) {
    BaseMainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    BaseMainActivity_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    BaseMainActivity_MembersInjector.injectMTabBottomTypes(
        instance, ConstructionTabsModule_ProvideTabDefinitionsFactory.provideTabDefinitions(constructionTabsModule));
    return instance;
  }

  /**
   * The presenter is new, while the configuration repository and preferences are the same objects
   * the presenter already holds.
   */
  private MainContentFragment injectMainContentFragment(MainContentFragment instance) {
    MainContentFragment_MembersInjector.injectMPresenter(instance, getMainContentPresenter());
    MainContentFragment_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    MainContentFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The sign presenter is new; the preferences and both repositories are the shared instances.
   */
  private BaseSignFragment injectBaseSignFragment(BaseSignFragment instance) {
    BaseSignFragment_MembersInjector.injectSignPresenter(instance, getSignPresenter());
    BaseSignFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    BaseSignFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    BaseSignFragment_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Threads receive the same preferences and configuration repository objects as the UI targets.
   */
  private CommunicationsThread injectCommunicationsThread(CommunicationsThread instance) {
    CommunicationsThread_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CommunicationsThread_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The presenter instance receives the shared preferences and configuration repository.
   */
  private SignPresenterImpl injectSignPresenterImpl(SignPresenterImpl instance) {
    SignPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SignPresenterImpl_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new normal-tab presenter per injection.
   */
  private TabNormalFragment injectTabNormalFragment(TabNormalFragment instance) {
    TabNormalFragment_MembersInjector.injectMPresenter(instance, getTabNormalPresenter());
    return instance;
  }

  /**
   * A new manual locations presenter and the shared preferences.
   */
  private ManualLocationFragment injectManualLocationFragment(ManualLocationFragment instance) {
    ManualLocationFragment_MembersInjector.injectPresenter(instance, getManualLocationsPresenter());
    ManualLocationFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * A new assist-tab presenter per injection.
   */
  private TabAssistFragment injectTabAssistFragment(TabAssistFragment instance) {
    TabAssistFragment_MembersInjector.injectMPresenter(instance, getTabAssistPresenter());
    return instance;
  }

  /**
   * The first injection of this presenter creates the manual locations repository; later
   * injections reuse it.
   */
  private ManualLocationsPresenterImpl injectManualLocationsPresenterImpl(
      ManualLocationsPresenterImpl instance) {
    ManualLocationsPresenterImpl_MembersInjector.injectLocationsRepo(instance, provideManualLocationsRepositoryProvider.get());
    ManualLocationsPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The first injection creates the device-management repository, which in turn needs the base
   * REST service factory.
   */
  private DeviceActivationActivity injectDeviceActivationActivity(DeviceActivationActivity instance) {
    DeviceActivationActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    DeviceActivationActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    DeviceActivationActivity_MembersInjector.injectMDeviceManagementRepo(instance, provideDeviceManagementRepositoryProvider.get());
    return instance;
  }

  /**
   * A new emergency-tab presenter per injection.
   */
  private TabEmergencyFragment injectTabEmergencyFragment(TabEmergencyFragment instance) {
    TabEmergencyFragment_MembersInjector.injectMPresenter(instance, getTabEmergencyPresenter());
    return instance;
  }

  /**
   * A new hazard-tab presenter per injection.
   */
  private TabHazardFragment injectTabHazardFragment(TabHazardFragment instance) {
    TabHazardFragment_MembersInjector.injectMPresenter(instance, getTabHazardPresenter());
    return instance;
  }

  /**
   * Only shared objects are written: preferences, intent helper and configuration repository.
   */
  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    PreferencesFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    PreferencesFragment_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    PreferencesFragment_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Preferences, configuration repository and profile repository, all shared.
   */
  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    UserInfoFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    UserInfoFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    UserInfoFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * A new navigation controller plus the shared preferences and profile repository.
   */
  private AuthChainWebViewFragment injectAuthChainWebViewFragment(AuthChainWebViewFragment instance) {
    AuthChainWebViewFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    AuthChainWebViewFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainWebViewFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
    ContactInfoFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ContactInfoFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new app info presenter per injection.
   */
  private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
    AppInfoFragment_MembersInjector.injectPresenter(instance, getAppInfoPresenter());
    return instance;
  }

  /**
   * This presenter gets its own tab page factory, separate from the one written into the main
   * activity.
   */
  private AppInfoPresenterImpl injectAppInfoPresenterImpl(AppInfoPresenterImpl instance) {
    AppInfoPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AppInfoPresenterImpl_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    AppInfoPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    AppInfoPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private NotificationsPresenterImpl injectNotificationsPresenterImpl(
      NotificationsPresenterImpl instance) {
    NotificationsPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    NotificationsPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new notifications presenter per injection.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  /**
   * Like the app info presenter, it gets its own tab page factory.
   */
  private DisplayPresenterImpl injectDisplayPresenterImpl(DisplayPresenterImpl instance) {
    DisplayPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    DisplayPresenterImpl_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    return instance;
  }

  /**
   * The user-data preferences go into two separate fields, and both fields receive the same
   * memoized preferences object.
   */
  private LanneZaService injectLanneZaService(LanneZaService instance) {
    LanneZaService_MembersInjector.injectMUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LanneZaService_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    LanneZaService_MembersInjector.injectMPreferencesActivityParentProvider(instance, providePreferencesActivityParentProvider.get());
    LanneZaService_MembersInjector.injectConstantsProvider(instance, provideConstantsProvider.get());
    LanneZaService_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LanneZaService_MembersInjector.injectMConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared user-data preferences only.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Shared user-data preferences only.
   */
  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    MessagesActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * A new display presenter per injection.
   */
  private DisplayFragment injectDisplayFragment(DisplayFragment instance) {
    DisplayFragment_MembersInjector.injectPresenter(instance, getDisplayPresenter());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private CompanionPresenterImpl injectCompanionPresenterImpl(CompanionPresenterImpl instance) {
    CompanionPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CompanionPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new companion presenter per injection.
   */
  private CompanionFragment injectCompanionFragment(CompanionFragment instance) {
    CompanionFragment_MembersInjector.injectPresenter(instance, getCompanionPresenter());
    return instance;
  }

  /**
   * A new device scan presenter per injection.
   */
  private DeviceScanFragment injectDeviceScanFragment(DeviceScanFragment instance) {
    DeviceScanFragment_MembersInjector.injectPresenter(instance, getDeviceScanPresenter());
    return instance;
  }

  /**
   * The parent-activity source and preferences are shared; the preferences presenter is new on
   * each injection.
   */
  private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
    PreferencesActivity_MembersInjector.injectMPreferencesActivityParentProvider(instance, providePreferencesActivityParentProvider.get());
    PreferencesActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    PreferencesActivity_MembersInjector.injectMPresenter(instance, getPreferencesPresenter());
    return instance;
  }

  /**
   * Only the shared intent helper is written.
   */
  private EmergencyIntentService injectEmergencyIntentService(EmergencyIntentService instance) {
    EmergencyIntentService_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * A new GPS info presenter per injection.
   */
  private GpsInfoFragment injectGpsInfoFragment(GpsInfoFragment instance) {
    GpsInfoFragment_MembersInjector.injectPresenter(instance, getGpsInfoPresenter());
    return instance;
  }

  /**
   * Shared user-data preferences only.
   */
  private GpsInfoPresenterImpl injectGpsInfoPresenterImpl(GpsInfoPresenterImpl instance) {
    GpsInfoPresenterImpl_MembersInjector.injectPrefs(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The timer state monitor factory is shared across the component, while the tab page factory is
   * new per injection.
   */
  private MonitorCenterState injectMonitorCenterState(MonitorCenterState instance) {
    MonitorCenterState_MembersInjector.injectMTimerStateMonitorFactory(instance, provideTimerStateMonitorFactoryProvider.get());
    MonitorCenterState_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private MonitorCenterReporter injectMonitorCenterReporter(MonitorCenterReporter instance) {
    MonitorCenterReporter_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    MonitorCenterReporter_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The navigation controller is written before the presenter; building the presenter may also
   * build the app version repository and the base REST service factory on first use.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    SplashScreenActivity_MembersInjector.injectPresenter(instance, getSplashScreenPresenter());
    return instance;
  }

  /**
   * Only the shared intent helper is written.
   */
  private SonimSOSBroadcastReceiver injectSonimSOSBroadcastReceiver(
      SonimSOSBroadcastReceiver instance) {
    SonimSOSBroadcastReceiver_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * Four shared objects: preferences, intent helper, parent-activity source and configuration
   * repository.
   */
  private FitkatThread injectFitkatThread(FitkatThread instance) {
    FitkatThread_MembersInjector.injectMUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    FitkatThread_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    FitkatThread_MembersInjector.injectMPreferencesActivityParentProvider(instance, providePreferencesActivityParentProvider.get());
    FitkatThread_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared profile repository is written.
   */
  private UserInfoPresenterImpl injectUserInfoPresenterImpl(UserInfoPresenterImpl instance) {
    UserInfoPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private EscalationFragment injectEscalationFragment(EscalationFragment instance) {
    EscalationFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    EscalationFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new attachments presenter per injection.
   */
  private AttachmentsFragment injectAttachmentsFragment(AttachmentsFragment instance) {
    AttachmentsFragment_MembersInjector.injectPresenter(instance, getAttachmentsPresenter());
    return instance;
  }

  /**
   * The first injection creates the attachments repository from the base REST service factory and
   * the user-data preferences.
   */
  private UploadService injectUploadService(UploadService instance) {
    UploadService_MembersInjector.injectAttachmentsRepository(instance, provideAttachmentsAPIProvider.get());
    return instance;
  }

  /**
   * A new comment presenter per injection.
   */
  private CommentContentFragment injectCommentContentFragment(CommentContentFragment instance) {
    CommentContentFragment_MembersInjector.injectMPresenter(instance, getCommentPresenter());
    return instance;
  }

  /**
   * A new test-mode presenter per injection.
   */
  private CompanionTestModeFragment injectCompanionTestModeFragment(
      CompanionTestModeFragment instance) {
    CompanionTestModeFragment_MembersInjector.injectPresenter(instance, getCompanionTestModePresenter());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private LocationPosition injectLocationPosition(LocationPosition instance) {
    LocationPosition_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LocationPosition_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private HelpFragment injectHelpFragment(HelpFragment instance) {
    HelpFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    HelpFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private SignOnFormFragment injectSignOnFormFragment(SignOnFormFragment instance) {
    SignOnFormFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SignOnFormFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private TabJourneyFragment injectTabJourneyFragment(TabJourneyFragment instance) {
    TabJourneyFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    TabJourneyFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SupportFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Preferences are written first, then a new servers presenter.
   */
  private ServersFragment injectServersFragment(ServersFragment instance) {
    ServersFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ServersFragment_MembersInjector.injectPresenter(instance, getServersPresenter());
    return instance;
  }

  /**
   * A new reset-password presenter per injection.
   */
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private FusedLocationThread injectFusedLocationThread(FusedLocationThread instance) {
    FusedLocationThread_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    FusedLocationThread_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new presenter provider is written alongside the shared preferences.
   */
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CommentFragment_MembersInjector.injectPresenterProvider(instance, getCommentsPresenterProvider());
    return instance;
  }

  /**
   * The comment repository here is the same object the tab and comment presenters use.
   */
  private CommentsPresenterImpl injectCommentsPresenterImpl(CommentsPresenterImpl instance) {
    CommentsPresenterImpl_MembersInjector.injectCommentsRepository(instance, provideCommentRepositoryProvider.get());
    CommentsPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The escalations repository written here is also the one EscalationsPresenterImpl receives,
   * while the presenter and navigation controller are new for this fragment.
   */
  private EscalationsFragment injectEscalationsFragment(EscalationsFragment instance) {
    EscalationsFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    EscalationsFragment_MembersInjector.injectEscalationsRepository(instance, provideEscalationsRepositoryProvider.get());
    EscalationsFragment_MembersInjector.injectPresenter(instance, getEscalationsPresenter());
    EscalationsFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * The profile repository is shared; the user info presenter and navigation controller are new
   * per injection.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ProfileFragment_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
    ProfileFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Shared preferences plus a new navigation controller.
   */
  private AuthChainActivity injectAuthChainActivity(AuthChainActivity instance) {
    AuthChainActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Only the shared escalations repository is written.
   */
  private EscalationsPresenterImpl injectEscalationsPresenterImpl(EscalationsPresenterImpl instance) {
    EscalationsPresenterImpl_MembersInjector.injectEscalationsRepository(instance, provideEscalationsRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared preferences and configuration repository.
   */
  private LocationThread injectLocationThread(LocationThread instance) {
    LocationThread_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LocationThread_MembersInjector.injectMConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * A new construction content presenter per injection.
   */
  private ConstructionMainContentFragment injectConstructionMainContentFragment(
      ConstructionMainContentFragment instance) {
    ConstructionMainContentFragment_MembersInjector.injectMPresenter(instance, getConstructionMainContentPresenter());
    return instance;
  }

  /**
   * Reads the construction REST service factory, not the base one the repositories use.
   */
  private GeocodingActivity injectGeocodingActivity(GeocodingActivity instance) {
    GeocodingActivity_MembersInjector.injectMRestServiceFactory(instance, provideRestServiceFactoryProvider2.get());
    GeocodingActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    GeocodingActivity_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * First fills the three base-activity fields from the same sources as injectBaseMainActivity,
   * then the construction fields; the emergency coordinator written here is the same object passed
   * into the main presenter just created.
   */
  private ConstructionMainActivity injectConstructionMainActivity(ConstructionMainActivity instance) {
    BaseMainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    BaseMainActivity_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    BaseMainActivity_MembersInjector.injectMTabBottomTypes(
        instance, ConstructionTabsModule_ProvideTabDefinitionsFactory.provideTabDefinitions(constructionTabsModule));
    // The construction REST service factory, shared with GeocodingActivity.
    ConstructionMainActivity_MembersInjector.injectMRestServiceFactory(instance, provideRestServiceFactoryProvider2.get());
    ConstructionMainActivity_MembersInjector.injectMEmergencyModeCoordinator(instance, provideEmergencyModeCoordinatorProvider.get());
    ConstructionMainActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ConstructionMainActivity_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Shared user-data preferences only.
   */
  private LocationCustomTextInputEditText injectLocationCustomTextInputEditText(
      LocationCustomTextInputEditText instance) {
    LocationCustomTextInputEditText_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * A new sign-on presenter, plus the shared preferences and configuration repository.
   */
  private ConstructionTabSignOnFragment injectConstructionTabSignOnFragment(
      ConstructionTabSignOnFragment instance) {
    ConstructionTabSignOnFragment_MembersInjector.injectPresenter(instance, getConstructionTabSignOnPresenter());
    ConstructionTabSignOnFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ConstructionTabSignOnFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects module instances for one component; fields left unset are filled with defaults in
   * build, except the application module, which is required.
   */
  public static final class Builder {
    private BaseApplicationModule baseApplicationModule;

    private BaseSharedPrefsModule baseSharedPrefsModule;

    private BaseLoginModule baseLoginModule;

    private BaseRepositoryModule baseRepositoryModule;

    private ConstructionRestServiceModule constructionRestServiceModule;

    private BaseMainModule baseMainModule;

    private ConstructionMainContentModule constructionMainContentModule;

    private ConstructionTabsModule constructionTabsModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException; calling a setter again replaces the earlier
     * module, so the last value wins.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    public Builder baseSharedPrefsModule(BaseSharedPrefsModule baseSharedPrefsModule) {
      this.baseSharedPrefsModule = Preconditions.checkNotNull(baseSharedPrefsModule);
      return this;
    }

    public Builder baseLoginModule(BaseLoginModule baseLoginModule) {
      this.baseLoginModule = Preconditions.checkNotNull(baseLoginModule);
      return this;
    }

    public Builder baseRepositoryModule(BaseRepositoryModule baseRepositoryModule) {
      this.baseRepositoryModule = Preconditions.checkNotNull(baseRepositoryModule);
      return this;
    }

    public Builder constructionRestServiceModule(
        ConstructionRestServiceModule constructionRestServiceModule) {
      this.constructionRestServiceModule = Preconditions.checkNotNull(constructionRestServiceModule);
      return this;
    }

    public Builder baseMainModule(BaseMainModule baseMainModule) {
      this.baseMainModule = Preconditions.checkNotNull(baseMainModule);
      return this;
    }

    public Builder constructionMainContentModule(
        ConstructionMainContentModule constructionMainContentModule) {
      this.constructionMainContentModule = Preconditions.checkNotNull(constructionMainContentModule);
      return this;
    }

    public Builder constructionTabsModule(ConstructionTabsModule constructionTabsModule) {
      this.constructionTabsModule = Preconditions.checkNotNull(constructionTabsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mapModule(MapModule mapModule) {
      // A null argument still throws here; a non-null one is dropped and nothing is stored.
      Preconditions.checkNotNull(mapModule);
      return this;
    }

    /**
     * Calling build twice on one builder returns two components over the same module objects, but
     * each has its own memoized providers, so the two would hold different preferences, repository
     * and timer objects.
     */
    public ConstructionIocComponent build() {
      // Throws IllegalStateException when baseApplicationModule was never set, because no default
      // exists for it.
      Preconditions.checkBuilderRequirement(baseApplicationModule, BaseApplicationModule.class);
      // Optional modules that were not supplied are created with their no-argument constructors
      // and stored back into the builder.
      if (baseSharedPrefsModule == null) {
        this.baseSharedPrefsModule = new BaseSharedPrefsModule();
      }
      if (baseLoginModule == null) {
        this.baseLoginModule = new BaseLoginModule();
      }
      if (baseRepositoryModule == null) {
        this.baseRepositoryModule = new BaseRepositoryModule();
      }
      if (constructionRestServiceModule == null) {
        this.constructionRestServiceModule = new ConstructionRestServiceModule();
      }
      if (baseMainModule == null) {
        this.baseMainModule = new BaseMainModule();
      }
      if (constructionMainContentModule == null) {
        this.constructionMainContentModule = new ConstructionMainContentModule();
      }
      if (constructionTabsModule == null) {
        this.constructionTabsModule = new ConstructionTabsModule();
      }
      // The constructor reads the builder's fields, including the defaults just filled in, so no
      // module reaches it as null.
      return new DaggerConstructionIocComponent(this);
    }
  }
}
