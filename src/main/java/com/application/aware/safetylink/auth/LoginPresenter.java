package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.SimpleBasePresenter;
import com.application.aware.safetylink.common.DeviceUID;

/**
 * Presenter of the login screen: checks the entered credentials, logs in against the chosen
 * platform and asks for a password reset.
 */
public abstract class LoginPresenter extends SimpleBasePresenter<LoginView> {

    /**
     * Logs in; the server is a platform address, or a channel name when channels are enabled.
     */
    public abstract void login(String user, String pass, boolean rememberMe, String server,
                               DeviceUID deviceUID, boolean isAutoLogon);

    /**
     * The user is the trimmed login text, and the server is the same value that login receives.
     */
    public abstract void forgotPassword(String user, String server);

    /**
     * The platform shown on the login screen: the stored one, else the default.
     */
    public abstract String getPlatform();

    /**
     * Package-private, so only classes in the auth package can ask.
     */
    abstract boolean isChannelsEnabled();

    /**
     * When true, the login field hint offers a call sign as an alternative to an email.
     */
    abstract boolean isCallSignEnabled();
}
