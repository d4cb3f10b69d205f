package com.application.aware.safetylink.companion;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Devices found by the scanner, by address, in the order they were first seen. Filled from the
 * scan callback thread and read from the UI, hence synchronized.
 */
public class FitkatDeviceList {

    private final Map<String, BluetoothDevice> devices = new LinkedHashMap<>();

    public synchronized void clear() {
        devices.clear();
    }

    /*
     *  Returns true when the device is new to the list (or its name changed), so the caller
     *  knows the list shown to the user must be refreshed
     */
    public synchronized boolean setDevice(BluetoothDevice device) {
        // Keys are upper-cased so one address in either case maps to one entry; getDevice
        // upper-cases its lookup the same way.
        String address = device.getAddress().toUpperCase();
        BluetoothDevice known = devices.get(address);
        // The newer object always replaces the old, but re-putting a known key keeps its
        // first-seen position in the LinkedHashMap.
        devices.put(address, device);
        if (known == null) {
            return true;
        }
        String knownName = known.getName();
        // Compares names safely when either is null: a name appearing, vanishing or changing all
        // count as a change.
        return knownName == null ? device.getName() != null : !knownName.equals(device.getName());
    }

    public synchronized BluetoothDevice getDevice(String address) {
        return devices.get(address.toUpperCase());
    }

    /*
     *  Entries are "name,address", the form UtilitiesCompanion splits and the companion select
     *  preference stores
     */
    public synchronized List<String> getListByNameAddress() {
        List<String> list = new ArrayList<>();
        for (BluetoothDevice device : devices.values()) {
            // The address is as the device reports it, not upper-cased, and a null name is written
            // as "null".
            list.add(device.getName() + "," + device.getAddress());
        }
        return list;
    }
}
