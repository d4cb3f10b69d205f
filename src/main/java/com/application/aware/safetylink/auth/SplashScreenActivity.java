/*
 * Start-up screen that acts as the view for SplashScreenPresenter. It is injected in onCreate,
 * binds the presenter in onStart and unbinds it in onStop. The presenter then calls back to show a
 * rooted-device notice or an optional or mandatory update dialog, or to move on. Moving on posts a
 * navigation runnable on a main-thread Handler with a delay, and that runnable asks the controller
 * to open the start page; onDestroy removes it. Update dialogs open this package's store listing
 * and fall back to a web page when no app handles the market scheme.
 */
package com.application.aware.safetylink.auth;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseActivity;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.lanneza.android.lanneza.R;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

/**
 * Activity shown on app start-up; checks the device and the app version
 * and then redirects to the start page
 */

public class SplashScreenActivity extends BaseActivity implements SplashScreenView {

    /**
     * Milliseconds, as passed to Handler.postDelayed in goToStartPage.
     */
    private static final int SPLASH_DISPLAY_LENGTH = 2500;
    /**
     * Request codes that tell the optional update apart from the forced one when the store
     * activity is started.
     */
    private static final int MARKET_RESULT = 250;
    private static final int FORCED_MARKET_RESULT = 251;

    @Inject
    AuthChainNavigationController authChainNavigationController;
    @Inject
    SplashScreenPresenter presenter;

    /**
     * Bound to the main looper so navigation runs on the UI thread. One Runnable instance is
     * reused so that removeCallbacks in onDestroy cancels exactly what was posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mNavigationRunnable = new Runnable() {
        @Override
        public void run() {
            authChainNavigationController.navigateToStartPage(SplashScreenActivity.this);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // allow the window to be shown over the lock screen
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crashlytics is started first. The injected fields are ready only after the component's
        // inject call below, and they are first used when onStart binds the presenter.
        super.onCreate(savedInstanceState);

        // initialize crashlytics
        Fabric.with(this, new Crashlytics
                .Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build());

        ((MyApp) getApplication()).getComponent().inject(this);

    }

    /**
     * Each call schedules one more run of the shared runnable 2500 ms later, and only onDestroy
     * removes pending runs.
     */
    @Override
    public void goToStartPage() {
        //Show the splash screen for a specified time
        mHandler.postDelayed(mNavigationRunnable, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void promptUserToUpdateAppVersion(String notificationText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        // A null or empty text from the presenter falls back to the default resource message.
        if(notificationText == null || notificationText.isEmpty()) {
            notificationText = getString(R.string.default_old_app_version_notification_message);
        }

        // Not cancelable, so the user must choose between updating and reminding later.
        builder.setMessage(notificationText)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        final String appName = getPackageName();//application package name used in the store url
                        // The market: URI is tried first. If no activity handles it,
                        // startActivityForResult throws ActivityNotFoundException and the same
                        // listing is opened by web URL instead.
                        try {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)), MARKET_RESULT);
                        } catch (ActivityNotFoundException anfe) {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)), MARKET_RESULT);
                        }
                    }
                })
                .setNegativeButton(R.string.remind_later, new DialogInterface.OnClickListener() {
                    // Remind later skips the update and schedules navigation just as a passed
                    // version check would.
                    public void onClick(final DialogInterface dialog, final int id) {
                        //continue to the start page without updating
                        goToStartPage();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void forceUserToUpdateAppVersion(String notificationText) {
        // There is only one button and no call to goToStartPage here, so this dialog never moves
        // on to the start page.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        if(notificationText == null || notificationText.isEmpty()) {
            notificationText = getString(R.string.default_force_update_old_app_version_notification_message);
        }

        builder.setMessage(notificationText)
                .setCancelable(false)
                .setPositiveButton(R.string.select_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        final String appName = getPackageName();//application package name used in the store url
                        try {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)), FORCED_MARKET_RESULT);
                        } catch (ActivityNotFoundException anfe) {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)), FORCED_MARKET_RESULT);
                        }
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void informUserDeviceIsRooted() {
        // The notice does not stop start-up: OK goes on to the version check, the same step the
        // presenter runs directly on a device that is not rooted.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(getString(R.string.default_device_rooted_notification_message))
                .setCancelable(false)
                .setPositiveButton(R.string.select_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.checkAppVersion();
                    }
                }).create().show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With SplashScreenPresenterImpl, binding starts the root and version checks, so they run
        // again each time the activity is started.
        presenter.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After unbind, presenter callbacks guarded by a view null check are dropped, but a
        // navigation already posted still runs until onDestroy removes it.
        presenter.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //remove handler callbacks to prevent memory leaks
        mHandler.removeCallbacks(mNavigationRunnable);
    }
}
