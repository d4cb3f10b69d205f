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
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.MainTestSupport;
import com.application.aware.safetylink.main.sign.SignOnFormActivity;
import com.application.aware.safetylink.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.geocoding.GeocodingServer;
import stubs.monitorcentre.DeviceMonitor;

/**
 * The construction main screen against the stand-ins: its tabs, the address of the location the
 * location engine reports, and signing on and off from its sign-on tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructionMainActivityTest {

    private MainTestSupport support;
    private GeocodingServer geocoding;
    private ActivityController<ConstructionMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        support = MainTestSupport.start();
        // The screen asks the address at R.string.geocoding_base_url, the stand-in's own port.
        geocoding = new GeocodingServer(GeocodingServer.DEFAULT_DATA);
        geocoding.start(GeocodingServer.DEFAULT_PORT);
        shadowOf((LocationManager) support.app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        geocoding.stop();
        support.stop();
    }

    private ConstructionMainActivity open() {
        controller = Robolectric.buildActivity(ConstructionMainActivity.class).setup();
        MainTestSupport.idle();
        return controller.get();
    }

    private void feedLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) support.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private String address(ConstructionMainActivity activity) {
        return ((TextView) activity.findViewById(R.id.location_address)).getText().toString();
    }

    @Test
    public void opensWithItsTabsAndShowsTheAddressOfTheLocation() {
        ConstructionMainActivity activity = open();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertEquals(activity.getString(R.string.no_address_found), address(activity));

        feedLocation(43.65240, -79.38410);
        MainTestSupport.waitFor(() -> address(activity).startsWith("100 Queen Street West"));
        assertEquals("100 Queen Street West, Toronto, Ontario M5H 2N2, Canada", address(activity));
    }

    @Test
    public void showsTheCoordinatesWhereNoAddressIsNear() {
        ConstructionMainActivity activity = open();

        feedLocation(51.50735, -0.12776);
        MainTestSupport.waitFor(() -> !address(activity).equals(activity.getString(R.string.no_address_found)));
        assertEquals("51.51, -0.13", address(activity));
    }

    @Test
    public void typedManualLocationIsSavedWhenTheUserTapsElsewhere() {
        ConstructionMainActivity activity = open();
        TextView field = activity.findViewById(R.id.manual_location_text);
        field.requestFocus();
        field.setText("Level 3, north stair");

        activity.findViewById(R.id.content_main).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("Level 3, north stair", support.userData().getString(UserOptions.MANUAL_LOCATION, null));
    }

    @Test
    public void signOnReachesTheMonitorCentreAndOpensTheFormThenSignOff() {
        ConstructionMainActivity activity = open();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_on) != null
                && activity.findViewById(R.id.button_sign_on).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.button_sign_on).performClick();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_off).getVisibility() == View.VISIBLE);
        assertEquals(DeviceMonitor.ON, support.device().getState());
        assertFalse(activity.findViewById(R.id.button_sign_on).isEnabled());

        // the form opens with the user's parameters once the centre has confirmed
        MainTestSupport.waitFor(() -> shadowOf(support.app).peekNextStartedActivity() != null);
        Intent form = shadowOf(support.app).getNextStartedActivity();
        assertEquals(SignOnFormActivity.class.getName(), form.getComponent().getClassName());
        Uri url = Uri.parse(form.getStringExtra("url"));
        assertTrue(url.toString().startsWith(MainTestSupport.SIGN_ON_FORM));
        assertEquals(MainTestSupport.EMAIL, url.getQueryParameter(Utils.PARAM_USER));
        assertEquals("Alex Morgan", url.getQueryParameter(Utils.PARAM_NAME));
        assertFalse(form.getBooleanExtra("quitAfterSignOff", true));

        activity.findViewById(R.id.button_sign_off).performClick();
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.button_sign_on).getVisibility() == View.VISIBLE);
        assertEquals(DeviceMonitor.OFF, support.device().getState());
    }
}
