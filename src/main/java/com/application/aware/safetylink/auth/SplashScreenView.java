/*
 * Callbacks the splash presenter uses to move on, show the optional or forced update prompt, or
 * show the rooted-device notice.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BaseView;

public interface SplashScreenView extends BaseView {

    void goToStartPage();

    void promptUserToUpdateAppVersion(String notificationText);

    void forceUserToUpdateAppVersion(String notificationText);

    void informUserDeviceIsRooted();
}
