/*
 * Runs LoginActivity under Robolectric against a PlatformServer that AuthTestSupport starts anew
 * for each test, with the device prepared to use that server's base URL. Each test types
 * credentials through AuthTestSupport, taps a button and waits as the helpers do. It then checks
 * the activity started next, the field error or toast shown, and what the user data holds
 * afterwards. Only the server-choice test begins with a different platform in the user data, and
 * it then switches to the running server.
 */
package com.application.aware.safetylink.auth;

import static com.application.aware.safetylink.auth.AuthTestSupport.EMAIL;
import static com.application.aware.safetylink.auth.AuthTestSupport.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.application.aware.safetylink.configuration.UserOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.platform.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so no reset token or session survives from one test into the
        // next.
        platform = AuthTestSupport.startPlatform();
        // The device is set up with this server's base URL before any login screen opens.
        AuthTestSupport.prepareDevice(platform.getBaseUrl());
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    @Test
    public void goodCredentialsOpenTheFirstPageOfTheChain() {
        // logIn performs the whole login and returns the intent of the screen that opens next.
        Intent next = AuthTestSupport.logIn(EMAIL, PASSWORD);

        // the account has not accepted the terms of use yet
        assertEquals(AuthChainActivity.class.getName(), next.getComponent().getClassName());
        // The chain opens at its terms-of-use page, given as the auth_chain_page_type extra.
        assertEquals("TERM_OF_USE", next.getStringExtra("auth_chain_page_type"));
        // A good login sets the logged-in flag and stores the login under USER_LOGIN.
        assertTrue(AuthTestSupport.userData().getBoolean(UserOptions.IS_LOGGEN_IN, false));
        assertEquals(EMAIL, AuthTestSupport.userData().getString(UserOptions.USER_LOGIN, null));
        // remember-me is off, so the password is not kept
        assertNull(AuthTestSupport.userData().getString(UserOptions.USER_PASSWORD, null));
    }

    @Test
    public void emptyEmailShowsItsErrorAndSendsNothing() {
        LoginActivity activity = AuthTestSupport.openLogin();
        AuthTestSupport.typeCredentials(activity, "", PASSWORD);

        // Tapping login with an empty email stops at the field check; the idle runs anything
        // posted before the asserts.
        activity.findViewById(R.id.login_button).performClick();
        AuthTestSupport.idle();

        TextInputLayout email = activity.findViewById(R.id.login_email_layout);
        // getError returns a CharSequence, so String.valueOf turns it into text to compare with
        // the resource string.
        assertEquals(activity.getString(R.string.login_error_empty_login), String.valueOf(email.getError()));
        // No activity is started, so nothing has gone to the platform.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsThePlatformsError() {
        LoginActivity activity = AuthTestSupport.openLogin();
        AuthTestSupport.typeCredentials(activity, EMAIL, "not-the-password");

        activity.findViewById(R.id.login_button).performClick();
        // The platform's refusal comes back asynchronously, so the test waits for the first toast.
        AuthTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast text is passed as the assert message, so a failure shows what was actually
        // said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Wrong password"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login leaves the logged-in flag false.
        assertTrue(!AuthTestSupport.userData().getBoolean(UserOptions.IS_LOGGEN_IN, false));
    }

    @Test
    public void chosenServerBecomesThePlatformLoggedInto() {
        // the login screen starts with a platform where nothing listens
        AuthTestSupport.userData().edit().putString("platform", "http://127.0.0.1:9/").commit();
        LoginActivity activity = AuthTestSupport.openLogin();

        // Tapping the server label brings up the new_server field and the apply button; idle lets
        // that show before the field is used.
        activity.findViewById(R.id.login_server).performClick();
        AuthTestSupport.idle();
        ((EditText) activity.findViewById(R.id.new_server)).setText(platform.getBaseUrl());
        activity.findViewById(R.id.button_apply).performClick();
        AuthTestSupport.idle();

        // After apply, the label shows the typed server.
        assertEquals(platform.getBaseUrl(), ((TextView) activity.findViewById(R.id.login_server)).getText().toString());
        AuthTestSupport.typeCredentials(activity, EMAIL, PASSWORD);
        activity.findViewById(R.id.login_button).performClick();
        Intent next = AuthTestSupport.waitForStartedActivity();

        assertEquals(AuthChainActivity.class.getName(), next.getComponent().getClassName());
        // The chosen server is the one left stored under the platform key once the login has gone
        // through.
        assertEquals(platform.getBaseUrl(), AuthTestSupport.userData().getString("platform", null));
    }

    @Test
    public void forgotPasswordAsksThePlatformForAResetLink() {
        LoginActivity activity = AuthTestSupport.openLogin();
        // Only the email is needed for a reset, so the password is left empty.
        AuthTestSupport.typeCredentials(activity, EMAIL, "");

        activity.findViewById(R.id.login_forgot_password).performClick();
        AuthTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.reset_password_successful_message), ShadowToast.getTextOfLatestToast());
        // The server holds a reset token for the email, showing the request reached it.
        assertNotNull(platform.getResetToken(EMAIL));
    }
}
