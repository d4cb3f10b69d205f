/*
 * Robolectric test of FitkatThread run against a created LanneZaService. setUp saves a
 * configuration for the user "worker" with the emergency and companion options, stores that login
 * and the selected band in preferences, creates the service, and starts the thread with the
 * service passed for both of the last two arguments. The test then calls the thread's battery
 * callback directly and runs the service's looper so the update lands before it is read. tearDown
 * interrupts and joins the thread before destroying the service.
 */
package com.application.aware.safetylink.companion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The band thread run by the service: what the band reports reaches the service.
 */
@RunWith(RobolectricTestRunner.class)
public class FitkatThreadTest {

    /**
     * The band saved as selected in setUp; battery reports from any other address are expected to
     * be ignored.
     */
    private static final String ADDRESS = "00:11:22:33:AA:BB";

    private Application app;
    private BluetoothAdapter adapter;
    private ServiceController<LanneZaService> controller;
    private LanneZaService service;
    private FitkatThread thread;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        // The saved configuration and the USER_LOGIN entry in user_data carry the same login, with
        // emergency and companion enabled in the options.
        Configuration configuration = new Configuration();
        configuration.setUserLogin("worker");
        Options options = new Options();
        options.setEmergency(true);
        options.setSlCompanion(true);
        configuration.setOptions(options);
        configuration.save();
        app.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString(UserOptions.USER_LOGIN, "worker").commit();

        // the band the user selected on the scan screen
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.preferences_companion_enabled), true)
                .putString(app.getString(R.string.preferences_companion_select), "Band AABB," + ADDRESS)
                .commit();

        // The service is only created, not started, which is enough for the thread to report to
        // it.
        controller = Robolectric.buildService(LanneZaService.class).create();
        service = controller.get();
        thread = new FitkatThread(app, service, service);
        thread.start();
        // running: the loop waits for the monitor state to allow use
        long end = System.currentTimeMillis() + 5000;
        while (thread.getState() != Thread.State.TIMED_WAITING && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() throws Exception {
        // The thread is stopped and joined for up to five seconds before the service it reports to
        // is destroyed.
        thread.interrupt();
        thread.join(5000);
        controller.destroy();
    }

    /**
     * Runs only the looper whose thread is named slLanneZaService; the battery level is read after
     * this, since the update arrives through that looper.
     */
    private void idleService() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("slLanneZaService".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
    }

    @Test
    public void batteryLevelOfSelectedBandReachesTheService() {
        // A level of 80 from the selected band shows as "80%".
        thread.deviceBatteryChange(adapter.getRemoteDevice(ADDRESS), 80);
        idleService();
        assertEquals("80%", service.GetCompanionBatteryLevel());

        // other bands are ignored, an out of range level shows as unknown
        thread.deviceBatteryChange(adapter.getRemoteDevice("00:11:22:33:CC:DD"), 20);
        idleService();
        assertEquals("80%", service.GetCompanionBatteryLevel());

        // -1 is out of range, so the level shows as "--".
        thread.deviceBatteryChange(adapter.getRemoteDevice(ADDRESS), -1);
        idleService();
        assertEquals("--", service.GetCompanionBatteryLevel());
    }
}
