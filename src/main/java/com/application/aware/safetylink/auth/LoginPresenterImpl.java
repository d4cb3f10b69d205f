/*
 * Handles login and password reset for the view. It checks the typed login, password and server,
 * writes the chosen server under the "platform" preference, and then asks the profile repository
 * to authenticate. When that succeeds, the listener saves the returned profile and session flags.
 * It also stores the new configuration or reloads the cached one, and may fetch regions and
 * countries first. It then builds the ordered list of pages the view must open next. login()
 * copies its inputs into member fields, and the asynchronous callbacks read them later, so they
 * see whatever the most recent login() call stored.
 */
package com.application.aware.safetylink.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.LoginListener;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.userprofile.RegionsGetResponse;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.lanneza.android.lanneza.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginPresenterImpl extends LoginPresenter {

    /**
     * Receives the result of fetchUserProfile. The profile, preferences and configuration it
     * writes use mUserLogin, mUserPassword, mRememberMe and mIsCallSign, as set by the login()
     * call that started the request.
     */
    private LoginListener mListener = new LoginListener() {

        @Override
        public void onSuccess(AuthenticationResponse.AuthPayload authPayload) {
            // save profile to database
            Profile profile = authPayload.getProfile();

            // Before the fresh server profile is saved, it takes the id and the terms-of-use flag
            // of the profile already stored for this login. This keeps a prior acceptance, which
            // isShowTermsOfUse checks later.
            Profile localProfile = Profile.getByUserLogin(mUserLogin);
            if (localProfile != null) {
                profile.setId(localProfile.getId());
                profile.setTermsOfUseAccepted(localProfile.isTermsOfUseAccepted());
            }
            profile.setCallSignAccount(mIsCallSign);
            profile.setUserLogin(mUserLogin);
            profile.save();

            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(UserOptions.USER_LOGIN, mUserLogin);
            // The password is persisted only for remember-me logins that are not call signs.
            // Call-sign logins skip the password check in login(), so they may carry an empty one.
            if (!mIsCallSign && mRememberMe) {
                editor.putString(UserOptions.USER_PASSWORD, mUserPassword);
            }
            editor.putBoolean(UserOptions.IS_CALL_SIGN, mIsCallSign);
            editor.putBoolean(UserOptions.REMEMBER_ME, mRememberMe);
            editor.putBoolean(UserOptions.IS_DEVICE_ACTIVATED, authPayload.getDevice());
            editor.putBoolean(UserOptions.IS_LOGGEN_IN, true);
            // A successful login starts a new session: sign-off time goes back to 0 and the
            // logged-out flag is cleared.
            editor.putLong(UserOptions.SIGN_OFF_TIME, 0);
            editor.putBoolean(UserOptions.IS_LOGGED_OUT, false);
            editor.apply();

            Configuration configuration;

            // A Configuration object in the payload means the server sent a new one. It is saved
            // for this login and announced with a toast. Otherwise the configuration cached
            // earlier for the login is used.
            if (authPayload.getConfig() instanceof Configuration) {
                configuration = (Configuration) authPayload.getConfig();

                mConfigRepo.saveUserConfig(mUserLogin, configuration);

                if (getView() != null) {
                    getView().showToast(mContext.get().getString(R.string.new_configuration_message));
                }
            } else {
                configuration = mConfigRepo.getUserConfig(mUserLogin);
            }

            // When 10-codes are turned off in the options, any stored text-presentation choice is
            // dropped.
            if (!configuration.getOptions().getShow10Codes()) {
                mSharedPreferences.edit().remove(UserOptions.TEXT_PRESENTATION).apply();
            }

            // When regions and countries must be loaded, navigation waits for that request.
            // Success and failure both still call navigateNext.
            if (mProfileRepo.isLoadRegionsAndCountries()) {
                try {
                    loadData(authPayload, configuration);
                } catch (InstantiationException e) {
                    if (getView() != null) {
                        getView().showToast(mContext.get().getResources().getString(R.string.environment_error));
                    }
                }
            } else {
                navigateNext(authPayload, configuration);
            }
        }

        // The view stops loading and shows the code and messages as text produced by
        // mAuthErrorParser.
        @Override
        public void onFailure(int code, String... messages) {
            if (getView() != null) {
                getView().cancelLoading();
                getView().showToast(
                        mAuthErrorParser.parseError(code, messages));
            }
        }
    };

    /**
     * Reports the password-reset outcome. Each callback does nothing once the view or the context
     * is gone.
     */
    private ResetPasswordRepository.Listener mResetPasswordListener =
            new ResetPasswordRepository.Listener() {

                @Override
                public void onSuccess() {
                    if (getView() != null && mContext.get() != null) {
                        getView().cancelLoading();
                        getView().showToast(mContext.get().getString(R.string.reset_password_successful_message));
                    }
                }

                @Override
                public void onFailure(int code) {
                    if (getView() != null && mContext.get() != null) {
                        getView().cancelLoading();
                        // Here the int code is passed to getString, so it must be a string
                        // resource id.
                        getView().showToast(mContext.get().getString(code));
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (getView() != null && mContext.get() != null) {
                        getView().cancelLoading();
                        getView().showToast(errorMessage);
                    }
                }
            };

    @Inject
    ConfigurationRepository mConfigRepo;

    @Inject
    ProfileRepository mProfileRepo;

    @Inject
    ResetPasswordRepository mResetPasswordRepository;

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    private AuthErrorParser mAuthErrorParser;

    /**
     * A weak reference is held, so a null from get() means the context has been cleared.
     */
    private WeakReference<Context> mContext;

    private boolean mIsAutoLogin;

    private String mUserLogin, mUserPassword;
    private boolean mRememberMe, mIsCallSign;

    private final ConstantsProvider constantsProvider;

    public LoginPresenterImpl(Application context, AuthErrorParser authErrorParser, ConstantsProvider constantsProvider) {
        ((MyApp) context).getComponent().inject(this);
        mContext = new WeakReference<Context>(context.getApplicationContext());
        this.mAuthErrorParser = authErrorParser;
        this.constantsProvider = constantsProvider;
    }

    @Override
    public void login(String user, String pass, boolean rememberMe, String server, DeviceUID deviceUID, boolean isAutoLogon) {
        // The call-sign default comes from ConstantsProvider. A login that matches the email regex
        // is always treated as an email login. A login without "@" is accepted as a call sign only
        // when call signs are enabled and it matches the call-sign regex. Every other input gets
        // the email error.
        boolean isCallSign = isCallSignEnabled();
        if (getView() != null) {
            getView().clearErrors();
        }
        //basic input validation
        if (user.isEmpty()) {
            if (getView() != null) {
                getView().showEmptyLoginError();
            }
            return;
        } else if (user.matches(mContext.get().getResources().getString(R.string.email_validation_regex))) {
            isCallSign = false;
        } else if (!user.contains("@") && isCallSign) {
            if (!user.matches(mContext.get().getResources().getString(R.string.callsign_validation_regex)) &&
                    isCallSign) {
                if (getView() != null) {
                    getView().showIncorrectCallSignError();
                }
                return;
            }
        } else {
            if (getView() != null) {
                getView().showIncorrectEmailError();
            }
            return;
        }

        // Only email logins need a password. For call-sign logins an empty password is allowed.
        if (!isCallSign && pass.isEmpty()) {
            if (getView() != null) {
                getView().showEmptyPasswordError();
            }
            return;
        }

        // With channels enabled, the server argument is a channel name and is replaced by that
        // channel's address.
        if (isChannelsEnabled()) {
            server = Channel.getByName(server).address;
        }

        if (server.isEmpty()) {
            if (getView() != null) {
                getView().showToast(mContext.get().getResources().getString(R.string.empty_server_error));
            }
            return;
        }

        // commit() writes synchronously, so the platform is stored before the request below
        // starts.
        mSharedPreferences.edit().putString("platform", server).commit();

        // These values are kept for mListener, which runs after the asynchronous authentication
        // returns.
        mUserLogin = user;
        mUserPassword = pass;
        mRememberMe = rememberMe;
        mIsAutoLogin = isAutoLogon;
        mIsCallSign = isCallSign;

        if (getView() != null) {
            getView().showLoading(mContext.get().getString(R.string.auth_message));
        }

        // The license and user versions of the cached configuration are sent with the request.
        // Both stay null when nothing is cached for this login.
        String licenseVersion = null, userVersion = null;
        Configuration currentConfig = mConfigRepo.getUserConfig(user);
        if (currentConfig != null) {
            licenseVersion = currentConfig.getLicenseVersion();
            userVersion = currentConfig.getUserVersion();
        }

        String deviceId = deviceUID.DeviceId;

        Context appContext = mContext.get();
        // If the weak reference has been cleared, the global app context is used to read the app
        // name and version.
        appContext = appContext != null ? appContext : MyApp.getAppContext();
        String clientName = appContext.getResources().getString(R.string.app_name);
        String clientVersion = Utilities.getApplicationVersion(appContext);

        fetchProfile(licenseVersion, userVersion, user, pass, deviceId,
                clientName, clientVersion, isCallSign);
    }

    /**
     * Fetches regions and countries, saves them on success, then navigates. A failed fetch still
     * navigates, so login never blocks on this data.
     */
    private void loadData(final AuthenticationResponse.AuthPayload authPayload,
                          final Configuration configuration) throws InstantiationException {
        mProfileRepo.getRegionsAndCountries(new ProfileRepository.RegionsAndCountriesGetListener() {

            @Override
            public void onSuccess(RegionsGetResponse.RegionsGetPayload payload) {
                mProfileRepo.saveRegionsAndCountriesResponse(payload);
                navigateNext(authPayload, configuration);
            }

            @Override
            public void onFailure(String errorMessage) {
                navigateNext(authPayload, configuration);
            }
        });
    }

    /**
     * If the repository throws before a request is made, the loading indicator is cancelled here.
     * An IllegalArgumentException has its own message shown to the user.
     */
    private void fetchProfile(String clientLic, String userLic, String login, String password,
                              String deviceId, String clientName, String clientVersion, boolean isCallSign) {
        try {
            mProfileRepo.fetchUserProfile(mListener, clientLic, userLic, login, password,
                    deviceId, clientName, clientVersion, isCallSign);
        } catch (InstantiationException e) {
            if (getView() != null) {
                getView().cancelLoading();
                getView().showToast(mContext.get().getResources().getString(R.string.environment_error));
            }
        } catch (IllegalArgumentException e) {
            if (getView() != null) {
                getView().cancelLoading();
                getView().showToast(e.getMessage());
            }
        }
    }

    /**
     * Returns silently when the view or context is missing. The server is resolved and stored the
     * same way as in login() before the reset request is sent.
     */
    @Override
    public void forgotPassword(String user, String server) {
        if (getView() == null || mContext.get() == null) {
            return;
        }

        getView().clearErrors();
        //basic input validation
        if (user.isEmpty()) {
            getView().showEmptyLoginError();
            return;
        }

        if (isChannelsEnabled()) {
            server = Channel.getByName(server).address;
        }

        if (server.isEmpty()) {
            getView().showToast(mContext.get().getResources().getString(R.string.empty_server_error));
            return;
        }

        mSharedPreferences.edit().putString("platform", server).commit();

        getView().showLoading(mContext.get().getString(R.string.reset_password_message));
        try {
            mResetPasswordRepository.resetPassword(mResetPasswordListener, user);
        } catch (InstantiationException e) {
            if (getView() != null) {
                getView().cancelLoading();
                getView().showToast(mContext.get().getResources().getString(R.string.environment_error));
            }
        }
    }

    /**
     * Pages are queued in a fixed order: terms of use, user info with escalation contacts, device
     * activation, and MAIN, which is always last. For example, with terms accepted, escalations
     * OFF and an unactivated device, the list is [DEVICE_ACTIVATION, MAIN]. Nothing happens if the
     * view is gone.
     */
    private void navigateNext(AuthenticationResponse.AuthPayload payload,  Configuration config) {
        if (getView() != null) {
            getView().cancelLoading();

            List<AuthChainNavigationController.NextPage> nextPages = new ArrayList<>();
            if (isShowTermsOfUse(config)) {
                nextPages.add(AuthChainNavigationController.NextPage.TERM_OF_USE);
            }
            // The escalation pages appear only if the build constant allows them and the
            // configuration or payload asks for them.
            if (constantsProvider.isEscalationPageRequired() && isEscalationPageRequired(config, payload)) {
                nextPages.add(AuthChainNavigationController.NextPage.USER_INFO);
                nextPages.add(AuthChainNavigationController.NextPage.ESCALATION_CONTACTS);
            }
            if (!payload.getDevice()) {
                nextPages.add(AuthChainNavigationController.NextPage.DEVICE_ACTIVATION);
            }
            nextPages.add(AuthChainNavigationController.NextPage.MAIN);
            getView().navigateNext(nextPages);
        }
    }

    /**
     * EDIT_ESCALATIONS_ALWAYS forces the pages and EDIT_ESCALATIONS_OFF suppresses them. Any other
     * value leaves the decision to the server's escalations-required flag.
     */
    private boolean isEscalationPageRequired(Configuration config,
                                             AuthenticationResponse.AuthPayload payload) {
        if (config.getOptions().getEditEscalations().equals(Options.EDIT_ESCALATIONS_ALWAYS)) return true;
        else if (config.getOptions().getEditEscalations().equals(Options.EDIT_ESCALATIONS_OFF)) return false;
        return payload.isEscalationsRequired();
    }

    /**
     * Terms are shown when the option is on and the configuration's login has no stored profile,
     * or has one that has not yet accepted them.
     */
    private boolean isShowTermsOfUse(Configuration config) {
        if (config.getOptions().getShowTermsOfUse()) {
            Profile profile = Profile.getByUserLogin(config.getUserLogin());
            if (profile == null || !profile.isTermsOfUseAccepted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fallback default comes from ConstantsProvider, or from the default_platform resource
     * when the context is alive. Any saved "platform" value takes precedence over both. With
     * channels enabled, the saved address is turned back into its channel name for display.
     */
    @Override
    public String getPlatform() {
        String platform = constantsProvider.getServerDefault();

        if (mContext.get() != null) {
            platform = mContext.get().getString(R.string.default_platform);
        }

        String platforms = mSharedPreferences.getString("platform", platform);

        if (isChannelsEnabled()) {
            platforms = Channel.getNameByValue(platforms);
        }

        return platforms;
    }

    /**
     * Both flags come straight from ConstantsProvider, and login() and forgotPassword() read them
     * on every call.
     */
    @Override
    boolean isChannelsEnabled() {
        return constantsProvider.isChannelsEnabled();
    }

    @Override
    boolean isCallSignEnabled() {
        return constantsProvider.isCallSignEnabled();
    }
}
