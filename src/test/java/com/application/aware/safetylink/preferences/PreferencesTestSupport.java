/*
 * Builds a running app for settings-screen tests in a fixed order. The monitor centre starts first
 * so that the port it picked can be given to the platform server. The platform server then starts,
 * the login screen signs in against it, and the service is started and registered for binding. The
 * public fields hold these running pieces until stop, which destroys the service if one was made
 * and then stops both servers. The static helpers lay a RecyclerView out at a fixed size and find
 * or tap a row by its title text.
 */
package com.application.aware.safetylink.preferences;

import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.service.LanneZaService;
import com.lanneza.android.lanneza.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import stubs.monitorcentre.DeviceMonitor;
import stubs.monitorcentre.MonitorCentre;
import stubs.platform.PlatformServer;

/**
 * What the settings tests share: the platform and monitor centre stand-ins on free ports, the user
 * logged in through the login screen (platform session, profile and configuration stored as the
 * app stores them), and LanneZaService started by the main screen and bound by whoever binds it.
 */
public final class PreferencesTestSupport {

    /**
     * The address typed on the login screen; tests also use it to look up records stored for the
     * logged-in user.
     */
    public static final String EMAIL = "alex.morgan@northwind.example";
    private static final String PASSWORD = "Scaffold#2024";

    public final Application app = RuntimeEnvironment.getApplication();
    public MonitorCentre centre;
    public PlatformServer platform;
    public ServiceController<LanneZaService> service;

    public static PreferencesTestSupport start() throws Exception {
        PreferencesTestSupport support = new PreferencesTestSupport();
        support.centre = new MonitorCentre("Test Centre", "+1 555 0199");
        // Port 0 lets the server choose a free port, so getPort is only meaningful after start;
        // that is why the platform is given the centre's address only after this call.
        support.centre.start(0);
        support.platform = new PlatformServer(PlatformServer.DEFAULT_DATA);
        support.platform.setMonitorCentre("127.0.0.1", support.centre.getPort());
        support.platform.start(0);
        // Both servers are already running here, so any failure in logging in or starting the
        // service stops them before being rethrown; AssertionError is caught as well because logIn
        // and waitFor report failure with it.
        try {
            support.logIn();
            support.startService();
        } catch (Exception | AssertionError e) {
            support.stop();
            throw e;
        }
        return support;
    }

    public void stop() {
        // service is still null when start failed before startService assigned it.
        if (service != null) {
            service.destroy();
        }
        centre.stop();
        platform.stop();
    }

    public SharedPreferences userData() {
        return app.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE);
    }

    public String deviceId() {
        return new DeviceUID(app).DeviceId;
    }

    /**
     * The device as the monitor centre knows it, looked up by the id the app derives for this
     * device.
     */
    public DeviceMonitor device() {
        return centre.getDevice(deviceId());
    }

    private void logIn() {
        // Permissions are granted and a fixed ANDROID_ID is written before the login screen is
        // built, so the screen finds them on creation and the device id is the same on every run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Points the stored platform address at the local server before any screen reads it.
        userData().edit().putString("platform", platform.getBaseUrl()).commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the main-looper work that setup posted, so the views are ready before the fields
        // are filled.
        idle();
        ((EditText) login.findViewById(R.id.login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        try {
            // The only sign of success is the login screen starting another activity; on time-out,
            // the latest toast is added to the failure message to show why.
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("not logged in: " + ShadowToast.getTextOfLatestToast());
        }
        // Cleared so that later checks of the next started activity do not see the one that login
        // opened.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Started as the main screen starts it; bound, as on a device, to the one running service. */
    private void startService() {
        Intent start = new Intent(app, LanneZaService.class)
                .putExtra("RequestType", LanneZaService.ServiceRequestType.START_COMMUNICATIONS)
                .putExtra("LocationHold", true);
        // startCommand(0, 1) passes no flags and start id 1, as for a first start.
        service = Robolectric.buildService(LanneZaService.class, start).create().startCommand(0, 1);
        Intent bind = new Intent(app, LanneZaService.class);
        // Maps the bind intent to the binder of this same service instance, so a bindService call
        // in the app connects to the running service rather than creating another one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LanneZaService.class), service.get().onBind(bind));
        // Waits until the service reports a monitor-centre state other than INVALID.
        waitFor(() -> service.get().GetCurrentMonitorState().monitorState != MONITOR_CENTER_STATE.INVALID);
    }

    /** Lays a list out at phone size, so that its rows exist. */
    public static void layout(View view) {
        // A fixed 720 by 4000 pixel EXACTLY spec gives the list room to create its rows; rows that
        // would fall below 4000 pixels are not created.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    /** The row of a list, laid out, whose title (or whose own text) reads the text. */
    public static View row(RecyclerView list, String title) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is either itself a TextView or holds a child with id title; rows with neither
            // are skipped.
            View rowTitle = row instanceof TextView ? row : row.findViewById(R.id.title);
            // contentEquals compares characters with any CharSequence, so styled text still
            // matches its plain title.
            if (rowTitle != null && title.contentEquals(((TextView) rowTitle).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps a row of a settings list as a person would: on its clickable part. */
    public static void clickRow(RecyclerView list, String title) {
        View row = row(list, title);
        // Preference rows take the tap on their default_preference child when they have one; other
        // rows take it on the row itself, and idle then runs the work the click posted.
        View clickable = row.findViewById(R.id.default_preference);
        (clickable != null ? clickable : row).performClick();
        idle();
    }
}
