/*
 * Drives ConstructionMainActivity under Robolectric against a GeocodingServer started on its
 * default port and the device monitor reached through MainTestSupport, with the GPS provider
 * switched on in the shadow LocationManager. A test opens the screen through open(), which keeps
 * the controller so that tearDown can end the activity before either server stops. Fixes are
 * pushed in with feedLocation. Because the address, the sign-on buttons and the device's state all
 * change asynchronously, the tests poll them with MainTestSupport.waitFor. The map test instead
 * builds GeocodingActivity on its own, outside the controller.
 */
package com.application.aware.constructionapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.MainTestSupport;
import com.application.aware.safetylink.main.sign.SignOnFormActivity;
import com.application.aware.safetylink.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.geocoding.GeocodingServer;
import stubs.monitorcentre.DeviceMonitor;

/**
 * The construction main screen against the stand-ins: its tabs, the address of the location the
 * location engine reports, signing on by itself and on and off from its sign-on tab, and the
 * full-screen map.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructionMainActivityTest {

    /**
     * Started first in setUp and stopped last in tearDown; it supplies the application, the user
     * data and the device monitor whose state and last location the tests check.
     */
    private MainTestSupport support;
    private GeocodingServer geocoding;
    /**
     * Set only by open(), so it stays null in the map test, which never opens the main screen;
     * that is why tearDown checks it before destroying.
     */
    private ActivityController<ConstructionMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        support = MainTestSupport.start();
        // The screen asks the address at R.string.geocoding_base_url, the stand-in's own port.
        geocoding = new GeocodingServer(GeocodingServer.DEFAULT_DATA);
        // The port is fixed rather than free, because the screen takes the server's address from a
        // resource and not from anything the test can set.
        geocoding.start(GeocodingServer.DEFAULT_PORT);
        // Enabled before any screen opens, because feedLocation later simulates every fix on this
        // same provider.
        shadowOf((LocationManager) support.app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity goes through pause, stop and destroy in lifecycle order while both
            // servers still answer, and only then are they shut down.
            controller.pause().stop().destroy();
        }
        geocoding.stop();
        support.stop();
    }

    private ConstructionMainActivity open() {
        // setup() runs create, start, postCreate, resume and visible; the idle that follows runs
        // whatever those steps posted to the main looper, so the views are settled before the test
        // reads them.
        controller = Robolectric.buildActivity(ConstructionMainActivity.class).setup();
        MainTestSupport.idle();
        return controller.get();
    }

    private void feedLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix is
        // current by either clock.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow hands the fix to the listeners registered on the LocationManager, which is
        // the path the screen's location updates take.
        shadowOf((LocationManager) support.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private String address(ConstructionMainActivity activity) {
        // Reads the view's text directly, so every check sees whatever the screen last wrote to
        // the address line.
        return ((TextView) activity.findViewById(R.id.location_address)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void opensWithItsTabsAndShowsTheAddressOfTheLocation() {
        ConstructionMainActivity activity = open();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        // at 720x1280 the map and its address line get room beside the tab strip
        assertTrue(activity.findViewById(R.id.mapView).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.location_address).getHeight() > 0);
        // Before any fix has arrived, the address line holds the no-address text.
        assertEquals(activity.getString(R.string.no_address_found), address(activity));

        feedLocation(43.65240, -79.38410);
        // The geocoding answer arrives asynchronously, so the test first waits for the street
        // prefix and only then compares the full line.
        MainTestSupport.waitFor(() -> address(activity).startsWith("100 Queen Street West"));
        assertEquals("100 Queen Street West, Toronto, Ontario M5H 2N2, Canada", address(activity));
    }

    @Test
    public void showsTheCoordinatesWhereNoAddressIsNear() {
        ConstructionMainActivity activity = open();

        feedLocation(51.50735, -0.12776);
        // It waits only for the no-address text to go away, since what replaces it here is
        // coordinates, not a street.
        MainTestSupport.waitFor(() -> !address(activity).equals(activity.getString(R.string.no_address_found)));
        // With no address found, the line falls back to the coordinates at two decimals: 51.50735
        // shows as 51.51 and -0.12776 as -0.13.
        assertEquals("51.51, -0.13", address(activity));
    }

    @Test
    public void typedManualLocationGoesWithTheNextSignOn() {
        ConstructionMainActivity activity = open();
        // The sign-off button becomes visible once the screen has signed on by itself, so the
        // manual location is typed on a signed-on screen; the null check covers the time before
        // that view exists.
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_off) != null
                && activity.findViewById(R.id.button_sign_off).getVisibility() == View.VISIBLE);
        TextView field = activity.findViewById(R.id.manual_location_text);
        field.requestFocus();
        field.setText("Level 3, north stair");
        // A touch-down at (0, 0) on the main content follows the typing, and only after it is the
        // text expected in the user data under MANUAL_LOCATION.
        activity.findViewById(R.id.content_main).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("Level 3, north stair", support.userData().getString(UserOptions.MANUAL_LOCATION, null));

        // signed off, the screen opened again signs on with it
        activity.findViewById(R.id.button_sign_off).performClick();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_on).getVisibility() == View.VISIBLE);
        // The first activity is destroyed here by hand; open() then builds a second one and
        // replaces the controller, so tearDown destroys only the new screen.
        controller.pause().stop().destroy();
        open();
        MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.ON);
        // The second screen signs on by itself, and the device monitor's last location must be the
        // text typed on the first.
        assertEquals("Level 3, north stair", support.device().getLastLocation());
    }

    @Test
    public void signsOnByItselfAndOpensTheFormThenSignOffAndOnAgain() {
        // signed off at the centre: the screen signs on without a tap
        ConstructionMainActivity activity = open();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_off) != null
                && activity.findViewById(R.id.button_sign_off).getVisibility() == View.VISIBLE);
        assertEquals(DeviceMonitor.ON, support.device().getState());
        // While signed on, the sign-on button is disabled.
        assertFalse(activity.findViewById(R.id.button_sign_on).isEnabled());

        // the form opens with the user's parameters once the centre has confirmed
        MainTestSupport.waitFor(() -> shadowOf(support.app).peekNextStartedActivity() != null);
        // The peek above waits without consuming; this call removes the form's intent from the
        // queue of started activities.
        Intent form = shadowOf(support.app).getNextStartedActivity();
        assertEquals(SignOnFormActivity.class.getName(), form.getComponent().getClassName());
        Uri url = Uri.parse(form.getStringExtra("url"));
        // The form's url must begin with MainTestSupport.SIGN_ON_FORM and carry the user and name
        // parameters named in Utils.
        assertTrue(url.toString().startsWith(MainTestSupport.SIGN_ON_FORM));
        assertEquals(MainTestSupport.EMAIL, url.getQueryParameter(Utils.PARAM_USER));
        assertEquals("Alex Morgan", url.getQueryParameter(Utils.PARAM_NAME));

        activity.findViewById(R.id.button_sign_off).performClick();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_on).getVisibility() == View.VISIBLE);
        // The tap on sign-off must reach the device monitor as the OFF state, not just change the
        // buttons.
        assertEquals(DeviceMonitor.OFF, support.device().getState());

        activity.findViewById(R.id.button_sign_on).performClick();
        MainTestSupport.waitFor(() -> support.device().getState() == DeviceMonitor.ON);
    }

    @Test
    public void fullScreenMapStopsFollowingAfterADragUntilMyLocation() {
        // Built directly rather than through open(), so controller stays null and tearDown leaves
        // this activity alone.
        GeocodingActivity activity = Robolectric.buildActivity(GeocodingActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        // A one-element array, because the lambda can only capture effectively final locals;
        // getMapAsync fills it when the map is ready.
        MapboxMap[] map = new MapboxMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        feedLocation(43.65240, -79.38410);
        // Exact equality on the camera's latitude shows the map has centred on the fed fix.
        MainTestSupport.waitFor(() -> map[0] != null && map[0].getCameraPosition().target.getLatitude() == 43.65240);

        long now = SystemClock.uptimeMillis();
        // Down at (100, 100), a move to (300, 300) 50 ms later, and up at 100 ms: a 200-pixel drag
        // on each axis.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 300, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 300, 0));
        LatLng dragged = map[0].getCameraPosition().target;
        // The drag has moved the camera off the fix, and that target is kept for the next check.
        assertTrue(dragged.getLatitude() != 43.65240);

        // the next fix, a report interval later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        feedLocation(43.70000, -79.40000);
        MainTestSupport.idle();
        // The camera must stay exactly where the drag left it (delta 0), although a new fix has
        // arrived.
        assertEquals(dragged.getLatitude(), map[0].getCameraPosition().target.getLatitude(), 0);

        activity.findViewById(R.id.current_location).performClick();
        // Tapping the current-location button recentres the map on the newest fix, 43.70000.
        assertEquals(43.70000, map[0].getCameraPosition().target.getLatitude(), 0);
    }
}
