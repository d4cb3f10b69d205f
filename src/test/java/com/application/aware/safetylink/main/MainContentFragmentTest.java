/*
 * Each test starts from the same fixture: setUp logs in, starts the service talking to a local
 * monitor centre, signs on for an hour and only then builds the main screen, so every test begins
 * with the device ON. Tests drive the screen through its views and then poll with
 * MainTestSupport.waitFor, which keeps idling the main looper, until the monitor centre's device
 * record or a view shows the expected result. Screens the main screen launches are not started by
 * Robolectric, so the tests rebuild them from the recorded intent and hand their result back by
 * hand. The helpers selectTab, writeComment and emergencyTabCountsDownFor hold the steps that
 * several tests share.
 */
package com.application.aware.safetylink.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.LauncherToMainScreenTest;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.data.ManualLocationsRepositoryImpl;
import com.application.aware.safetylink.main.sign.SignOnFragment;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPage;
import com.application.aware.safetylink.main.tabs.emergency.TabEmergencyFragment;
import com.application.aware.safetylink.service.SonimSOSBroadcastReceiver;
import com.google.android.material.tabs.TabLayout;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.monitorcentre.DeviceMonitor;

/**
 * The generic flavor's main screen, signed on at the stand-in monitor centre: the main content's
 * check-in, an overdue state, an emergency from the notification or the SOS key or sent again after
 * a failed send, a hazard started from its tab with a comment written on the comment screen, which
 * stays with its mode when the tab moves, the user's saved comments, the attachments screen opened
 * from the comment line, the menu's sign-off, and a location picked for the sign-on form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherToMainScreenTest.GenericAppOnPlatformSetting.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MainContentFragmentTest {

    /**
     * A fresh fixture is made for each test in setUp and stopped in tearDown, so no servers or
     * service carry over from one test to the next.
     */
    private MainTestSupport support;
    /**
     * Owns the main screen's lifecycle, so tests can pause it, hand it new intents and resume it
     * as a device would.
     */
    private ActivityController<BaseMainActivity> controller;

    /**
     * Sign-on must finish before the activity is built, because signOnForAnHour blocks until the
     * service reports ON and the screen then reads that state when it starts.
     */
    @Before
    public void setUp() throws Exception {
        support = MainTestSupport.start();
        support.signOnForAnHour();

        // setup() runs the activity through create, start and resume to a visible state, and the
        // idle after it lets the work that was posted run.
        controller = Robolectric.buildActivity(BaseMainActivity.class).setup();
        MainTestSupport.idle();
    }

    /**
     * The screen is destroyed before the fixture stops, so the activity goes down while the
     * service it binds still exists.
     */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        support.stop();
    }

    @Test
    public void checkInReachesTheMonitorCentre() throws Exception {
        BaseMainActivity activity = controller.get();
        // at 720x1280 the main content gets room beside the tab strip
        assertTrue(activity.findViewById(R.id.main_content).getHeight() > 0);
        // Check-in becomes clickable only after the screen has taken in the signed-on state, which
        // is why the test waits here.
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.checkin_layout).isEnabled());
        long safetyDeadline = support.device().getSafetyDeadline();
        // The times here are counted in whole seconds, as in the sign-on parameter. Waiting just
        // over a second gives the strictly-greater check below room to see the check-in's new
        // deadline.
        Thread.sleep(1100);

        activity.findViewById(R.id.checkin_layout).performClick();
        // Both conditions show that the check-in reached the monitor centre: the device's deadline
        // moved, and the toast confirms it on the screen.
        MainTestSupport.waitFor(() -> support.device().getSafetyDeadline() > safetyDeadline);
        MainTestSupport.waitFor(() -> activity.getString(R.string.checkin_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DeviceMonitor.ON, support.device().getState());
    }

    @Test
    public void aPassedSignOffTimeShowsOverdueInOrange() {
        BaseMainActivity activity = controller.get();
        List<ParameterPair> parameters = new ArrayList<>();
        // The stop time is a minute in the past, in epoch seconds: with a clock of 1,700,000,000 s
        // it is 1,699,999,940.
        parameters.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.STOP_MONITORING_TIME,
                (int) (System.currentTimeMillis() / 1000 - 60)));
        // Sending MONITORING_ON again with the earlier stop time is what puts the signed-on device
        // past its sign-off time.
        support.service.get().requestSendMessageToServer(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, parameters);
        TextView state = activity.findViewById(R.id.lanneza_state);
        // The wait only looks at the suffix, because the text may first change to some other
        // value, and the assertion then checks the full label.
        MainTestSupport.waitFor(() -> state.getText().toString().endsWith("OVERDUE"));

        assertEquals("Sign Off OVERDUE", state.getText().toString());
        // PorterDuffColorFilter equality compares the colour and the mode, so the icon has to be
        // tinted orange with SRC_ATOP exactly.
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.indicator_orange), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.lanneza_state_icon)).getColorFilter());
    }

    @Test
    public void panicFromTheNotificationBringsUpTheEmergencyTabThatSendsIt() {
        // The shared check confirms the emergency tab is counting down, and the wait then lets the
        // countdown run until it sends.
        emergencyTabCountsDownFor(support.panicFromTheNotification());
        // the countdown runs on the clock, 20 s
        MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.EMERGENCY, 30000);
    }

    @Test
    public void sosKeyHeldBringsUpTheEmergencyTab() {
        // The receiver runs as it would on a device that reports this manufacturer.
        ShadowBuild.setManufacturer("Sonim");
        new SonimSOSBroadcastReceiver().onReceive(support.app, new Intent(SonimSOSBroadcastReceiver.INTENT_ACTION_SOS_KEY_DOWN));
        // the running service registered no Sonim keys, so it unregisters none either
        ShadowBuild.reset();
        // This advances the main looper's clock by the hold time, so work the receiver posted for
        // that delay runs as if the key had been held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SonimSOSBroadcastReceiver.BUTTON_HOLD_TIME));
        // The hold leads to a start request for the main screen, and that request is what the
        // shared check inspects.
        emergencyTabCountsDownFor(shadowOf(support.app).getNextStartedActivity());
    }

    /** The request reaches the running main screen, whose emergency tab counts down to sending. */
    private void emergencyTabCountsDownFor(Intent request) {
        // The request has to target the main screen itself, or the new intent given to it below
        // would not match what a device delivers.
        assertEquals(BaseMainActivity.class.getName(), request.getComponent().getClassName());
        // as on a device, the screen is paused for the new intent and resumed after it
        controller.pause().newIntent(request).resume();
        MainTestSupport.idle();
        TabLayout tabs = controller.get().findViewById(R.id.tabs);
        // The selected tab's TabPage tag is compared with the EMERGENCY type's tag, so a different
        // tab being on top fails here.
        assertEquals(TabBottomType.EMERGENCY.getTag(), ((TabPage) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag()).getTag());
        // The countdown layout is visible only while an emergency is pending.
        assertTrue(controller.get().findViewById(R.id.time_till_emergency_layout).isShown());
    }

    @Test
    public void okOnAFailedEmergencySendSendsItAgain() {
        // The tab is picked first so that its fragment is attached and can be found in the
        // fragment manager below.
        BaseMainActivity activity = selectTab(TabBottomType.EMERGENCY);
        MainTestSupport.idle();
        // The dialog is raised on every attached TabEmergencyFragment, which here is the one on
        // the picked tab, with the same result as a failed emergency send.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabEmergencyFragment) {
                ((TabEmergencyFragment) fragment).showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY, "No answer");
            }
        }
        // Idling lets the dialog show, so that it is the latest dialog when the OK button is
        // pressed.
        MainTestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The device only reaches EMERGENCY if OK sent the emergency again.
        MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.EMERGENCY);
    }

    /** Picks the tab of the type, as the user does; the comment line shows the mode of a picked tab. */
    private BaseMainActivity selectTab(TabBottomType type) {
        // Every tab is checked. If several share the tag, the last one stays selected, and if none
        // matches, the current tab stays selected.
        TabLayout tabs = controller.get().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (type.getTag().equals(((TabPage) tabs.getTabAt(i).getTag()).getTag())) {
                tabs.getTabAt(i).select();
            }
        }
        return controller.get();
    }

    @Test
    public void hazardStartsWithTheCommentWritten() {
        BaseMainActivity activity = selectTab(TabBottomType.HAZARD);
        // The hazard button is null until the hazard tab's view is in place.
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_hazard) != null);

        // The empty Runnable means nothing happens while the comment screen is open.
        writeComment(activity, "Working at height, east scaffold", () -> { });
        Spinner duration = activity.findViewById(R.id.hazard_spinner);
        // The spinner's selected item has to be a String equal to the text its selected view
        // shows.
        assertEquals(duration.getSelectedItem(), ((TextView) duration.getSelectedView()).getText().toString());

        activity.findViewById(R.id.button_hazard).performClick();
        MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.HAZARD);
        // The note recorded at the monitor centre shows that the comment went out with the hazard.
        assertEquals("Working at height, east scaffold", support.device().getLastNote());
    }

    @Test
    public void aCommentStaysWithTheModeItWasWrittenForWhenTheTabMoves() {
        BaseMainActivity activity = selectTab(TabBottomType.HAZARD);
        // The tab moves to ON before the comment screen's result arrives, so the result reaches a
        // screen that is showing another mode.
        writeComment(activity, "Working at height, east scaffold", () -> selectTab(TabBottomType.ON));
        TextView comment = activity.findViewById(R.id.comment_text);
        // The ON mode has no comment of its own, so its line shows the placeholder.
        assertEquals(activity.getString(R.string.add_new_comment), comment.getText().toString());
        selectTab(TabBottomType.HAZARD);
        assertEquals("Working at height, east scaffold", comment.getText().toString());
    }

    /** Writes the comment on the comment screen the comment line opens; whileOpen runs before it returns. */
    private void writeComment(BaseMainActivity activity, String text, Runnable whileOpen) {
        activity.findViewById(R.id.comment_layout).performClick();
        // The comment screen is started for a result; the recorded intent is used both to build
        // that screen and to match the result later.
        Intent commentScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        NavigationControllerActivity comments = Robolectric.buildActivity(NavigationControllerActivity.class, commentScreen)
                .setup().get();
        // Idling lets the comment screen's views come up before the text is entered.
        MainTestSupport.idle();
        ((EditText) comments.findViewById(R.id.comment_edit)).setText(text);
        comments.findViewById(R.id.comment_done).performClick();
        // Idling after Done lets the comment screen set its result intent, which is read further
        // down.
        MainTestSupport.idle();
        whileOpen.run();
        // The result is delivered with the same intent the main screen started for, so it matches
        // the main screen's pending request.
        shadowOf(activity).receiveResult(commentScreen, Activity.RESULT_OK, shadowOf(comments).getResultIntent());
        MainTestSupport.idle();
    }

    @Test
    public void commentScreenOffersTheSavedCommentsAndAddingOneKeepsTheOthers() {
        BaseMainActivity activity = selectTab(TabBottomType.ON);
        activity.findViewById(R.id.comment_layout).performClick();
        NavigationControllerActivity comments = Robolectric.buildActivity(NavigationControllerActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        MainTestSupport.idle();
        ListView saved = comments.findViewById(R.id.saved_comments);
        // The comment at adapter position 1 is the one checked, so the saved list comes from the
        // platform server's data.
        assertEquals("Scaffold inspection", saved.getAdapter().getItem(1));

        ((EditText) comments.findViewById(R.id.comment_edit)).setText("Ladder check");
        comments.findViewById(R.id.comment_done).performClick();
        // The platform only holds three ON comments once the new one has been added to the saved
        // ones.
        MainTestSupport.waitFor(() -> support.platform.getComments(MainTestSupport.EMAIL).get("on").getAsJsonArray().size() == 3);
        // The hazard list is checked to show that saving an ON comment left the other mode's
        // comments as they were.
        assertEquals("[\"Confined space\",\"Working at height\"]",
                support.platform.getComments(MainTestSupport.EMAIL).get("hazard").toString());
    }

    @Test
    public void attachmentsScreenOpensFromTheCommentLine() {
        BaseMainActivity activity = selectTab(TabBottomType.ON);
        activity.findViewById(R.id.attachments_button).performClick();
        NavigationControllerActivity attachments = Robolectric.buildActivity(NavigationControllerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        MainTestSupport.idle();
        // The empty view shows because this user has no attachments.
        assertTrue(attachments.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void menuSignOffWithACommentTakesTheDeviceOff() {
        BaseMainActivity activity = controller.get();
        Menu menu = activity.getToolbar().getMenu();
        // The sign-off item appears only while signed on, which setUp has already done.
        assertTrue(menu.findItem(R.id.action_sign_off).isVisible());
        menu.performIdentifierAction(R.id.action_sign_off, 0);
        NavigationControllerActivity signOff = Robolectric.buildActivity(NavigationControllerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        MainTestSupport.idle();
        ((EditText) signOff.findViewById(R.id.signon_comments)).setText("Leaving site, gate locked");
        signOff.findViewById(R.id.signon_confirm_button).performClick();
        // Waiting until the sign-off screen is finishing shows that it accepted the confirmation.
        MainTestSupport.waitFor(signOff::isFinishing);

        assertEquals(DeviceMonitor.OFF, support.device().getState());
        // The location sent is the manual one that signOnForAnHour stored.
        assertEquals("Pier 4, east scaffold", support.device().getLastLocation());
        assertEquals("Leaving site, gate locked", support.device().getLastNote());
        TextView state = activity.findViewById(R.id.lanneza_state);
        MainTestSupport.waitFor(() -> "Signed Off".equals(state.getText().toString()));
        // After sign-off the menu offers sign-on instead.
        assertTrue(menu.findItem(R.id.action_sign_on).isVisible());
    }

    @Test
    public void signOnFormShowsALocationPickedFromTheList() {
        // The location is saved for the logged-in user, so the chooser lists it.
        new ManualLocationsRepositoryImpl().addLocation(MainTestSupport.EMAIL, 1L, "Gate 4");
        NavigationControllerActivity signOn = Robolectric.buildActivity(NavigationControllerActivity.class,
                NavigationControllerActivity.getIntentToShowFragment(support.app, SignOnFragment.class, null)).setup().get();
        MainTestSupport.idle();
        signOn.findViewById(R.id.manual_location_chosed_layout).performClick();
        Intent chooser = shadowOf(signOn).getNextStartedActivityForResult().intent;
        NavigationControllerActivity locations = Robolectric.buildActivity(NavigationControllerActivity.class, chooser)
                .setup().get();
        MainTestSupport.idle();
        ((RecyclerView) locations.findViewById(R.id.locations_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        MainTestSupport.idle();
        locations.findViewById(R.id.location_apply_button).performClick();
        // The sign-on form receives the chooser's result against its own request intent.
        shadowOf(signOn).receiveResult(chooser, Activity.RESULT_OK, shadowOf(locations).getResultIntent());

        assertEquals("Gate 4", ((TextView) signOn.findViewById(R.id.signon_manual_location)).getText().toString());
    }
}
