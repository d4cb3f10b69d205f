package com.application.aware.safetylink.auth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.lanneza.android.lanneza.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubs.platform.PlatformServer;

/**
 * What the auth tests share: the platform stand-in on a free port, the stored platform, the phone
 * permission and device id, and waiting for the platform's answers on the main looper.
 */
final class AuthTestSupport {

    static final String EMAIL = "alex.morgan@northwind.example";
    static final String PASSWORD = "Scaffold#2024";

    private AuthTestSupport() {
    }

    static PlatformServer startPlatform() throws Exception {
        PlatformServer server = new PlatformServer(PlatformServer.DEFAULT_DATA);
        // Port 0 gives a free port; callers get it through getBaseUrl.
        server.start(0);
        return server;
    }

    static SharedPreferences userData() {
        // The app reads its stored platform from this file name, so it must match the app's.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE);
    }

    /** The platform the login screen starts with, the phone permission and a device id. */
    static void prepareDevice(String platform) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the platform is stored before the login screen opens.
        userData().edit().putString("platform", platform).commit();
        // Only the phone-state permission is granted here; these tests need no location.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    static LoginActivity openLogin() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        return controller.get();
    }

    static void typeCredentials(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
    }

    /** Logs in through the login screen and gives the intent of the page it opens. */
    static Intent logIn(String email, String password) {
        LoginActivity activity = openLogin();
        typeCredentials(activity, email, password);
        activity.findViewById(R.id.login_button).performClick();
        return waitForStartedActivity();
    }

    static Intent waitForStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The intent is peeked while waiting, then removed with get, so the next wait sees only a
        // later start.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the main looper (where the platform's answers arrive) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // There is a 15 s real-time limit. Unlike idleFor, idle() runs only the tasks already due
        // and doesn't advance the clock, so delayed tasks stay pending. The 20 ms sleep lets the
        // server threads answer.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the platform");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        // One more pass runs whatever was posted alongside the answer that met the condition.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
