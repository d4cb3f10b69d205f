/*
 * Presenter contract for the start-up checks: the root check, the app version check, and a version
 * fetch that reports to a given listener.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.data.AppVersionRepository;

public interface SplashScreenPresenter extends BasePresenter<SplashScreenView> {

    void checkAppVersion();

    void getAppVersion(AppVersionRepository.AppVersionGetListener listener);

    void checkIfRooted();
}
