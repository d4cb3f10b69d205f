/*
 * Drives the SOS-key receiver with key-down and key-up intents and moves the main looper's clock
 * forward to test the hold timing. A hold of BUTTON_HOLD_TIME starts an emergency request, while
 * an early release or a non-Sonim maker starts nothing. A second key-down restarts the wait. setUp
 * sets a Sonim maker and marks the app active; tearDown sends a key-up so that no pending hold
 * carries into the next test. The last test runs the full app with a signed-on user and follows
 * the request to the monitor centre's emergency state.
 */
package com.application.aware.safetylink.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.application.aware.constructionapp.LauncherToMainScreenTest;
import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.main.MainTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

import stubs.monitorcentre.DeviceMonitor;

@RunWith(RobolectricTestRunner.class)
public class SonimSOSBroadcastReceiverTest {

    private Application app;
    private SonimSOSBroadcastReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Sonim");
        MyApp.SetApplicationIsActive(true);
        receiver = new SonimSOSBroadcastReceiver();
    }

    @After
    public void tearDown() {
        // leaves no pending hold for the next test
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_UP));
        MyApp.SetApplicationIsActive(false);
    }

    private void idle(long ms) {
        // idleFor moves the main looper's clock forward and runs the delayed messages that fall
        // due in that span, so no real waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sosKeyHeldForHoldTimeOpensEmergency() {
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        idle(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME);

        Intent started = shadowOf(app).getNextStartedActivity();
        // nobody is logged in, so the splash screen takes the request
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("start_emergency", false));
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void sosKeyReleasedEarlyOrNotSonimDoesNothing() {
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        // Released 500 ms early and then given a full hold time, so any start that came now would
        // mean the key-up had not cancelled the pending one.
        idle(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME - 500);
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_UP));
        idle(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same full hold on another maker's device must start nothing.
        ShadowBuild.setManufacturer("Google");
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        idle(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void secondKeyDownRestartsTheHold() {
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        // Worked timing: the first down is at 0 and the second at 2000. Nothing has started by
        // 4000, yet a start comes by 5000, so the second hold fires 2000 to 3000 ms after its
        // key-down. A first hold of that length would have fired by 3000, so the second key-down
        // cancelled it.
        idle(2000);
        receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        idle(2000);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        assertEquals(true, shadowOf(app).getNextStartedActivity().getBooleanExtra("start_emergency", false));
    }

    @Test
    @Config(application = LauncherToMainScreenTest.GenericAppOnPlatformSetting.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void sosKeyReachesTheMainScreenAfterAPanicScreenHasGone() throws Exception {
        MainTestSupport support = MainTestSupport.start();
        try {
            // With a signed-on user the request goes to the main screen instead of the splash
            // screen.
            support.signOnForAnHour();
            ActivityController<BaseMainActivity> main = Robolectric.buildActivity(BaseMainActivity.class).setup();
            // the panic notification opens a second main screen, which the user leaves again
            Robolectric.buildActivity(BaseMainActivity.class, support.panicFromTheNotification()).setup()
                    .pause().stop().destroy();

            receiver.onReceive(app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
            idle(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(BaseMainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("start_emergency", false));
            // The intent is delivered by hand to the main screen that is already running, with
            // pause and resume around it as on a device.
            main.pause().newIntent(started).resume();
            // the emergency tab counts down on the clock, 20 s
            MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.EMERGENCY, 30000);
            main.pause().stop().destroy();
        } finally {
            support.stop();
        }
    }
}
