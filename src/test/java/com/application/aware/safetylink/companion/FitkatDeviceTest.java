/*
 * Robolectric tests of the FitkatDevice singleton against the framework's Bluetooth shadows. setUp
 * grants the Bluetooth permissions, turns on the LE feature and enables the adapter; the helper
 * scanned then feeds a named device to the scan callback FitkatDevice registered. The tests check
 * that a scan lists only bands, each once, as "name,address" entries, that a scanned band can be
 * connected by its address, and that an unknown or blank address is refused. The shared instance
 * is released after every test.
 */
package com.application.aware.safetylink.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The band as Robolectric's Bluetooth shadows stand in for it: a scan result, then a connection.
 */
@RunWith(RobolectricTestRunner.class)
public class FitkatDeviceTest {

    /**
     * The band's address, used for both its scan result and the connection.
     */
    private static final String ADDRESS = "00:11:22:33:AA:BB";

    private BluetoothAdapter adapter;
    /**
     * Every list the scan callback delivers, in order, so the test can count how often the list
     * changed.
     */
    private final List<List<String>> scanLists = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Without these permissions, the LE feature and an enabled adapter, the device's scan and
        // connect calls have nothing to work with.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Every test reaches the device through getInstance, so the shared instance is released
        // after each one.
        FitkatDevice.getInstance().release();
    }

    /**
     * Makes the remote device for the address, gives it a name and hands it to the one LE scan
     * callback registered on the adapter, with an RSSI of -60 and an empty scan record.
     */
    private BluetoothDevice scanned(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -60, new byte[0]);
        return device;
    }

    @Test
    public void scannedBandFillsTheListOnceAndOtherNamesAreSkipped() {
        FitkatDevice.getInstance().scanStart(list -> scanLists.add(list));

        // The headset is not listed and the second result for the band adds nothing, so exactly
        // one list with the single entry "Band AABB,00:11:22:33:AA:BB" is delivered.
        scanned("00:11:22:33:CC:DD", "Headset");
        scanned(ADDRESS, "Band AABB");
        scanned(ADDRESS, "Band AABB");

        assertEquals(Collections.singletonList(Collections.singletonList("Band AABB," + ADDRESS)), scanLists);
        assertEquals(scanLists.get(0), FitkatDevice.getInstance().getScanAddresses());
    }

    @Test
    public void selectedBandIsConnected() {
        final List<BluetoothDevice> connected = new ArrayList<>();
        // Only deviceConnected is recorded; the adapter class below leaves every other callback
        // empty.
        FitkatDevice device = FitkatDevice.getInstance(new FitkatDeviceCallbackAdapter() {
            @Override
            public void deviceConnected(BluetoothDevice d) {
                connected.add(d);
            }
        });
        // The scan is started with no list callback; the band still has to be scanned before it
        // can be connected.
        device.scanStart(null);
        BluetoothDevice band = scanned(ADDRESS, "Band AABB");

        // the address the settings store for the selected "name,address" entry
        assertTrue(device.connectToDevice(UtilitiesCompanion.getListItemAddress("Band AABB," + ADDRESS)));
        // Right after the request the connection is pending: isConnectedActive is already true
        // while isConnected waits for the GATT state change.
        assertFalse(device.isConnected());
        assertTrue(device.isConnectedActive());

        // The simulated GATT connection makes the device connected and calls deviceConnected once,
        // with the same BluetoothDevice object the scan produced.
        shadowOf(band).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        assertTrue(device.isConnected());
        assertEquals(1, connected.size());
        assertSame(band, connected.get(0));
    }

    @Test
    public void unknownAddressIsNotConnected() {
        FitkatDevice.getInstance().scanStart(null);
        scanned(ADDRESS, "Band AABB");

        // An address that was never scanned is refused, and so is a blank one.
        assertFalse(FitkatDevice.getInstance().connectToDevice("00:11:22:33:44:55"));
        assertFalse(FitkatDevice.getInstance().connectToDevice(" "));
    }

    /**
     * Empty implementations of every FitkatDeviceCallback method, so a test overrides only the one
     * it records.
     */
    private static class FitkatDeviceCallbackAdapter implements FitkatDeviceCallback {
        @Override public void deviceConnected(BluetoothDevice device) {}
        @Override public void deviceReady(BluetoothDevice device) {}
        @Override public void deviceDisconnected(BluetoothDevice device) {}
        @Override public void deviceCommandComplete(BluetoothDevice device, boolean success, String reportingOn) {}
        @Override public void deviceBatteryChange(BluetoothDevice device, int percentage) {}
        @Override public void deviceSOS(BluetoothDevice device) {}
        @Override public void deviceCritialError(BluetoothDevice device) {}
    }
}
