/*
 * Runs the start-up checks for the splash view. bind stores the view and checks for root; a rooted
 * device gets a notice, and otherwise the app version is fetched from AppVersionRepository. The
 * shared listener compares the installed version with the payload's minimum and current versions,
 * then proceeds, offers an update or forces one. A fetch failure or an InstantiationException also
 * proceeds to the start page. Navigation goes through safelyGoToStartPage, which does nothing once
 * the view is unbound.
 */
package com.application.aware.safetylink.auth;

import android.content.Context;
import android.util.Log;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.data.AppVersionRepository;
import com.application.aware.safetylink.rest.configuration.AppVersionResponse;

import io.fabric.sdk.android.services.common.CommonUtils;

public class SplashScreenPresenterImpl implements SplashScreenPresenter {

    private static final String TAG = SplashScreenPresenterImpl.class.getName();

    private final Context context;
    private final AppVersionRepository appVersionRepository;
    private SplashScreenView view;

    private AppVersionRepository.AppVersionGetListener listener = new AppVersionRepository.AppVersionGetListener() {
        @Override
        public void onSuccess(AppVersionResponse.Payload payload) {
            // If the minimum is not met, the update is forced; if the minimum is met but the
            // current version is not, it is offered. Example: installed 1.2.0, minimum 1.1.0,
            // current 1.3.0 gives the optional prompt.
            if(areVersionActual(payload.getMinVersion())) {
                if(areVersionActual(payload.getVersion())) {
                    safelyGoToStartPage();
                } else {
                    if(view != null) {
                        view.promptUserToUpdateAppVersion(payload.getNotificationText());
                    }
                }
            } else {
                if(view != null) {
                    view.forceUserToUpdateAppVersion(payload.getNotificationText());
                }
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            // Failing to fetch the version never blocks start-up.
            safelyGoToStartPage();
        }
    };

    public SplashScreenPresenterImpl(Context context, AppVersionRepository appVersionRepository) {
        this.context = context;
        this.appVersionRepository = appVersionRepository;
    }

    @Override
    public void bind(SplashScreenView view) {
        this.view = view;
        // The root check runs on every bind and leads into the version check.
        checkIfRooted();
    }

    @Override
    public void unbind() {
        view = null;
    }

    @Override
    public void checkIfRooted() {
        boolean rooted = CommonUtils.isRooted(context);

        if(rooted) {
            view.informUserDeviceIsRooted();
        } else {
            checkAppVersion();
        }
    }

    @Override
    public void getAppVersion(AppVersionRepository.AppVersionGetListener listener) {
        try {
            appVersionRepository.getAppVersion(listener);
        } catch (InstantiationException e) {
            e.printStackTrace();
            safelyGoToStartPage();
        }
    }

    @Override
    public void checkAppVersion() {
        getAppVersion(listener);
    }

    /**
     * Returns true when the installed version is equal to or newer than actualVersion, comparing
     * parts as integers from left to right. Example: installed 2.10 against 2.9 gives 2 = 2, then
     * 10 > 9, so the result is true. A null value, a value without a dot, a part-count mismatch
     * such as 1.2 against 1.2.3, or a non-numeric part also returns true, so a malformed value
     * never triggers an update prompt.
     */
    private boolean areVersionActual(String actualVersion) {
        if (actualVersion == null || !actualVersion.contains(".")) {
            Log.e(TAG, "Actual version format is wrong");
            return true;
        }
        String[] appVersion = Utilities.getApplicationVersion(context).split("\\.");
        String[] refVersion = actualVersion.split("\\.");

        if (refVersion.length != appVersion.length) {
            Log.e(TAG, "Actual version format is wrong");
            return true;
        }
        try {
            for (int i = 0; i < appVersion.length; i++) {
                if (Integer.valueOf(appVersion[i]) < Integer.valueOf(refVersion[i]))
                    return false;
                if (Integer.valueOf(appVersion[i]) > Integer.valueOf(refVersion[i]))
                    return true;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
            return true;
        }
        // Every part is equal, so the versions match and count as current.
        return true;
    }

    /**
     * The view may be unbound by the time a listener callback arrives; in that case navigation is
     * skipped.
     */
    private void safelyGoToStartPage() {
        if(view != null) {
            view.goToStartPage();
        }
    }
}
