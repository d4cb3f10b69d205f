/*
 * Drives the new-password screen against a local platform server. setUp starts the server, stores
 * its address in user_data and fixes permissions and ANDROID_ID; tearDown stops the server.
 * openResetLink opens the screen from a link, send fills both password fields and taps send, and
 * waitForStartedActivity polls for the next activity the app starts. One test follows the path
 * from the forgot-password button to a logged-in start, and the other checks the two input errors.
 */
package com.application.aware.safetylink.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.application.aware.safetylink.auth.AuthChainActivity;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.platform.PlatformServer;

/**
 * The new-password screen that the reset link opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private static final String EMAIL = "sam.lee@northwind.example";

    private PlatformServer platform;
    private Application app;

    @Before
    public void setUp() throws Exception {
        platform = new PlatformServer(PlatformServer.DEFAULT_DATA);
        platform.start(0);
        app = RuntimeEnvironment.getApplication();
        // Stored before any screen is built, so every screen built later in the test finds the
        // local server's address.
        userData().edit().putString("platform", platform.getBaseUrl()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    private SharedPreferences userData() {
        return app.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE);
    }

    /**
     * The link is the server's base URL followed by reset, with email and resettoken query
     * parameters, and it is delivered as an ACTION_VIEW intent, as when a link is tapped.
     */
    private ResetPasswordActivity openResetLink(String token) {
        Uri link = Uri.parse(platform.getBaseUrl() + "reset").buildUpon()
                .appendQueryParameter("email", EMAIL)
                .appendQueryParameter("resettoken", token).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // Runs the work the screen posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(ResetPasswordActivity activity, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        ((EditText) activity.findViewById(R.id.password_confirmation_edit)).setText(confirmation);
        activity.findViewById(R.id.send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 15 seconds, idling the main looper each round so callbacks posted there can
     * run; getNextStartedActivity removes and returns the intent, or returns null on time-out.
     */
    private Intent waitForStartedActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newPasswordFromTheLinkLogsInThroughTheLoginPage() throws Exception {
        // the forgot-password action of the login page mails the link
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText(EMAIL);
        login.findViewById(R.id.login_forgot_password).performClick();
        // Polls the server for up to 15 seconds, without idling the looper, until it holds a reset
        // token for the address.
        long end = System.currentTimeMillis() + 15000;
        while (platform.getResetToken(EMAIL) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ResetPasswordActivity activity = openResetLink(platform.getResetToken(EMAIL));

        send(activity, "Rivet*Tower8", "Rivet*Tower8");

        // A successful reset ends on the login page and stores remember-me and the new password
        // for it.
        Intent loginPage = waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginPage.getComponent().getClassName());
        assertTrue(userData().getBoolean(UserOptions.REMEMBER_ME, false));
        assertEquals("Rivet*Tower8", userData().getString(UserOptions.USER_PASSWORD, null));
        // the login page logs in with the remembered new password
        Robolectric.buildActivity(LoginActivity.class, loginPage).setup();
        Intent next = waitForStartedActivity();
        assertEquals(AuthChainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shortOrUnconfirmedPasswordShowsTheErrorAndSendsNothing() {
        // Any token will do, because both inputs are rejected before anything is sent.
        ResetPasswordActivity activity = openResetLink("any-token");
        TextInputLayout layout = activity.findViewById(R.id.password_layout);

        send(activity, "short", "short");
        // Both errors appear on the same TextInputLayout; String.valueOf turns a missing error
        // into the text null, so the comparison fails instead of throwing.
        assertEquals(activity.getString(R.string.password_length_error), String.valueOf(layout.getError()));

        // Long enough but with mismatched fields, so the length check passes and the confirmation
        // check gives the error.
        send(activity, "Rivet*Tower8", "Rivet*Tower9");
        assertEquals(activity.getString(R.string.password_confirm_error), String.valueOf(layout.getError()));
        // No activity was started after either attempt, so the screen stayed open.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
