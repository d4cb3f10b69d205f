/*
 * Robolectric tests of the construction flavor's settings screen: which rows the list shows, that
 * each row opens its own fragment under a matching toolbar title, that back from the list closes
 * the screen, and that log out waits for the monitor centre before it clears the user's data. Each
 * test gets a fresh PreferencesTestSupport in setUp and stops it in tearDown. The log-out test
 * uses the support's service, device monitor and user data, in order: turn monitoring on, store a
 * manual location, click log out, then wait for the activity to finish before checking what was
 * cleared.
 */
package com.application.aware.constructionapp.preferences;

import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.clickRow;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.layout;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_ACTION_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.DATA_TYPES;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.preferences.PreferencesAdapter.PREFERENCES;
import com.application.aware.safetylink.preferences.PreferencesTestSupport;
import com.application.aware.safetylink.service.LanneZaService;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.monitorcentre.DeviceMonitor;

@RunWith(FlavorRunner.class)
public class ConstructionPreferencesActivityTest {

    /**
     * Created anew before each test and stopped after it; only the log-out test reaches into it,
     * for the service, the device monitor and the user data preferences.
     */
    private PreferencesTestSupport support;

    /** The settings open from the main screen: the user is logged in and LanneZaService runs. */
    @Before
    public void setUp() throws Exception {
        support = PreferencesTestSupport.start();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void settingsListShowsTheConstructionRowsAndEachOpensItsScreen() {
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // was posted to the main looper, so the list holds its rows before it is read.
        ConstructionPreferencesActivity activity =
                Robolectric.buildActivity(ConstructionPreferencesActivity.class).setup().get();
        idle();

        RecyclerView list = activity.findViewById(R.id.preferences_list);
        // The titles are read from the list's child views, so the list is laid out first and its
        // rows exist as children.
        layout(list);
        List<String> titles = new ArrayList<>();
        // Children without a title view are skipped, so only the rows that carry a title end up in
        // titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        // The user profile row must come first; the other rows only need to appear somewhere in
        // the list.
        assertEquals(activity.getString(R.string.user_profile), titles.get(0));
        assertTrue(titles.contains(activity.getString(R.string.control_messages)));
        assertTrue(titles.contains(activity.getString(R.string.app_information)));
        assertTrue(titles.contains(activity.getString(R.string.help)));
        // The construction flavor leaves out escalation contacts, notifications and display.
        assertTrue(!titles.contains(activity.getString(R.string.notifications)));

        // Each of the four rows is clicked in turn; the fragment now in preference_content must be
        // the class the PREFERENCES entry names, and the toolbar must show the row's text.
        for (PREFERENCES row : new PREFERENCES[]{PREFERENCES.MESSAGES, PREFERENCES.NEW,
                PREFERENCES.PRIVACY_POLICY, PREFERENCES.HELP}) {
            clickRow(list, activity.getString(row.text));
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.preference_content);
            assertEquals(row.fragment, shown.getClass());
            // Help shows a web page, so the URL the WebView last loaded is also checked.
            if (row == PREFERENCES.HELP) {
                assertEquals("https://support.northwind.example/help",
                        shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
            }
            assertEquals(activity.getString(row.text),
                    ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

            // Back leaves the fragment and returns to the list; the list is looked up again so the
            // next click uses the view that is current after going back.
            activity.onBackPressed();
            idle();
            list = activity.findViewById(R.id.preferences_list);
        }
    }

    @Test
    public void backFromTheListClosesTheSettings() {
        ConstructionPreferencesActivity activity =
                Robolectric.buildActivity(ConstructionPreferencesActivity.class).setup().get();
        idle();

        // With no row open, back on the list finishes the activity instead of leaving a fragment.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void logOutSignsOffFirstThenOpensTheLogin() {
        // Turns monitoring on with a stop time one hour ahead, given in whole seconds since the
        // epoch (current milliseconds divided by 1000, plus 3600) and cast to int; the wait then
        // holds until the device monitor reports ON.
        support.service.get().requestSendMessageToServer(ALONE_ACTION_TYPE.MONITORING_ON, new ArrayList<>(Arrays.asList(
                new ParameterPair(DATA_TYPES.STOP_MONITORING_TIME, (int) (System.currentTimeMillis() / 1000 + 3600)))));
        waitFor(() -> support.device().getState() == DeviceMonitor.ON);
        // A stored manual location and its coordinates, so the test can check that log out removes
        // both.
        support.userData().edit().putString(UserOptions.MANUAL_LOCATION, "Level 3")
                .putString(UserOptions.MANUAL_LOCATION_COORDS, "43.6524,-79.3841").commit();
        ConstructionPreferencesActivity activity =
                Robolectric.buildActivity(ConstructionPreferencesActivity.class).setup().get();
        idle();

        row(activity.findViewById(R.id.preferences_list), activity.getString(R.string.log_out))
                .performClick();
        // Nothing is let go before the monitor centre has confirmed the sign-off.
        assertTrue(support.userData().getBoolean(UserOptions.IS_LOGGEN_IN, false));
        // The activity finishing marks the end of the sign-off; the checks below run only after
        // it.
        waitFor(activity::isFinishing);

        // After the sign-off the device monitor is OFF and the next activity started from this one
        // is the login screen.
        assertEquals(DeviceMonitor.OFF, support.device().getState());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(support.userData().getBoolean(UserOptions.IS_LOGGEN_IN, true));
        assertTrue(support.userData().getBoolean(UserOptions.IS_LOGGED_OUT, false));
        // the next account starts without this user's location
        assertFalse(support.userData().contains(UserOptions.MANUAL_LOCATION)
                || support.userData().contains(UserOptions.MANUAL_LOCATION_COORDS));
        // and LanneZaService is asked to stop
        assertTrue(shadowOf(activity).getAllStartedServices().stream().anyMatch(intent ->
                intent.getSerializableExtra("RequestType") == LanneZaService.ServiceRequestType.STOP));
    }
}
