package com.application.aware.safetylink.companion;

import android.bluetooth.BluetoothDevice;

/**
 * Reports from FitkatDevice about the band: connection, readiness, command results, battery and
 * the SOS button. Called on the Bluetooth callback threads.
 */
public interface FitkatDeviceCallback {

    /**
     * Only the link is up here; wait for deviceReady before sending commands.
     */
    void deviceConnected(BluetoothDevice device);

    // services discovered and notifications enabled: the band accepts commands
    void deviceReady(BluetoothDevice device);

    void deviceDisconnected(BluetoothDevice device);

    // reportingOn is the command name (FitkatDevice.*_CMD)
    void deviceCommandComplete(BluetoothDevice device, boolean success, String reportingOn);

    void deviceBatteryChange(BluetoothDevice device, int percentage);

    void deviceSOS(BluetoothDevice device);

    /**
     * A problem the band cannot recover from by itself; the name is used as spelled.
     */
    void deviceCritialError(BluetoothDevice device);
}
