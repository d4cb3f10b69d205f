/*
 * Tells Dagger which concrete class stands behind each main-screen, settings and auth-chain
 * interface, and which collaborators each one receives. Nine bindings are @Singleton, so one
 * instance per component is shared of each of these: SafetyTimer, SignInfo, CommentRepository, the
 * overdue-status observable, the three mode coordinators, ManualLocationsRepository and
 * TimerStateMonitorFactory. Every presenter binding is unscoped, so each injection builds a new
 * presenter around those shared objects. Dagger resolves each parameter from the graph. No method
 * here provides Application, ConfigurationRepository, RestServiceFactory, ConstantsProvider,
 * NavigationIntentHelper or the named SharedPreferences, so they must already be bound in the
 * component.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.attachments.AttachmentsPresenter;
import com.application.aware.safetylink.attachments.AttachmentsPresenterImpl;
import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.auth.ServersPresenter;
import com.application.aware.safetylink.auth.ServersPresenterImpl;
import com.application.aware.safetylink.camera.CameraPresenter;
import com.application.aware.safetylink.camera.CameraPresenterImpl;
import com.application.aware.safetylink.comments.CommentsPresenterProvider;
import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitorFactory;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ManualLocationsRepository;
import com.application.aware.safetylink.data.ManualLocationsRepositoryImpl;
import com.application.aware.safetylink.location.GpsInfoPresenter;
import com.application.aware.safetylink.location.GpsInfoPresenterImpl;
import com.application.aware.safetylink.location.ManualLocationsPresenter;
import com.application.aware.safetylink.location.ManualLocationsPresenterImpl;
import com.application.aware.safetylink.main.BaseMainContentPresenterImpl;
import com.application.aware.safetylink.main.CommentPresenter;
import com.application.aware.safetylink.main.CommentPresenterImpl;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.MainContentPresenter;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.SignInfoImpl;
import com.application.aware.safetylink.main.sign.SignPresenter;
import com.application.aware.safetylink.main.sign.SignPresenterImpl;
import com.application.aware.safetylink.main.sign.overdue.DefaultSignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinatorImpl;
import com.application.aware.safetylink.main.tabs.assist.TabAssistPresenter;
import com.application.aware.safetylink.main.tabs.assist.TabAssistPresenterImpl;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinatorImpl;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyPresenter;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyPresenterImpl;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinatorImpl;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardPresenter;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardPresenterImpl;
import com.application.aware.safetylink.main.tabs.normal.TabNormalPresenter;
import com.application.aware.safetylink.main.tabs.normal.TabNormalPresenterImpl;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.main.timer.SafetyTimerImpl;
import com.application.aware.safetylink.preferences.app.AppInfoPresenter;
import com.application.aware.safetylink.preferences.app.AppInfoPresenterImpl;
import com.application.aware.safetylink.preferences.companion.CompanionPresenter;
import com.application.aware.safetylink.preferences.companion.CompanionPresenterImpl;
import com.application.aware.safetylink.preferences.companion.CompanionTestModePresenter;
import com.application.aware.safetylink.preferences.companion.CompanionTestModePresenterImpl;
import com.application.aware.safetylink.preferences.companion.DeviceScanPresenter;
import com.application.aware.safetylink.preferences.companion.DeviceScanPresenterImpl;
import com.application.aware.safetylink.preferences.display.DisplayPresenter;
import com.application.aware.safetylink.preferences.display.DisplayPresenterImpl;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenter;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenterImpl;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The class is not final and its methods are instance methods. A subclass passed to the factories
 * can therefore override any binding, and because the factories call through the module object,
 * the override is what runs.
 */
@dagger.Module
public class BaseMainModule {

    /**
     * Builds the main content presenter from the shared SafetyTimer, SignInfo and overdue-status
     * observable, so it works on the same instances the tab presenters receive. It is protected
     * rather than package-private, which lets a subclass in another package override it.
     */
    @Provides
    protected MainContentPresenter provideMainContentPresenter(
            Application application,
            SafetyTimer safetyTimer,
            SignInfo signInfo,
            final @Named("user_data") SharedPreferences userDataPreferences,
            SignOffOverdueStatusObservable overdueStatusManager,
            ConfigurationRepository configurationRepository,
            CommentRepository commentRepository
    ) {
        return new BaseMainContentPresenterImpl(
                application,
                safetyTimer,
                signInfo,
                userDataPreferences,
                overdueStatusManager,
                configurationRepository,
                commentRepository
        );
    }

    /**
     * Unscoped: each injection gets a new CommentPresenterImpl, but all of them share the
     * singleton CommentRepository and SafetyTimer.
     */
    @Provides
    public CommentPresenter provideCommentPresenter(Application application, CommentRepository commentRepository, SafetyTimer safetyTimer) {
        return new CommentPresenterImpl(application, commentRepository, safetyTimer);
    }

    @Provides
    public CommentsPresenterProvider provideCommentsPresenterProvider(Application application) {
        return new CommentsPresenterProvider(application);
    }

    /**
     * Singleton, so every comment presenter and tab presenter talks to one CommentRepository built
     * on the RestServiceFactory from the graph.
     */
    @Singleton
    @Provides
    public CommentRepository provideCommentRepository(RestServiceFactory restServiceFactory) {
        return new CommentRepository(restServiceFactory);
    }

    /**
     * Has no dependencies and returns a new CameraPresenterImpl on each request.
     */
    @Provides
    CameraPresenter provideCameraPresenter() {
        return new CameraPresenterImpl();
    }

    /**
     * The normal tab gets only the timer and the user_data preferences. The assist, emergency and
     * hazard tabs also take their mode coordinator and the CommentRepository.
     */
    @Provides
    TabNormalPresenter provideTabNormalPresenter(
            Application application,
            SafetyTimer safetyTimer,
            @Named("user_data") SharedPreferences userDataPreferences
    ) {
        return new TabNormalPresenterImpl(application, safetyTimer, userDataPreferences);
    }

    /**
     * A new presenter is made per injection, but it is wired to the singleton
     * AssistModeCoordinator, so separate presenter instances share one coordinator object.
     */
    @Provides
    TabAssistPresenter provideTabAssistPresenter(
            Application application,
            SafetyTimer safetyTimer,
            @Named("user_data") SharedPreferences userDataPreferences,
            AssistModeCoordinator assistModeCoordinator,
            CommentRepository commentRepository
    ) {
        return new TabAssistPresenterImpl(application,
                safetyTimer,
                userDataPreferences,
                assistModeCoordinator,
                commentRepository
        );
    }

    /**
     * Among the tab presenters, only the emergency one also receives ConfigurationRepository. Its
     * coordinator is the singleton EmergencyModeCoordinator.
     */
    @Provides
    TabEmergencyPresenter provideTabEmergencyPresenter(
            Application application,
            SafetyTimer safetyTimer,
            final EmergencyModeCoordinator emergencyModeCoordinator,
            final @Named("user_data") SharedPreferences userDataPreferences,
            final ConfigurationRepository configurationRepository,
            final CommentRepository commentRepository
    ) {
        return new TabEmergencyPresenterImpl(application,
                safetyTimer,
                emergencyModeCoordinator,
                userDataPreferences,
                configurationRepository,
                commentRepository
        );
    }

    /**
     * Shares the singleton SignInfo with the overdue-status observable and the main content
     * presenter; only the presenter itself is new per injection.
     */
    @Provides
    SignPresenter provideSignOnPresenter(
            Application application,
            SignInfo signInfo
    ) {
        return new SignPresenterImpl(application, signInfo);
    }

    /**
     * One SafetyTimer per component, and the only binding here that takes the "timer" preferences
     * as well as user_data. Because it is shared, the tab, comment and main content presenters all
     * work with a single timer instance.
     */
    @Singleton
    @Provides
    SafetyTimer provideSafetyTimer(
            Application application,
            @Named("timer") SharedPreferences timerPreferences,
            @Named("user_data") SharedPreferences userDataPreferences
    ) {
        return new SafetyTimerImpl(application, timerPreferences, userDataPreferences);
    }

    /**
     * A singleton built on two other singletons, SignInfo and SafetyTimer, plus the user_data
     * preferences. The observable and the presenters that inject those types therefore hold the
     * same instances.
     */
    @Singleton
    @Provides
    SignOffOverdueStatusObservable provideSignOffStatusManager(
            @Named("user_data") SharedPreferences userDataPreferences,
            SignInfo signInfo,
            SafetyTimer safetyTimer
    ) {
        return new DefaultSignOffOverdueStatusObservable(
                userDataPreferences,
                signInfo,
                safetyTimer
        );
    }

    /**
     * Singleton, so every TabAssistPresenter instance is handed the same coordinator.
     */
    @Singleton
    @Provides
    AssistModeCoordinator provideAssistModeCoordinator(Application application) {
        return new AssistModeCoordinatorImpl(application);
    }

    /**
     * Singleton, so every TabEmergencyPresenter instance is handed the same coordinator.
     */
    @Singleton
    @Provides
    EmergencyModeCoordinator provideEmergencyModeCoordinator(Application application) {
        return new EmergencyModeCoordinatorImpl(application);
    }

    /**
     * Takes no Application, unlike the assist and emergency coordinators, and is still shared per
     * component.
     */
    @Singleton
    @Provides
    HazardModeCoordinator provideHazardModeCoordinator() {
        return new HazardModeCoordinatorImpl();
    }

    /**
     * Singleton needing only the Application. It is consumed by the sign presenter, the
     * overdue-status observable and the main content presenter.
     */
    @Singleton
    @Provides
    SignInfo provideSignInfo(Application application) {
        return new SignInfoImpl(application);
    }

    /**
     * New per injection and built from the Application alone.
     */
    @Provides
    ManualLocationsPresenter provideManualLocationsPresenter(Application application) {
        return new ManualLocationsPresenterImpl(application);
    }

    /**
     * Singleton with no dependencies, so every class that injects the repository receives the same
     * instance.
     */
    @Singleton
    @Provides
    ManualLocationsRepository provideManualLocationsRepository() {
        return new ManualLocationsRepositoryImpl();
    }

    /**
     * New per injection. It combines the user_data preferences with ConstantsProvider from the
     * graph.
     */
    @Provides
    ServersPresenter provideServersPresenter(
            Application application,
            @Named("user_data") SharedPreferences userDataPreferences,
            ConstantsProvider constantsProvider
    ) {
        return new ServersPresenterImpl(application, userDataPreferences, constantsProvider);
    }

    /**
     * Mirrors the assist tab but uses HazardModeCoordinator. The timer is passed after the
     * preferences to fit the TabHazardPresenterImpl constructor, which differs in order from the
     * other tabs.
     */
    @Provides
    TabHazardPresenter provideTabHazardPresenter(
            Application application,
            HazardModeCoordinator hazardModeCoordinator,
            @Named("user_data") SharedPreferences userDataPreferences,
            SafetyTimer safetyTimer,
            CommentRepository commentRepository
    ) {
        return new TabHazardPresenterImpl(application,
                hazardModeCoordinator,
                userDataPreferences,
                safetyTimer,
                commentRepository
        );
    }

    /**
     * The unscoped settings presenters for app info, notifications, companion, device scan and GPS
     * info each need only the Application. The display presenter below also reads
     * ConfigurationRepository.
     */
    @Provides
    AppInfoPresenter provideAppInfoPresenter(
            Application application
    ) {
        return new AppInfoPresenterImpl(application);
    }

    @Provides
    NotificationsPresenter provideNotificationsPresenter(Application application) {
        return new NotificationsPresenterImpl(application);
    }

    @Provides
    DisplayPresenter provideDisplayPresenter(
            Application application,
            ConfigurationRepository configurationRepository
    ) {
        return new DisplayPresenterImpl(application, configurationRepository);
    }

    @Provides
    CompanionPresenter provideCompanionPresenter(Application application) {
        return new CompanionPresenterImpl(application);
    }

    @Provides
    DeviceScanPresenter provideDeviceScanPresenter(Application application) {
        return new DeviceScanPresenterImpl(application);
    }

    @Provides
    GpsInfoPresenter provideGpsInfoPresenter(Application application) {
        return new GpsInfoPresenterImpl(application);
    }

    /**
     * Singleton, so every class injecting it receives the same factory, built from
     * ConfigurationRepository and the user_data preferences.
     */
    @Singleton
    @Provides
    TimerStateMonitorFactory provideTimerStateMonitorFactory(
            ConfigurationRepository configurationRepository,
            @Named("user_data") SharedPreferences userDataPreferences
    ) {
        return new TimerStateMonitorFactory(configurationRepository, userDataPreferences);
    }

    /**
     * The qualifier sits on its own line but still applies to the parameter below it, so Dagger
     * supplies the user_data preferences, not the timer ones.
     */
    @Provides
    AttachmentsPresenter provideAttachmentsPresenter(
            Application application,
            @Named("user_data")
            SharedPreferences userDataPreferences
    ) {
        return new AttachmentsPresenterImpl(application, userDataPreferences);
    }

    /**
     * Same qualifier layout as above: the preferences passed in are the user_data ones.
     */
    @Provides
    CompanionTestModePresenter provideCompanionTestModePresenter(Application application,
            @Named("user_data")
            SharedPreferences userDataPreferences
    ) {
        return new CompanionTestModePresenterImpl(application,userDataPreferences);
    }

    /**
     * Public and unscoped: each request gets a new AuthChainNavigationController holding
     * NavigationIntentHelper, the user_data preferences and ConfigurationRepository, none of which
     * this module provides.
     */
    @Provides
    public AuthChainNavigationController provideAuthChainNavigationController(
            NavigationIntentHelper helper,
            @Named("user_data")
            SharedPreferences userDataPreferences,
            ConfigurationRepository configurationRepository
    ) {
        return new AuthChainNavigationController(helper, userDataPreferences, configurationRepository);
    }
}
