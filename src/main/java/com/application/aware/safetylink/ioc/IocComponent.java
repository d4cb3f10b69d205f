/*
 * Declares the app's single dependency graph. Dagger implements this interface from the seven
 * listed modules, and each inject overload fills the @Inject fields and methods of one kind of
 * object with bindings from those modules. An object's injected fields stay null until its
 * overload has been called, so the call must come before anything reads them. Bindings marked
 * @Singleton in a module are created once per component instance and shared by every object
 * injected from it. Unscoped bindings, such as every presenter in BaseLoginModule, give a fresh
 * instance on each injection.
 */
package com.application.aware.safetylink.ioc;

import com.application.aware.safetylink.attachments.AttachmentsFragment;
import com.application.aware.safetylink.attachments.UploadService;
import com.application.aware.safetylink.auth.AuthChainActivity;
import com.application.aware.safetylink.auth.AuthChainTermOfUseFragment;
import com.application.aware.safetylink.auth.AuthChainWebViewActivity;
import com.application.aware.safetylink.auth.BaseLoginPresenterImpl;
import com.application.aware.safetylink.auth.DeviceActivationActivity;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.auth.LoginFragment;
import com.application.aware.safetylink.auth.LoginPresenterImpl;
import com.application.aware.safetylink.auth.ServersFragment;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.auth.SupportFragment;
import com.application.aware.safetylink.auth.TermOfUsePresenterImpl;
import com.application.aware.safetylink.camera.CameraActivity;
import com.application.aware.safetylink.comments.CommentFragment;
import com.application.aware.safetylink.comments.CommentsPresenterImpl;
import com.application.aware.safetylink.companion.FitkatThread;
import com.application.aware.safetylink.core.communication.CommunicationsThread;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;
import com.application.aware.safetylink.ioc.modules.BaseTabsModule;
import com.application.aware.safetylink.ioc.modules.MainContentModule;
import com.application.aware.safetylink.location.FusedLocationThread;
import com.application.aware.safetylink.location.GpsInfoFragment;
import com.application.aware.safetylink.location.GpsInfoPresenterImpl;
import com.application.aware.safetylink.location.LocationThread;
import com.application.aware.safetylink.location.ManualLocationFragment;
import com.application.aware.safetylink.location.ManualLocationsPresenterImpl;
import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.main.BaseMainContentPresenterImpl;
import com.application.aware.safetylink.main.CommentContentFragment;
import com.application.aware.safetylink.main.MainContentFragment;
import com.application.aware.safetylink.main.MainPresenterImpl;
import com.application.aware.safetylink.main.sign.BaseSignFragment;
import com.application.aware.safetylink.main.sign.SignOnFormFragment;
import com.application.aware.safetylink.main.sign.SignPresenterImpl;
import com.application.aware.safetylink.main.tabs.assist.TabAssistFragment;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyFragment;
import com.application.aware.safetylink.main.tabs.hazard.TabHazardFragment;
import com.application.aware.safetylink.main.tabs.journey.TabJourneyFragment;
import com.application.aware.safetylink.main.tabs.normal.TabNormalFragment;
import com.application.aware.safetylink.preferences.PreferencesActivity;
import com.application.aware.safetylink.preferences.PreferencesFragment;
import com.application.aware.safetylink.preferences.app.AppInfoFragment;
import com.application.aware.safetylink.preferences.app.AppInfoPresenterImpl;
import com.application.aware.safetylink.preferences.companion.CompanionFragment;
import com.application.aware.safetylink.preferences.companion.CompanionPresenterImpl;
import com.application.aware.safetylink.preferences.companion.CompanionTestModeFragment;
import com.application.aware.safetylink.preferences.companion.DeviceScanFragment;
import com.application.aware.safetylink.preferences.contacts.ContactInfoFragment;
import com.application.aware.safetylink.preferences.display.DisplayFragment;
import com.application.aware.safetylink.preferences.display.DisplayPresenterImpl;
import com.application.aware.safetylink.preferences.escalation.EscalationFragment;
import com.application.aware.safetylink.preferences.escalation.EscalationsFragment;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenterImpl;
import com.application.aware.safetylink.preferences.help.HelpFragment;
import com.application.aware.safetylink.preferences.messages.MessagesActivity;
import com.application.aware.safetylink.preferences.messages.MessagesFragment;
import com.application.aware.safetylink.preferences.notifications.NotificationsFragment;
import com.application.aware.safetylink.preferences.notifications.NotificationsPresenterImpl;
import com.application.aware.safetylink.preferences.user.AuthChainWebViewFragment;
import com.application.aware.safetylink.preferences.user.ProfileFragment;
import com.application.aware.safetylink.preferences.user.UserInfoFragment;
import com.application.aware.safetylink.preferences.user.UserInfoPresenterImpl;
import com.application.aware.safetylink.reset_password.ResetPasswordFragment;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.service.EmergencyIntentService;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.service.SonimSOSBroadcastReceiver;
import com.application.aware.safetylink.sonim.MonitorCenterReporter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * In order to use IoC partten throughout this whole project, all services starting from
 * Application, are invoked here to enable this function. Note: if any classes are added into
 * this project, and this class needs to use Dagger for dependency injection, please come to
 * this place for annotation. Thanks.
 */
@Singleton
@Component(
        modules = {
                BaseApplicationModule.class,
                BaseSharedPrefsModule.class,
                BaseLoginModule.class,
                BaseRepositoryModule.class,
                BaseMainModule.class,
                MainContentModule.class,
                BaseTabsModule.class
        }
)
public interface IocComponent {

    // Dagger picks the overload by the argument's static type and injects only members visible
    // from that declared type and its superclasses. A subclass instance passed through a
    // supertype's overload therefore leaves the subclass's own @Inject fields unset.
    void inject(UploadService target);

    // Android instantiates activities, fragments, services and broadcast receivers itself, so
    // Dagger cannot pass them constructor arguments. Types of that kind get their dependencies
    // only through members-injection overloads like this one.
    void inject(AuthChainActivity target);

    void inject(AuthChainTermOfUseFragment target);

    void inject(AuthChainWebViewActivity target);

    void inject(DeviceActivationActivity target);

    void inject(LoginActivity target);

    void inject(LoginFragment target);

    // BaseLoginModule creates this presenter with new, and Dagger never field-injects an object
    // returned from a @Provides method. Its @Inject members are therefore filled only if something
    // passes the instance to this overload.
    void inject(TermOfUsePresenterImpl target);

    void inject(SupportFragment target);

    void inject(SplashScreenActivity target);

    // LoginPresenterImpl is also built with new in BaseLoginModule.provideLoginPresenterImpl.
    // Constructor arguments come from that module, while any @Inject fields depend on a separate
    // call to this overload.
    void inject(LoginPresenterImpl target);

    void inject(ServersFragment target);

    // This entry is distinct from the LoginPresenterImpl one. Each overload covers only the
    // members reachable from its own declared type, so both are needed if both types are injected
    // directly.
    void inject(BaseLoginPresenterImpl target);

    void inject(CommentFragment target);

    void inject(CameraActivity target);

    void inject(AttachmentsFragment target);

    void inject(CommentsPresenterImpl target);

    // For types that neither Android nor Dagger constructs, the object itself or whoever owns it
    // must call this overload. Until then every @Inject field of the instance is null.
    void inject(FitkatThread target);

    void inject(SonimSOSBroadcastReceiver target);

    void inject(CommunicationsThread target);

    void inject(LocationThread target);

    void inject(MonitorCenterState target);

    void inject(FusedLocationThread target);

    void inject(EmergencyIntentService target);

    void inject(MonitorCenterReporter target);

    void inject(LanneZaService target);

    void inject(LocationPosition target);

    void inject(ManualLocationsPresenterImpl classToInject);

    void inject(GpsInfoPresenterImpl classToInject);

    void inject(ManualLocationFragment classToInject);

    void inject(GpsInfoFragment classToInject);

    // Each base or concrete screen type that is injected directly needs its own entry here.
    // Otherwise a call with that static type either binds to a supertype's overload or fails to
    // compile.
    void inject(BaseMainActivity classToInject);

    void inject(BaseMainContentPresenterImpl classToInject);

    void inject(CommentContentFragment classToInject);

    void inject(SignPresenterImpl classToInject);

    // BaseSignFragment and SignOnFormFragment each have an overload. An instance declared as the
    // base type reaches only the base type's members, whatever its runtime class.
    void inject(BaseSignFragment classToInject);

    void inject(MainPresenterImpl classToInject);

    void inject(SignOnFormFragment classToInject);

    void inject(MainContentFragment classToInject);

    // Each of the five tab fragments has a dedicated overload. A new tab type needs its own entry
    // here, or its @Inject fields are never set when it is injected through its own static type.
    void inject(TabAssistFragment classToInject);

    void inject(TabEmergencyFragment classToInject);

    void inject(TabHazardFragment classToInject);

    void inject(TabJourneyFragment classToInject);

    void inject(TabNormalFragment classToInject);

    void inject(ContactInfoFragment classToInject);

    void inject(EscalationsFragment classToInject);

    void inject(CompanionPresenterImpl classToInject);

    void inject(CompanionFragment classToInject);

    void inject(DeviceScanFragment classToInject);

    void inject(NotificationsFragment classToInject);

    void inject(MessagesActivity classToInject);

    // UserInfoPresenterImpl is also constructed with new in BaseLoginModule, so its field
    // injection depends entirely on this overload being called.
    void inject(UserInfoPresenterImpl classToInject);

    void inject(UserInfoFragment classToInject);

    void inject(EscalationFragment classToInject);

    void inject(AuthChainWebViewFragment classToInject);

    // EscalationsPresenterImpl comes from BaseLoginModule the same way, so any @Inject fields it
    // has are filled only through this method.
    void inject(EscalationsPresenterImpl classToInject);

    void inject(CompanionTestModeFragment classToInject);

    void inject(AppInfoPresenterImpl classToInject);

    void inject(ProfileFragment classToInject);

    void inject(AppInfoFragment classToInject);

    void inject(NotificationsPresenterImpl classToInject);

    void inject(DisplayFragment classToInject);

    void inject(DisplayPresenterImpl classToInject);

    void inject(PreferencesActivity classToInject);

    void inject(MessagesFragment classToInject);

    void inject(HelpFragment classToInject);

    void inject(PreferencesFragment classToInject);

    void inject(ResetPasswordFragment resetPasswordFragment);

    // Dagger checks at build time that every @Inject member of each listed type can be satisfied
    // from the bindings reachable in this component. A missing binding therefore fails the build
    // rather than surfacing at run time.
    void inject(RestServiceFactory restServiceFactory);
}
