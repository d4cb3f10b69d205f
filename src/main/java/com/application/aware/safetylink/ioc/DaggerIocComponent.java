/*
 * Builds one Dagger object graph for the app and fills the injected fields of the activities,
 * fragments, presenters, services and threads that pass themselves to an inject overload. The
 * Builder collects the module instances, requires only the application module, and hands them to
 * the constructor, which calls initialize to wire a cached provider for each shared dependency.
 * Each cached provider builds its object on the first get() and returns that same object
 * afterwards, so every target that asks for it holds the same instance. Presenters and controllers
 * come instead from private getter methods that call a module method on every use, so each
 * injection gets a fresh one built on top of the shared objects. Each public inject overload
 * passes its target to a private method, which sets fields through that class's members injector
 * and returns the target.
 */
package com.application.aware.safetylink.ioc;

import android.app.Application;
import android.content.SharedPreferences;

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
import com.application.aware.safetylink.ioc.modules.BaseTabsModule;
import com.application.aware.safetylink.ioc.modules.BaseTabsModule_ProvideTabDefinitionsFactory;
import com.application.aware.safetylink.ioc.modules.BaseTabsModule_ProvideTabPageFactoryFactory;
import com.application.aware.safetylink.ioc.modules.MainContentModule;
import com.application.aware.safetylink.ioc.modules.MainContentModule_ProvideConstantsProviderFactory;
import com.application.aware.safetylink.ioc.modules.MainContentModule_ProvideMainPresenterFactory;
import com.application.aware.safetylink.ioc.modules.MainContentModule_ProvideNotificationIntentHelperFactory;
import com.application.aware.safetylink.ioc.modules.MainContentModule_ProvidePreferencesActivityParentProviderFactory;
import com.application.aware.safetylink.ioc.modules.MainContentModule_ProvidePreferencesPresenterFactory;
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
 * The constructor is private, so builder() is the only way in. The shared objects are cached per
 * component instance: if code builds a second component, it gets its own configuration repository,
 * HTTP client, safety timer and so on, not the ones the first component handed out.
 */
@SuppressWarnings("ALL")
public final class DaggerIocComponent implements IocComponent {
  /**
   * Application instance supplied by BaseApplicationModule, cached after the first get(). Most
   * getters below, and many factories created in initialize, read it. Its first get() therefore
   * happens the first time almost any target is injected.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Navigation intent helper from MainContentModule, built over the user-data preferences and then
   * cached. It is shared by the auth chain navigation controller and by PreferencesFragment,
   * LanneZaService, EmergencyIntentService, SonimSOSBroadcastReceiver, FitkatThread and
   * LoginFragment.
   */
  private Provider<NavigationIntentHelper> provideNotificationIntentHelperProvider;

  /**
   * User-data SharedPreferences. It has the same type as the safety-timer store below, so only the
   * field name tells them apart. Passing one in place of the other would compile and silently hand
   * a target the wrong store. Nearly every injection target receives this one.
   */
  private Provider<SharedPreferences> provideSharedPrefsUserDataProvider;

  /**
   * ConstantsProvider from MainContentModule, with no dependencies. It is read by the REST service
   * factory, the login and servers presenters, and LanneZaService.
   */
  private Provider<ConstantsProvider> provideConstantsProvider;

  /**
   * Configuration repository built from BaseRepositoryModule alone. The one cached instance goes
   * to every target that takes a configuration repository, so all those targets hold the same
   * object.
   */
  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  /**
   * Cookie jar built from the application. Its only consumer is the HTTP client factory wired in
   * initialize.
   */
  private Provider<CookieJar> provideCookieHolderProvider;

  /**
   * OkHttpClient built over the cookie jar. Only the REST service factory provider reads it.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Gson instance with no provider dependencies. Only the REST service factory provider reads it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * RestServiceFactory built from the HTTP client, Gson, user-data preferences and constants. The
   * profile, reset password, comment, device management, app version, attachments and escalations
   * repositories all capture this one provider. Whichever of them is first asked for builds the
   * whole network chain once, and the rest reuse it.
   */
  private Provider<RestServiceFactory> provideRestServiceFactoryProvider;

  /**
   * Profile repository over the REST service factory. It is shared by the main presenter, the
   * sign, user info, web view and profile fragments, and the app info, user info and login
   * presenter impls.
   */
  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * Reset password repository over the REST service factory. getResetPasswordPresenter and
   * LoginPresenterImpl injection both read it, so they share one instance.
   */
  private Provider<ResetPasswordRepository> provideResetPasswordRepositoryProvider;

  /**
   * Second SharedPreferences store, built from the application. Only the safety timer factory
   * reads it.
   */
  private Provider<SharedPreferences> provideSharedPrefsSafetyTimerProvider;

  /**
   * SafetyTimer built from the application and both preference stores. The one cached timer feeds
   * the main, main content, tab, and comment presenters and the sign-off status observable, so all
   * of them observe the same timer.
   */
  private Provider<SafetyTimer> provideSafetyTimerProvider;

  /**
   * Assist mode coordinator built from the application. The main presenter and the tab assist
   * presenter receive this same instance.
   */
  private Provider<AssistModeCoordinator> provideAssistModeCoordinatorProvider;

  /**
   * Emergency mode coordinator built from the application. The main presenter and the tab
   * emergency presenter receive this same instance.
   */
  private Provider<EmergencyModeCoordinator> provideEmergencyModeCoordinatorProvider;

  /**
   * Hazard mode coordinator, whose factory takes only the module. The main presenter and the tab
   * hazard presenter share it.
   */
  private Provider<HazardModeCoordinator> provideHazardModeCoordinatorProvider;

  /**
   * SignInfo built from the application. It is shared by the main, main content, sign and
   * preferences presenters and by the sign-off status observable.
   */
  private Provider<SignInfo> provideSignInfoProvider;

  /**
   * Sign-off overdue status observable built from user-data preferences, SignInfo and the safety
   * timer. The main presenter and the main content presenter receive the same instance.
   */
  private Provider<SignOffOverdueStatusObservable> provideSignOffStatusManagerProvider;

  /**
   * Comment repository over the REST service factory. It is shared by the main content, tab
   * assist, tab emergency, tab hazard and comment presenters and by CommentsPresenterImpl
   * injection.
   */
  private Provider<CommentRepository> provideCommentRepositoryProvider;

  /**
   * Manual locations repository built from the module alone. Its only consumer is
   * ManualLocationsPresenterImpl injection.
   */
  private Provider<ManualLocationsRepository> provideManualLocationsRepositoryProvider;

  /**
   * Device management repository over the REST service factory. Only DeviceActivationActivity
   * receives it.
   */
  private Provider<DeviceManagementRepository> provideDeviceManagementRepositoryProvider;

  /**
   * PreferencesActivityParentProvider from MainContentModule alone. It is given to LanneZaService,
   * PreferencesActivity and FitkatThread.
   */
  private Provider<PreferencesActivityParentProvider> providePreferencesActivityParentProvider;

  /**
   * TimerStateMonitorFactory built from the configuration repository and user-data preferences.
   * Only MonitorCenterState receives it.
   */
  private Provider<TimerStateMonitorFactory> provideTimerStateMonitorFactoryProvider;

  /**
   * App version repository built from the application and the REST service factory. The splash
   * screen presenter is its only consumer.
   */
  private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

  /**
   * Attachments repository built from the REST service factory and user-data preferences. Only
   * UploadService receives it; the attachments presenter is built without it.
   */
  private Provider<AttachmentsRepository> provideAttachmentsAPIProvider;

  /**
   * Escalations repository over the REST service factory. EscalationsFragment and
   * EscalationsPresenterImpl share it.
   */
  private Provider<EscalationsRepository> provideEscalationsRepositoryProvider;

  /**
   * Kept because the term-of-use, base login, auth error parser, login, splash screen, reset
   * password, escalations and user info getters call its methods on every use, not only once in
   * initialize.
   */
  private final BaseLoginModule baseLoginModule;

  /**
   * Kept for the per-use getters and for CameraActivity's presenter. The same instance is also
   * passed to initialize, so one module object backs both the cached and the per-use dependencies.
   */
  private final BaseMainModule baseMainModule;

  /**
   * Kept for getMainPresenter and getPreferencesPresenter. initialize also uses it for the intent
   * helper, constants and parent-activity providers.
   */
  private final MainContentModule mainContentModule;

  /**
   * Kept for getTabPageFactory and for the tab definitions set on BaseMainActivity, both of which
   * call it on each use.
   */
  private final BaseTabsModule baseTabsModule;

  /**
   * All seven modules must be non-null, which Builder.build guarantees. The application,
   * shared-prefs and repository modules are not stored; they live on only inside the factories
   * that initialize builds from them.
   */
  private DaggerIocComponent(BaseApplicationModule baseApplicationModuleParam,
      BaseSharedPrefsModule baseSharedPrefsModuleParam, BaseLoginModule baseLoginModuleParam,
      BaseRepositoryModule baseRepositoryModuleParam, BaseMainModule baseMainModuleParam,
      MainContentModule mainContentModuleParam, BaseTabsModule baseTabsModuleParam) {
    this.baseLoginModule = baseLoginModuleParam;
    this.baseMainModule = baseMainModuleParam;
    this.mainContentModule = mainContentModuleParam;
    this.baseTabsModule = baseTabsModuleParam;
    // After this call every provider field is set, but no dependency exists yet. The factories
    // hold provider references only, and real objects appear on the first get().
    initialize(baseApplicationModuleParam, baseSharedPrefsModuleParam, baseLoginModuleParam, baseRepositoryModuleParam, baseMainModuleParam, mainContentModuleParam, baseTabsModuleParam);
  }

  /**
   * BaseApplicationModule must be set on the returned Builder before build(); every other module
   * can be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new controller on every call from the cached intent helper, user-data preferences and
   * configuration repository. For example, injecting EscalationsFragment and then ProfileFragment
   * yields two controller objects that wrap the same three shared objects. Eight injection paths
   * use this, from the splash screen through the auth chain screens to the login fragment.
   */
  private AuthChainNavigationController getAuthChainNavigationController() {
    return BaseMainModule_ProvideAuthChainNavigationControllerFactory.provideAuthChainNavigationController(baseMainModule, provideNotificationIntentHelperProvider.get(), provideSharedPrefsUserDataProvider.get(), provideConfigurationRepositoryProvider.get());
  }

  /**
   * A new presenter per call, built from the application only. AuthChainTermOfUseFragment
   * injection is its only caller. Its shared-preferences field is set separately when a
   * TermOfUsePresenterImpl is itself passed to inject.
   */
  private TermOfUsePresenter getTermOfUsePresenter() {
    return BaseLoginModule_ProvideTermOfUsePresenterFactory.provideTermOfUsePresenter(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * A new presenter per call, used only for LoginActivity. The presenter gets user-data
   * preferences only if a BaseLoginPresenterImpl is later passed to inject.
   */
  private BaseLoginPresenter getBaseLoginPresenter() {
    return BaseLoginModule_ProvideBaseLoginPresenterImplFactory.provideBaseLoginPresenterImpl(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * Nothing caches the parser. Each getLoginPresenter call builds a fresh one and passes it
   * straight into the login presenter.
   */
  private AuthErrorParser getAuthErrorParser() {
    return BaseLoginModule_ProvidesAuthErrorParserFactory.providesAuthErrorParser(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * Arguments are evaluated left to right: the cached application, then a newly built
   * AuthErrorParser, then the cached constants. LoginFragment injection is the only caller, so
   * each fragment injection produces its own presenter and parser.
   */
  private LoginPresenter getLoginPresenter() {
    return BaseLoginModule_ProvideLoginPresenterImplFactory.provideLoginPresenterImpl(baseLoginModule, provideApplicationProvider.get(), getAuthErrorParser(), provideConstantsProvider.get());
  }

  /**
   * Takes ten dependencies, all cached apart from the module. The first call, made when
   * BaseMainActivity is injected, can trigger a long chain. For example,
   * provideProfileRepositoryProvider.get() builds the REST service factory, which pulls the HTTP
   * client, the cookie jar, the application, Gson, the preferences and the constants. A second
   * BaseMainActivity injection reuses every one of those and builds only a new presenter.
   */
  private MainPresenter getMainPresenter() {
    return MainContentModule_ProvideMainPresenterFactory.provideMainPresenter(mainContentModule, provideApplicationProvider.get(), provideSafetyTimerProvider.get(), provideSharedPrefsUserDataProvider.get(), provideAssistModeCoordinatorProvider.get(), provideEmergencyModeCoordinatorProvider.get(), provideHazardModeCoordinatorProvider.get(), provideSignInfoProvider.get(), provideSignOffStatusManagerProvider.get(), provideProfileRepositoryProvider.get(), provideConfigurationRepositoryProvider.get());
  }

  /**
   * A new TabPageFactory per call from the application and user-data preferences.
   * BaseMainActivity, AppInfoPresenterImpl, DisplayPresenterImpl and MonitorCenterState each get
   * their own factory object.
   */
  private TabPageFactory getTabPageFactory() {
    return BaseTabsModule_ProvideTabPageFactoryFactory.provideTabPageFactory(baseTabsModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * A new presenter per MainContentFragment injection. Its safety timer, SignInfo, sign-off status
   * observable and comment repository are the same cached objects the main presenter and the tab
   * presenters hold.
   */
  private MainContentPresenter getMainContentPresenter() {
    return BaseMainModule_ProvideMainContentPresenterFactory.provideMainContentPresenter(baseMainModule, provideApplicationProvider.get(), provideSafetyTimerProvider.get(), provideSignInfoProvider.get(), provideSharedPrefsUserDataProvider.get(), provideSignOffStatusManagerProvider.get(), provideConfigurationRepositoryProvider.get(), provideCommentRepositoryProvider.get());
  }

  /**
   * Built from the application and the shared SignInfo. BaseSignFragment injection is the only
   * caller.
   */
  private SignPresenter getSignPresenter() {
    return BaseMainModule_ProvideSignOnPresenterFactory.provideSignOnPresenter(baseMainModule, provideApplicationProvider.get(), provideSignInfoProvider.get());
  }

  /**
   * A new presenter per TabNormalFragment injection, holding the shared safety timer and user-data
   * preferences.
   */
  private TabNormalPresenter getTabNormalPresenter() {
    return BaseMainModule_ProvideTabNormalPresenterFactory.provideTabNormalPresenter(baseMainModule, provideApplicationProvider.get(), provideSafetyTimerProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * Passes only the application. The manual locations repository reaches a presenter only when a
   * ManualLocationsPresenterImpl is passed to inject, not through this method.
   */
  private ManualLocationsPresenter getManualLocationsPresenter() {
    return BaseMainModule_ProvideManualLocationsPresenterFactory.provideManualLocationsPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * A new presenter per TabAssistFragment injection. Its assist coordinator is the one the main
   * presenter also holds.
   */
  private TabAssistPresenter getTabAssistPresenter() {
    return BaseMainModule_ProvideTabAssistPresenterFactory.provideTabAssistPresenter(baseMainModule, provideApplicationProvider.get(), provideSafetyTimerProvider.get(), provideSharedPrefsUserDataProvider.get(), provideAssistModeCoordinatorProvider.get(), provideCommentRepositoryProvider.get());
  }

  /**
   * The argument order here (timer before coordinator, then preferences, configuration and
   * comments) follows the module method's parameter list. It differs from the assist and hazard
   * getters, so copying arguments between these getters needs care.
   */
  private TabEmergencyPresenter getTabEmergencyPresenter() {
    return BaseMainModule_ProvideTabEmergencyPresenterFactory.provideTabEmergencyPresenter(baseMainModule, provideApplicationProvider.get(), provideSafetyTimerProvider.get(), provideEmergencyModeCoordinatorProvider.get(), provideSharedPrefsUserDataProvider.get(), provideConfigurationRepositoryProvider.get(), provideCommentRepositoryProvider.get());
  }

  /**
   * A new presenter per TabHazardFragment injection. It shares the hazard coordinator, safety
   * timer and comment repository with the other presenters.
   */
  private TabHazardPresenter getTabHazardPresenter() {
    return BaseMainModule_ProvideTabHazardPresenterFactory.provideTabHazardPresenter(baseMainModule, provideApplicationProvider.get(), provideHazardModeCoordinatorProvider.get(), provideSharedPrefsUserDataProvider.get(), provideSafetyTimerProvider.get(), provideCommentRepositoryProvider.get());
  }

  /**
   * Passes only the application. The preferences, tab page factory, profile repository and
   * configuration repository are set only when an AppInfoPresenterImpl is passed to inject.
   */
  private AppInfoPresenter getAppInfoPresenter() {
    return BaseMainModule_ProvideAppInfoPresenterFactory.provideAppInfoPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * Passes only the application. Preferences and configuration reach a presenter through
   * inject(NotificationsPresenterImpl).
   */
  private NotificationsPresenter getNotificationsPresenter() {
    return BaseMainModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * Built from the application and the shared configuration repository. DisplayFragment injection
   * is the only caller.
   */
  private DisplayPresenter getDisplayPresenter() {
    return BaseMainModule_ProvideDisplayPresenterFactory.provideDisplayPresenter(baseMainModule, provideApplicationProvider.get(), provideConfigurationRepositoryProvider.get());
  }

  /**
   * Passes only the application. Preferences and configuration are set through
   * inject(CompanionPresenterImpl).
   */
  private CompanionPresenter getCompanionPresenter() {
    return BaseMainModule_ProvideCompanionPresenterFactory.provideCompanionPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * A new presenter per DeviceScanFragment injection, built from the application only.
   */
  private DeviceScanPresenter getDeviceScanPresenter() {
    return BaseMainModule_ProvideDeviceScanPresenterFactory.provideDeviceScanPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * Comes from MainContentModule rather than BaseMainModule. It shares SignInfo and user-data
   * preferences with the main presenter.
   */
  private PreferencesPresenter getPreferencesPresenter() {
    return MainContentModule_ProvidePreferencesPresenterFactory.providePreferencesPresenter(mainContentModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get(), provideSignInfoProvider.get());
  }

  /**
   * Passes only the application. Preferences are set through inject(GpsInfoPresenterImpl).
   */
  private GpsInfoPresenter getGpsInfoPresenter() {
    return BaseMainModule_ProvideGpsInfoPresenterFactory.provideGpsInfoPresenter(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * The only path to the app version repository. The first splash screen injection therefore also
   * builds the REST service chain if nothing else has yet.
   */
  private SplashScreenPresenter getSplashScreenPresenter() {
    return BaseLoginModule_ProvideSplashScreenPresenterFactory.provideSplashScreenPresenter(baseLoginModule, provideApplicationProvider.get(), provideAppVersionRepositoryProvider.get());
  }

  /**
   * Built from the application and user-data preferences only. The attachments repository goes to
   * UploadService, not to this presenter.
   */
  private AttachmentsPresenter getAttachmentsPresenter() {
    return BaseMainModule_ProvideAttachmentsPresenterFactory.provideAttachmentsPresenter(baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * A new presenter per CommentContentFragment injection. It shares the comment repository and
   * safety timer with the tab presenters.
   */
  private CommentPresenter getCommentPresenter() {
    return BaseMainModule_ProvideCommentPresenterFactory.provideCommentPresenter(baseMainModule, provideApplicationProvider.get(), provideCommentRepositoryProvider.get(), provideSafetyTimerProvider.get());
  }

  /**
   * A new presenter per CompanionTestModeFragment injection, from the application and user-data
   * preferences.
   */
  private CompanionTestModePresenter getCompanionTestModePresenter() {
    return BaseMainModule_ProvideCompanionTestModePresenterFactory.provideCompanionTestModePresenter(baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * Built from the application, user-data preferences and the shared constants. ServersFragment
   * injection is the only caller.
   */
  private ServersPresenter getServersPresenter() {
    return BaseMainModule_ProvideServersPresenterFactory.provideServersPresenter(baseMainModule, provideApplicationProvider.get(), provideSharedPrefsUserDataProvider.get(), provideConstantsProvider.get());
  }

  /**
   * Holds the same reset password repository that LoginPresenterImpl injection sets, plus
   * user-data preferences.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return BaseLoginModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(baseLoginModule, provideApplicationProvider.get(), provideResetPasswordRepositoryProvider.get(), provideSharedPrefsUserDataProvider.get());
  }

  /**
   * Passes only the application. The comment repository reaches a presenter only through
   * inject(CommentsPresenterImpl).
   */
  private CommentsPresenterProvider getCommentsPresenterProvider() {
    return BaseMainModule_ProvideCommentsPresenterProviderFactory.provideCommentsPresenterProvider(baseMainModule, provideApplicationProvider.get());
  }

  /**
   * Supplied by BaseLoginModule and built from the application only. The escalations repository is
   * set through inject(EscalationsPresenterImpl).
   */
  private EscalationsPresenter getEscalationsPresenter() {
    return BaseLoginModule_ProvideEscalationsPresenterImplFactory.provideEscalationsPresenterImpl(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * Supplied by BaseLoginModule and built from the application only. The profile repository is set
   * through inject(UserInfoPresenterImpl).
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return BaseLoginModule_ProvideUserInfoPresenterImplFactory.provideUserInfoPresenterImpl(baseLoginModule, provideApplicationProvider.get());
  }

  /**
   * Assigns every cached provider field exactly once, in dependency order. Each factory captures
   * the field values it is given at create time. If a field were passed before its own assignment
   * ran, the factory would keep a null reference, and the failure would appear only on a later
   * get(). Wrapping each factory in DoubleCheck.provider is what makes its result cached per
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BaseApplicationModule baseApplicationModuleParam,
      final BaseSharedPrefsModule baseSharedPrefsModuleParam,
      final BaseLoginModule baseLoginModuleParam, final BaseRepositoryModule baseRepositoryModuleParam,
      final BaseMainModule baseMainModuleParam, final MainContentModule mainContentModuleParam,
      final BaseTabsModule baseTabsModuleParam) {
    // The nested assignments run innermost first: the application provider, then the user-data
    // preferences provider over it, then the intent helper over that. This puts the two most
    // widely passed fields in place before any later factory reads them.
    this.provideNotificationIntentHelperProvider = DoubleCheck.provider(MainContentModule_ProvideNotificationIntentHelperFactory.create(mainContentModuleParam, provideSharedPrefsUserDataProvider = DoubleCheck.provider(BaseSharedPrefsModule_ProvideSharedPrefsUserDataFactory.create(baseSharedPrefsModuleParam, provideApplicationProvider = DoubleCheck.provider(BaseApplicationModule_ProvideApplicationFactory.create(baseApplicationModuleParam))))));
    // Has no provider dependencies. It must still precede the timer state monitor factory, which
    // captures this field.
    this.provideConfigurationRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideConfigurationRepositoryFactory.create(baseRepositoryModuleParam));
    // Must be set before the REST service factory provider is created, because that factory
    // captures it.
    this.provideConstantsProvider = DoubleCheck.provider(MainContentModule_ProvideConstantsProviderFactory.create(mainContentModuleParam));
    // The cookie holder provider is assigned inside this expression from the application provider
    // set above. The HTTP client factory then captures it.
    this.provideHttpClientProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideHttpClientFactory.create(baseRepositoryModuleParam, provideCookieHolderProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideCookieHolderFactory.create(baseRepositoryModuleParam, provideApplicationProvider))));
    // Must precede the REST service factory creation, which captures it alongside the HTTP client.
    this.provideGsonProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideGsonFactory.create(baseRepositoryModuleParam));
    // The REST service factory provider is assigned inside the profile repository expression. It
    // captures the HTTP client, Gson, user-data preferences and constants, all assigned above.
    // Every later repository reuses this one provider.
    this.provideProfileRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideProfileRepositoryFactory.create(baseRepositoryModuleParam, provideRestServiceFactoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideRestServiceFactoryFactory.create(baseRepositoryModuleParam, provideHttpClientProvider, provideGsonProvider, provideSharedPrefsUserDataProvider, provideConstantsProvider))));
    // Reuses the REST service factory provider, so both repositories end up with the same
    // RestServiceFactory object once built.
    this.provideResetPasswordRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideResetPasswordRepositoryFactory.create(baseRepositoryModuleParam, provideRestServiceFactoryProvider));
    // Separate store from the user-data preferences. The safety timer factory on the next step
    // needs it.
    this.provideSharedPrefsSafetyTimerProvider = DoubleCheck.provider(BaseSharedPrefsModule_ProvideSharedPrefsSafetyTimerFactory.create(baseSharedPrefsModuleParam, provideApplicationProvider));
    // Needs both preference stores, so it must follow the safety-timer store assignment above it.
    this.provideSafetyTimerProvider = DoubleCheck.provider(BaseMainModule_ProvideSafetyTimerFactory.create(baseMainModuleParam, provideApplicationProvider, provideSharedPrefsSafetyTimerProvider, provideSharedPrefsUserDataProvider));
    // Depends only on the application provider.
    this.provideAssistModeCoordinatorProvider = DoubleCheck.provider(BaseMainModule_ProvideAssistModeCoordinatorFactory.create(baseMainModuleParam, provideApplicationProvider));
    // Depends only on the application provider.
    this.provideEmergencyModeCoordinatorProvider = DoubleCheck.provider(BaseMainModule_ProvideEmergencyModeCoordinatorFactory.create(baseMainModuleParam, provideApplicationProvider));
    // Takes no provider arguments, only the module.
    this.provideHazardModeCoordinatorProvider = DoubleCheck.provider(BaseMainModule_ProvideHazardModeCoordinatorFactory.create(baseMainModuleParam));
    // Must precede the sign-off status factory, which captures this provider.
    this.provideSignInfoProvider = DoubleCheck.provider(BaseMainModule_ProvideSignInfoFactory.create(baseMainModuleParam, provideApplicationProvider));
    // Captures user-data preferences, SignInfo and the safety timer. All three must be assigned
    // above, which is why it comes after them.
    this.provideSignOffStatusManagerProvider = DoubleCheck.provider(BaseMainModule_ProvideSignOffStatusManagerFactory.create(baseMainModuleParam, provideSharedPrefsUserDataProvider, provideSignInfoProvider, provideSafetyTimerProvider));
    // Captures the REST service factory provider assigned inside the profile repository
    // expression.
    this.provideCommentRepositoryProvider = DoubleCheck.provider(BaseMainModule_ProvideCommentRepositoryFactory.create(baseMainModuleParam, provideRestServiceFactoryProvider));
    // Takes only the module.
    this.provideManualLocationsRepositoryProvider = DoubleCheck.provider(BaseMainModule_ProvideManualLocationsRepositoryFactory.create(baseMainModuleParam));
    // Captures the REST service factory provider.
    this.provideDeviceManagementRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideDeviceManagementRepositoryFactory.create(baseRepositoryModuleParam, provideRestServiceFactoryProvider));
    // Takes only the module.
    this.providePreferencesActivityParentProvider = DoubleCheck.provider(MainContentModule_ProvidePreferencesActivityParentProviderFactory.create(mainContentModuleParam));
    // Captures the configuration repository and user-data preferences providers assigned above.
    this.provideTimerStateMonitorFactoryProvider = DoubleCheck.provider(BaseMainModule_ProvideTimerStateMonitorFactoryFactory.create(baseMainModuleParam, provideConfigurationRepositoryProvider, provideSharedPrefsUserDataProvider));
    // Captures the application and REST service factory providers.
    this.provideAppVersionRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideAppVersionRepositoryFactory.create(baseRepositoryModuleParam, provideApplicationProvider, provideRestServiceFactoryProvider));
    // Captures the REST service factory and user-data preferences providers.
    this.provideAttachmentsAPIProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideAttachmentsAPIFactory.create(baseRepositoryModuleParam, provideRestServiceFactoryProvider, provideSharedPrefsUserDataProvider));
    // The last REST-backed repository to be wired. It captures the same REST service factory
    // provider as the others.
    this.provideEscalationsRepositoryProvider = DoubleCheck.provider(BaseRepositoryModule_ProvideEscalationsRepositoryFactory.create(baseRepositoryModuleParam, provideRestServiceFactoryProvider));
  }

  /**
   * Each overload hands the target to its private inject method and ignores the returned
   * reference. Fields are set on the caller's own object, so callers need no return value.
   */
  @Override
  public void inject(AuthChainWebViewActivity target) {
    injectAuthChainWebViewActivity(target);
  }

  @Override
  public void inject(AuthChainTermOfUseFragment target) {
    injectAuthChainTermOfUseFragment(target);
  }

  @Override
  public void inject(BaseLoginPresenterImpl target) {
    injectBaseLoginPresenterImpl(target);
  }

  @Override
  public void inject(CameraActivity target) {
    injectCameraActivity(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(BaseMainActivity target) {
    injectBaseMainActivity(target);
  }

  /**
   * Nothing is set on this target: the private method returns it untouched.
   */
  @Override
  public void inject(BaseMainContentPresenterImpl target) {
    injectBaseMainContentPresenterImpl(target);
  }

  /**
   * Nothing is set on this target: the private method returns it untouched.
   */
  @Override
  public void inject(MainPresenterImpl target) {
    injectMainPresenterImpl(target);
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

  /**
   * Nothing is set on this target: the private method returns it untouched.
   */
  @Override
  public void inject(RestServiceFactory target) {
    injectRestServiceFactory(target);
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

  @Override
  public void inject(TermOfUsePresenterImpl target) {
    injectTermOfUsePresenterImpl(target);
  }

  @Override
  public void inject(LoginPresenterImpl target) {
    injectLoginPresenterImpl(target);
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  /**
   * Sets user-data preferences first, then a fresh auth chain navigation controller. The
   * controller's own arguments include the same cached preferences object.
   */
  private AuthChainWebViewActivity injectAuthChainWebViewActivity(AuthChainWebViewActivity instance) {
    AuthChainWebViewActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainWebViewActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * The presenter comes from BaseLoginModule and the controller from BaseMainModule. Both are new
   * for this injection.
   */
  private AuthChainTermOfUseFragment injectAuthChainTermOfUseFragment(
      AuthChainTermOfUseFragment instance) {
    AuthChainTermOfUseFragment_MembersInjector.injectPresenter(instance, getTermOfUsePresenter());
    AuthChainTermOfUseFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Sets only user-data preferences. This is the route by which a base login presenter built from
   * the application alone gets its store.
   */
  private BaseLoginPresenterImpl injectBaseLoginPresenterImpl(BaseLoginPresenterImpl instance) {
    BaseLoginPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Calls the module method with no other dependencies, so each CameraActivity injection gets a
   * new camera presenter.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    CameraActivity_MembersInjector.injectMCameraPresenter(instance, BaseMainModule_ProvideCameraPresenterFactory.provideCameraPresenter(baseMainModule));
    return instance;
  }

  /**
   * Sets a new base login presenter, built from the application alone.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getBaseLoginPresenter());
    return instance;
  }

  /**
   * Injecting the main activity is typically the first request for many cached objects, through
   * getMainPresenter. The tab definitions are requested from BaseTabsModule afresh on each
   * injection.
   */
  private BaseMainActivity injectBaseMainActivity(BaseMainActivity instance) {
    BaseMainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    BaseMainActivity_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    BaseMainActivity_MembersInjector.injectMTabBottomTypes(instance, BaseTabsModule_ProvideTabDefinitionsFactory.provideTabDefinitions(baseTabsModule));
    return instance;
  }

  /**
   * The target is returned as is; no field on it is assigned here.
   */
  private BaseMainContentPresenterImpl injectBaseMainContentPresenterImpl(
      BaseMainContentPresenterImpl instance) {
    return instance;
  }

  /**
   * The target is returned as is; no field on it is assigned here.
   */
  private MainPresenterImpl injectMainPresenterImpl(MainPresenterImpl instance) {
    return instance;
  }

  /**
   * The configuration repository and preferences set directly on the fragment are the same cached
   * objects already inside the new presenter.
   */
  private MainContentFragment injectMainContentFragment(MainContentFragment instance) {
    MainContentFragment_MembersInjector.injectMPresenter(instance, getMainContentPresenter());
    MainContentFragment_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    MainContentFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets a new sign presenter plus the shared preferences, configuration repository and profile
   * repository. The profile repository's first get() may build the REST chain.
   */
  private BaseSignFragment injectBaseSignFragment(BaseSignFragment instance) {
    BaseSignFragment_MembersInjector.injectSignPresenter(instance, getSignPresenter());
    BaseSignFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    BaseSignFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    BaseSignFragment_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * A thread object receives the same cached preferences and configuration repository as the
   * screens.
   */
  private CommunicationsThread injectCommunicationsThread(CommunicationsThread instance) {
    CommunicationsThread_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CommunicationsThread_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Supplies the preferences and configuration that getSignPresenter did not pass to the module.
   */
  private SignPresenterImpl injectSignPresenterImpl(SignPresenterImpl instance) {
    SignPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SignPresenterImpl_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new normal-tab presenter; the fragment gets no other fields.
   */
  private TabNormalFragment injectTabNormalFragment(TabNormalFragment instance) {
    TabNormalFragment_MembersInjector.injectMPresenter(instance, getTabNormalPresenter());
    return instance;
  }

  /**
   * Sets a new presenter and the shared user-data preferences. The repository is not part of this
   * injection.
   */
  private ManualLocationFragment injectManualLocationFragment(ManualLocationFragment instance) {
    ManualLocationFragment_MembersInjector.injectPresenter(instance, getManualLocationsPresenter());
    ManualLocationFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets a new assist-tab presenter only.
   */
  private TabAssistFragment injectTabAssistFragment(TabAssistFragment instance) {
    TabAssistFragment_MembersInjector.injectMPresenter(instance, getTabAssistPresenter());
    return instance;
  }

  /**
   * Sets the manual locations repository, which is its only consumer, together with the user-data
   * preferences.
   */
  private ManualLocationsPresenterImpl injectManualLocationsPresenterImpl(
      ManualLocationsPresenterImpl instance) {
    ManualLocationsPresenterImpl_MembersInjector.injectLocationsRepo(instance, provideManualLocationsRepositoryProvider.get());
    ManualLocationsPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The only consumer of the device management repository. Its first get() here may build the REST
   * service chain.
   */
  private DeviceActivationActivity injectDeviceActivationActivity(
      DeviceActivationActivity instance) {
    DeviceActivationActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    DeviceActivationActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    DeviceActivationActivity_MembersInjector.injectMDeviceManagementRepo(instance, provideDeviceManagementRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new emergency-tab presenter only.
   */
  private TabEmergencyFragment injectTabEmergencyFragment(TabEmergencyFragment instance) {
    TabEmergencyFragment_MembersInjector.injectMPresenter(instance, getTabEmergencyPresenter());
    return instance;
  }

  /**
   * Sets a new hazard-tab presenter only.
   */
  private TabHazardFragment injectTabHazardFragment(TabHazardFragment instance) {
    TabHazardFragment_MembersInjector.injectMPresenter(instance, getTabHazardPresenter());
    return instance;
  }

  /**
   * Reuses the cached intent helper, preferences and configuration repository; nothing new is
   * created for this fragment.
   */
  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    PreferencesFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    PreferencesFragment_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    PreferencesFragment_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The profile repository set here is the same object the main presenter and login presenter impl
   * hold.
   */
  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    UserInfoFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    UserInfoFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    UserInfoFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * The controller is new for this injection; the preferences and profile repository are shared.
   */
  private AuthChainWebViewFragment injectAuthChainWebViewFragment(
      AuthChainWebViewFragment instance) {
    AuthChainWebViewFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    AuthChainWebViewFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainWebViewFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets two shared objects only.
   */
  private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
    ContactInfoFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ContactInfoFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The presenter is built from the application alone. Its other collaborators arrive through
   * inject(AppInfoPresenterImpl).
   */
  private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
    AppInfoFragment_MembersInjector.injectPresenter(instance, getAppInfoPresenter());
    return instance;
  }

  /**
   * Gets a new TabPageFactory of its own, plus the shared preferences, profile repository and
   * configuration repository.
   */
  private AppInfoPresenterImpl injectAppInfoPresenterImpl(AppInfoPresenterImpl instance) {
    AppInfoPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AppInfoPresenterImpl_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    AppInfoPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    AppInfoPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Supplies the preferences and configuration that getNotificationsPresenter did not pass to the
   * module.
   */
  private NotificationsPresenterImpl injectNotificationsPresenterImpl(
      NotificationsPresenterImpl instance) {
    NotificationsPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    NotificationsPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new presenter built from the application alone.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  /**
   * Gets its own TabPageFactory and the shared user-data preferences.
   */
  private DisplayPresenterImpl injectDisplayPresenterImpl(DisplayPresenterImpl instance) {
    DisplayPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    DisplayPresenterImpl_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    return instance;
  }

  /**
   * Both preference fields receive the same cached user-data SharedPreferences object, because the
   * provider returns its stored instance on the second get(). The helper, parent provider,
   * constants and configuration repository are also shared.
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
   * Sets the shared user-data preferences only.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets the shared user-data preferences only.
   */
  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    MessagesActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets a new display presenter, built with the shared configuration repository.
   */
  private DisplayFragment injectDisplayFragment(DisplayFragment instance) {
    DisplayFragment_MembersInjector.injectPresenter(instance, getDisplayPresenter());
    return instance;
  }

  /**
   * Supplies the preferences and configuration that getCompanionPresenter did not pass to the
   * module.
   */
  private CompanionPresenterImpl injectCompanionPresenterImpl(CompanionPresenterImpl instance) {
    CompanionPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CompanionPresenterImpl_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new companion presenter built from the application alone.
   */
  private CompanionFragment injectCompanionFragment(CompanionFragment instance) {
    CompanionFragment_MembersInjector.injectPresenter(instance, getCompanionPresenter());
    return instance;
  }

  /**
   * Sets a new device scan presenter built from the application alone.
   */
  private DeviceScanFragment injectDeviceScanFragment(DeviceScanFragment instance) {
    DeviceScanFragment_MembersInjector.injectPresenter(instance, getDeviceScanPresenter());
    return instance;
  }

  /**
   * The parent provider and preferences are shared; the preferences presenter is new for this
   * activity.
   */
  private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
    PreferencesActivity_MembersInjector.injectMPreferencesActivityParentProvider(instance, providePreferencesActivityParentProvider.get());
    PreferencesActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    PreferencesActivity_MembersInjector.injectMPresenter(instance, getPreferencesPresenter());
    return instance;
  }

  /**
   * Receives only the shared intent helper.
   */
  private EmergencyIntentService injectEmergencyIntentService(EmergencyIntentService instance) {
    EmergencyIntentService_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * Sets a new GPS info presenter built from the application alone.
   */
  private GpsInfoFragment injectGpsInfoFragment(GpsInfoFragment instance) {
    GpsInfoFragment_MembersInjector.injectPresenter(instance, getGpsInfoPresenter());
    return instance;
  }

  /**
   * Supplies the preferences that getGpsInfoPresenter did not pass to the module.
   */
  private GpsInfoPresenterImpl injectGpsInfoPresenterImpl(GpsInfoPresenterImpl instance) {
    GpsInfoPresenterImpl_MembersInjector.injectPrefs(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * The only consumer of the timer state monitor factory. It also gets a TabPageFactory of its
   * own.
   */
  private MonitorCenterState injectMonitorCenterState(MonitorCenterState instance) {
    MonitorCenterState_MembersInjector.injectMTimerStateMonitorFactory(instance, provideTimerStateMonitorFactoryProvider.get());
    MonitorCenterState_MembersInjector.injectMTabPageFactory(instance, getTabPageFactory());
    return instance;
  }

  /**
   * The target is returned as is, although RestServiceFactory instances are also built by the
   * cached provider in initialize.
   */
  private RestServiceFactory injectRestServiceFactory(RestServiceFactory instance) {
    return instance;
  }

  /**
   * Sets shared preferences and configuration, the same as the communications and location
   * threads.
   */
  private MonitorCenterReporter injectMonitorCenterReporter(MonitorCenterReporter instance) {
    MonitorCenterReporter_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    MonitorCenterReporter_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The controller is set before the presenter. Building the presenter reads the app version
   * repository, which may create the REST chain on its first get().
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    SplashScreenActivity_MembersInjector.injectPresenter(instance, getSplashScreenPresenter());
    return instance;
  }

  /**
   * Receives only the shared intent helper.
   */
  private SonimSOSBroadcastReceiver injectSonimSOSBroadcastReceiver(
      SonimSOSBroadcastReceiver instance) {
    SonimSOSBroadcastReceiver_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * Sets the same shared preferences, helper, parent provider and configuration repository that
   * LanneZaService receives.
   */
  private FitkatThread injectFitkatThread(FitkatThread instance) {
    FitkatThread_MembersInjector.injectMUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    FitkatThread_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    FitkatThread_MembersInjector.injectMPreferencesActivityParentProvider(instance, providePreferencesActivityParentProvider.get());
    FitkatThread_MembersInjector.injectMConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Supplies the profile repository that getUserInfoPresenter did not pass to the module.
   */
  private UserInfoPresenterImpl injectUserInfoPresenterImpl(UserInfoPresenterImpl instance) {
    UserInfoPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private EscalationFragment injectEscalationFragment(EscalationFragment instance) {
    EscalationFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    EscalationFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new attachments presenter. The attachments repository is not part of this injection.
   */
  private AttachmentsFragment injectAttachmentsFragment(AttachmentsFragment instance) {
    AttachmentsFragment_MembersInjector.injectPresenter(instance, getAttachmentsPresenter());
    return instance;
  }

  /**
   * The only consumer of the attachments repository. Its first get() here may build the REST
   * chain.
   */
  private UploadService injectUploadService(UploadService instance) {
    UploadService_MembersInjector.injectAttachmentsRepository(instance, provideAttachmentsAPIProvider.get());
    return instance;
  }

  /**
   * Sets a new comment presenter holding the shared comment repository and safety timer.
   */
  private CommentContentFragment injectCommentContentFragment(CommentContentFragment instance) {
    CommentContentFragment_MembersInjector.injectMPresenter(instance, getCommentPresenter());
    return instance;
  }

  /**
   * Sets a new test-mode presenter only.
   */
  private CompanionTestModeFragment injectCompanionTestModeFragment(
      CompanionTestModeFragment instance) {
    CompanionTestModeFragment_MembersInjector.injectPresenter(instance, getCompanionTestModePresenter());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private LocationPosition injectLocationPosition(LocationPosition instance) {
    LocationPosition_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LocationPosition_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private HelpFragment injectHelpFragment(HelpFragment instance) {
    HelpFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    HelpFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private SignOnFormFragment injectSignOnFormFragment(SignOnFormFragment instance) {
    SignOnFormFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SignOnFormFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private TabJourneyFragment injectTabJourneyFragment(TabJourneyFragment instance) {
    TabJourneyFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    TabJourneyFragment_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    SupportFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The preferences set on the fragment are the same object passed into its new servers presenter.
   */
  private ServersFragment injectServersFragment(ServersFragment instance) {
    ServersFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ServersFragment_MembersInjector.injectPresenter(instance, getServersPresenter());
    return instance;
  }

  /**
   * Sets a new reset password presenter, which holds the shared reset password repository.
   */
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private FusedLocationThread injectFusedLocationThread(FusedLocationThread instance) {
    FusedLocationThread_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    FusedLocationThread_MembersInjector.injectConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets a new presenter provider built from the application alone. The comment repository reaches
   * a presenter only through inject(CommentsPresenterImpl).
   */
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    CommentFragment_MembersInjector.injectPresenterProvider(instance, getCommentsPresenterProvider());
    return instance;
  }

  /**
   * Sets the shared comment repository and preferences. This is the same repository the tab and
   * comment presenters hold.
   */
  private CommentsPresenterImpl injectCommentsPresenterImpl(CommentsPresenterImpl instance) {
    CommentsPresenterImpl_MembersInjector.injectCommentsRepository(instance, provideCommentRepositoryProvider.get());
    CommentsPresenterImpl_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets the shared escalations repository directly, plus a new presenter that lacks it until an
   * EscalationsPresenterImpl is passed to inject, plus a new controller.
   */
  private EscalationsFragment injectEscalationsFragment(EscalationsFragment instance) {
    EscalationsFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    EscalationsFragment_MembersInjector.injectEscalationsRepository(instance, provideEscalationsRepositoryProvider.get());
    EscalationsFragment_MembersInjector.injectPresenter(instance, getEscalationsPresenter());
    EscalationsFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Sets the shared profile repository directly, plus a new user info presenter built from the
   * application alone, plus a new controller.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    ProfileFragment_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
    ProfileFragment_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Sets shared preferences and a new controller.
   */
  private AuthChainActivity injectAuthChainActivity(AuthChainActivity instance) {
    AuthChainActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    AuthChainActivity_MembersInjector.injectAuthChainNavigationController(instance, getAuthChainNavigationController());
    return instance;
  }

  /**
   * Supplies the escalations repository that getEscalationsPresenter did not pass to the module.
   */
  private EscalationsPresenterImpl injectEscalationsPresenterImpl(EscalationsPresenterImpl instance) {
    EscalationsPresenterImpl_MembersInjector.injectEscalationsRepository(instance, provideEscalationsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets shared preferences and configuration only.
   */
  private LocationThread injectLocationThread(LocationThread instance) {
    LocationThread_MembersInjector.injectUserSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    LocationThread_MembersInjector.injectMConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * Supplies the preferences that getTermOfUsePresenter did not pass to the module.
   */
  private TermOfUsePresenterImpl injectTermOfUsePresenterImpl(TermOfUsePresenterImpl instance) {
    TermOfUsePresenterImpl_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets four shared objects. The profile and reset password repositories are the same instances
   * other screens receive.
   */
  private LoginPresenterImpl injectLoginPresenterImpl(LoginPresenterImpl instance) {
    LoginPresenterImpl_MembersInjector.injectMConfigRepo(instance, provideConfigurationRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMProfileRepo(instance, provideProfileRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMResetPasswordRepository(instance, provideResetPasswordRepositoryProvider.get());
    LoginPresenterImpl_MembersInjector.injectMSharedPreferences(instance, provideSharedPrefsUserDataProvider.get());
    return instance;
  }

  /**
   * Sets a new login presenter with its own parser, a new controller, and the shared intent
   * helper. The controller also wraps that same helper.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    LoginFragment_MembersInjector.injectMAuthChainNavigationController(instance, getAuthChainNavigationController());
    LoginFragment_MembersInjector.injectMNavigationIntentHelper(instance, provideNotificationIntentHelperProvider.get());
    return instance;
  }

  /**
   * Collects the module instances for the component. Each setter overwrites the previous value, so
   * calling one twice keeps the last module given.
   */
  public static final class Builder {
    private BaseApplicationModule baseApplicationModule;

    private BaseSharedPrefsModule baseSharedPrefsModule;

    private BaseLoginModule baseLoginModule;

    private BaseRepositoryModule baseRepositoryModule;

    private BaseMainModule baseMainModule;

    private MainContentModule mainContentModule;

    private BaseTabsModule baseTabsModule;

    /**
     * Private, so callers must go through DaggerIocComponent.builder().
     */
    private Builder() {
    }

    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      // Passing null throws through Preconditions.checkNotNull, so a missing module can only come
      // from never calling this setter.
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    public Builder baseSharedPrefsModule(BaseSharedPrefsModule baseSharedPrefsModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.baseSharedPrefsModule = Preconditions.checkNotNull(baseSharedPrefsModule);
      return this;
    }

    public Builder baseLoginModule(BaseLoginModule baseLoginModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.baseLoginModule = Preconditions.checkNotNull(baseLoginModule);
      return this;
    }

    public Builder baseRepositoryModule(BaseRepositoryModule baseRepositoryModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.baseRepositoryModule = Preconditions.checkNotNull(baseRepositoryModule);
      return this;
    }

    public Builder baseMainModule(BaseMainModule baseMainModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.baseMainModule = Preconditions.checkNotNull(baseMainModule);
      return this;
    }

    public Builder mainContentModule(MainContentModule mainContentModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.mainContentModule = Preconditions.checkNotNull(mainContentModule);
      return this;
    }

    public Builder baseTabsModule(BaseTabsModule baseTabsModule) {
      // Passing null is rejected; leaving this unset lets build() create a default module.
      this.baseTabsModule = Preconditions.checkNotNull(baseTabsModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults for the rest, and creates the component, which
     * wires its providers at once.
     */
    public IocComponent build() {
      // BaseApplicationModule has no default here. If it was never set, checkBuilderRequirement
      // throws before any component is created.
      Preconditions.checkBuilderRequirement(baseApplicationModule, BaseApplicationModule.class);
      if (baseSharedPrefsModule == null) {
        // The default is stored back in the builder. A second build() call therefore reuses this
        // module instance, though the new component gets its own cached providers.
        this.baseSharedPrefsModule = new BaseSharedPrefsModule();
      }
      if (baseLoginModule == null) {
        this.baseLoginModule = new BaseLoginModule();
      }
      if (baseRepositoryModule == null) {
        this.baseRepositoryModule = new BaseRepositoryModule();
      }
      if (baseMainModule == null) {
        this.baseMainModule = new BaseMainModule();
      }
      if (mainContentModule == null) {
        this.mainContentModule = new MainContentModule();
      }
      if (baseTabsModule == null) {
        this.baseTabsModule = new BaseTabsModule();
      }
      // Hands all seven modules to the private constructor, which stores four and passes all of
      // them to initialize.
      return new DaggerIocComponent(baseApplicationModule, baseSharedPrefsModule, baseLoginModule, baseRepositoryModule, baseMainModule, mainContentModule, baseTabsModule);
    }
  }
}
