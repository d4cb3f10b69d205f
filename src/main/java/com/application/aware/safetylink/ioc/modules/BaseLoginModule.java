/*
 * Tells the dependency graph how to build the splash, login, password-reset, terms-of-use,
 * user-info and escalation presenters, and the AuthErrorParser, each bound to its interface type.
 * No method carries a scope, so every request runs the method again and constructs a new object
 * with new. Objects built this way receive constructor arguments only, never field injection.
 * Application comes from BaseApplicationModule and AuthErrorParser from this module; the
 * repositories, ConstantsProvider and named preferences must be bound elsewhere in the graph.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.AuthErrorParser;
import com.application.aware.safetylink.auth.BaseLoginPresenter;
import com.application.aware.safetylink.auth.BaseLoginPresenterImpl;
import com.application.aware.safetylink.auth.LoginPresenter;
import com.application.aware.safetylink.auth.LoginPresenterImpl;
import com.application.aware.safetylink.auth.SplashScreenPresenter;
import com.application.aware.safetylink.auth.SplashScreenPresenterImpl;
import com.application.aware.safetylink.auth.TermOfUsePresenter;
import com.application.aware.safetylink.auth.TermOfUsePresenterImpl;
import com.application.aware.safetylink.data.AppVersionRepository;
import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenter;
import com.application.aware.safetylink.preferences.escalation.EscalationsPresenterImpl;
import com.application.aware.safetylink.preferences.user.UserInfoPresenter;
import com.application.aware.safetylink.preferences.user.UserInfoPresenterImpl;
import com.application.aware.safetylink.reset_password.ResetPasswordPresenter;
import com.application.aware.safetylink.reset_password.ResetPasswordPresenterImpl;
import com.application.aware.safetylink.utils.ConstantsProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Module providing all of base login injections
 */

@Module
public class BaseLoginModule {

    /**
     * This method needs an AppVersionRepository binding elsewhere in the graph, or the component
     * fails to build. A new presenter is made on each request.
     */
    @Provides
    SplashScreenPresenter provideSplashScreenPresenter(Application app,
                                                       AppVersionRepository appVersionRepository) {
        return new SplashScreenPresenterImpl(app, appVersionRepository);
    }

    /**
     * The AuthErrorParser argument is produced by providesAuthErrorParser below. Because that
     * method is unscoped, every LoginPresenter gets its own newly built parser.
     */
    @Provides
    LoginPresenter provideLoginPresenterImpl(Application application,
                                             AuthErrorParser authErrorParser,
                                             ConstantsProvider constantsProvider) {
        return new LoginPresenterImpl(application, authErrorParser, constantsProvider);
    }

    /**
     * Binds BaseLoginPresenter to a fresh BaseLoginPresenterImpl that receives only the
     * Application. Any further dependencies it has must come through IocComponent.inject.
     */
    @Provides
    BaseLoginPresenter provideBaseLoginPresenterImpl(Application application) {
        return new BaseLoginPresenterImpl(application);
    }

    @Provides
    UserInfoPresenter provideUserInfoPresenterImpl(Application application) {
        return new UserInfoPresenterImpl(application);
    }

    @Provides
    EscalationsPresenter provideEscalationsPresenterImpl(Application application) {
        return new EscalationsPresenterImpl(application);
    }

    /**
     * This is the graph's source of AuthErrorParser. Since it is unscoped, each consumer,
     * including each LoginPresenter, gets a separate instance.
     */
    @Provides
    AuthErrorParser providesAuthErrorParser(Application application) {
        return new AuthErrorParser(application);
    }

    @Provides
    ResetPasswordPresenter provideResetPasswordPresenter(Application app,
                                                         ResetPasswordRepository resetPasswordRepository,
                                                         @Named("user_data")
                                                                     SharedPreferences mSharedPreferences) {
        return new ResetPasswordPresenterImpl(app, resetPasswordRepository, mSharedPreferences);
    }
    @Provides
    TermOfUsePresenter provideTermOfUsePresenter(Application application){
        return new TermOfUsePresenterImpl(application);
    }
}
