package com.application.aware.safetylink.auth;

import static com.application.aware.safetylink.auth.AuthTestSupport.EMAIL;
import static com.application.aware.safetylink.auth.AuthTestSupport.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.tables.Profile;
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
 * The pages after a login: terms of use, device activation, and on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthChainTest {

    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        // The server is started on a free port, and its base URL is stored as the platform the
        // login screen uses, together with the phone permission and a device id.
        platform = AuthTestSupport.startPlatform();
        AuthTestSupport.prepareDevice(platform.getBaseUrl());
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * logIn returns the intent of the page the login opens, here the terms of use, and the
     * activity is built from that intent so it gets the login's extras.
     */
    private AuthChainActivity openTermsOfUse() {
        Intent termsOfUse = AuthTestSupport.logIn(EMAIL, PASSWORD);
        AuthChainActivity activity = Robolectric.buildActivity(AuthChainActivity.class, termsOfUse).setup().get();
        AuthTestSupport.idle();
        return activity;
    }

    @Test
    public void acceptedTermsOfUseAreSavedAndLeadToDeviceActivation() {
        AuthChainActivity activity = openTermsOfUse();
        assertTrue(((TextView) activity.findViewById(R.id.term_of_use_text)).getText().toString().contains("TERMS OF USE"));

        activity.findViewById(R.id.i_accept_btn).performClick();
        AuthTestSupport.idle();

        // getNextStartedActivity removes the intent it returns, so a second call giving null shows
        // that only one page was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceActivationActivity.class.getName(), next.getComponent().getClassName());
        // the next page is opened once
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // The acceptance is stored in the user's Profile, looked up by the login email.
        assertTrue(Profile.getByUserLogin(EMAIL).isTermsOfUseAccepted());
    }

    @Test
    public void declinedTermsOfUseLogOutToTheLoginPage() {
        AuthChainActivity activity = openTermsOfUse();

        // Back on the terms page counts as declining them.
        activity.onBackPressed();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AuthTestSupport.userData().getBoolean(UserOptions.IS_LOGGEN_IN, true));
        assertTrue(AuthTestSupport.userData().getBoolean(UserOptions.IS_LOGGED_OUT, false));
        assertFalse(Profile.getByUserLogin(EMAIL).isTermsOfUseAccepted());
    }

    @Test
    public void deviceActivationRegistersTheDeviceAndGoesOnToTheMainScreen() {
        // Activation is only reached by accepting the terms first, so the test walks that step to
        // get the activation intent.
        AuthChainActivity termsOfUse = openTermsOfUse();
        termsOfUse.findViewById(R.id.i_accept_btn).performClick();
        AuthTestSupport.idle();
        Intent activation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        DeviceActivationActivity activity = Robolectric.buildActivity(DeviceActivationActivity.class, activation).setup().get();
        // Runs the main looper until activation has started its next activity, since the
        // platform's answer arrives there.
        Intent next = AuthTestSupport.waitForStartedActivity();

        assertEquals(activity.getString(R.string.status_activated),
                ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        // The page after activation is expected to lie outside the auth package, that is, the main
        // screen.
        assertFalse(next.getComponent().getClassName().startsWith(AuthChainActivity.class.getPackage().getName()));
        // the platform now knows the device: the next login goes straight to the main screen
        Intent afterNextLogin = AuthTestSupport.logIn(EMAIL, PASSWORD);
        // A second full login now opens the same component that activation opened.
        assertEquals(next.getComponent(), afterNextLogin.getComponent());
    }
}
