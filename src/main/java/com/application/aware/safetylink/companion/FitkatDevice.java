/*
 * Manages one Bluetooth LE device connection for the app: scanning for devices whose names match,
 * opening GATT, turning on notifications, sending named commands and passing results to a single
 * FitkatDeviceCallback. Scanning fills deviceList through LeScanCallback, and each new device
 * reports the current address list to the optional listener. connectToDevice opens GATT, and the
 * callback chain takes over from there: a connect starts service discovery,
 * processDiscoveredServices queues descriptors, and onDescriptorWrite writes them one at a time
 * until the queue is empty and deviceReady fires. sendCommand routes through performCommand, and
 * the write or read callbacks use commandname or the characteristic UUID to report completion.
 * Most state is held in unsynchronized singleton fields that both caller threads and GATT callback
 * threads touch, and only deviceNotifications is guarded, by lockNotifications.
 */
package com.application.aware.safetylink.companion;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.preferences.companion.DeviceListChangeListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lazily created singleton; release() sets instance back to null so the next getInstance call
 * builds a fresh object with a new adapter and device list.
 */
public class FitkatDevice {
    /**
     * Message codes sent to the device by the NotificationMessage command, where getValue()
     * becomes the second payload byte.
     */
    public enum NotificationMessageType {

        SendingSOS(0),
        SOSDelivered(1),
        SOSAcknowledged(2),
        LowBattery(3),
        MonitorCommunicationsFailed(4),
        MonitorCommunicationsRestored(5),
        LanneZaMessage(6),
        OverdueWarning(7),
        Overdue(8),
        SOS(9),
        LanneZaIntervalChanged(10),
        NONE(255);

        /**
         * Numeric code for the message, written to the device as a single byte, so it must stay
         * within 0 to 255.
         */
        private int value;

        NotificationMessageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over values(); any code without a matching constant maps to NONE, so
         * getEnum(42) returns NONE, and performCommand refuses to send NONE.
         */
        public static NotificationMessageType getEnum(int value) {

            for (final NotificationMessageType type : values()) {
                if (type.value == value) return type;
            }
            return NONE;
        }

    }

    /**
     * The battery service and status strings are used both to look up the service during discovery
     * and to recognise characteristics in onCharacteristicRead and onCharacteristicChanged. The
     * SOS string is matched only in onCharacteristicChanged.
     */
    private static final String BAND_ACTIVITIES_SERVICE_PROFILE = "";
    private static final String BAND_BATTERY_SERVICE_PROFILE = "";
    private static final String BAND_BATTERY_STATUS_CHARACTERISTIC = "";
    private static final String BAND_HISTORY_DATA_CHARACTERISTIC = "";
    private static final String BAND_NOTIFICATION_SERVICE_PROFILE = "";
    private static final String BAND_NOTIFICATION_SOS_CHARACTERISTIC = "";
    private static final String BAND_USER_SETTINGS_CHARACTERISTIC = "";

    /**
     * Command names accepted by sendCommand. performCommand matches them case-insensitively, and
     * the same constant is passed back in deviceCommandComplete so the caller can pair a
     * completion with its request.
     */
    public final static String ENABLE_NOTIFICATIONS = "EnableAllNotifications";
    public final static String DISABLE_NOTIFICATIONS = "DisableAllNotifications";
    public final static String ENABLE_FITNESS_CMD = "EnableAllFunction";
    public final static String DISABLE_FITNESS_CMD = "DisableAllFunction";
    public final static String UPDATE_TIME_CMD = "UpdateTime";
    public final static String NOTIFICATION_MESSAGE_CMD = "NotificationMessage";
    public final static String READ_BATTERY_CMD = "Battery";
    public final static String FACTORY_RESET_CMD = "FactoryReset";

    /**
     * Shared by both getInstance overloads, with no synchronization around creation.
     */
    private static FitkatDevice instance = null;
    private final static boolean EnableLog = true;

    private static final boolean EnableSpecialLog = false;
    private static final String SPECIAL_TAG = "";

    private static final String TAG = "FitkatDevice";

    /**
     * Receiver of connect, ready, disconnect, battery, SOS and command-complete events. It may be
     * null, so every use checks for null inside lockNotifications.
     */
    private FitkatDeviceCallback deviceNotifications;

    /**
     * Monitor that orders callback delivery against release(), which nulls deviceNotifications
     * while holding it.
     */
    private Object lockNotifications = new Object();
    /**
     * Raw level read from the device and its converted percentage; both are -1 until the first
     * read or notification, and they are reset to -1 on disconnect and release.
     */
    public int batteryLevel;
    public int batteryLevelPercentage;
    /**
     * elapsedRealtime of the last accepted SOS notification; zero means none has been accepted
     * since the last connect or disconnect.
     */
    private long lastSOStime = 0;

    // ANDROID Specific objects
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    private boolean bluetoothDeviceIsConnected;
    /**
     * Time of the latest connect attempt, used by isConnectedActive to let a pending attempt count
     * as active for CONNECTION_TIMEOUT_ANDROID milliseconds.
     */
    private long connectionRequestTime;
    private Context context;
    private FitkatDeviceList deviceList;
    /**
     * When true, scanStop() leaves scanning running; only scanStopUnlock() stops a scan in that
     * state and clears the flag.
     */
    private AtomicBoolean lockScanningOn = new AtomicBoolean(false);
    /**
     * Receives the updated address list each time the scan adds a device; scanStop() sets it to
     * null.
     */
    private DeviceListChangeListener listener;

    // Device Services and Characteristics we are interested in..
    private BluetoothGattService service_fed0;
    private BluetoothGattService service_f000;
    private BluetoothGattService service_f002;
    private BluetoothGattService service_battery;
    private BluetoothGattCharacteristic char_fed1;
    private BluetoothGattCharacteristic char_fed2;
    private BluetoothGattCharacteristic char_f800;
    private BluetoothGattCharacteristic char_battery;

    /**
     * Window in milliseconds (40 seconds) during which isConnectedActive treats a requested but
     * not yet confirmed connection as still active.
     */
    public final static long CONNECTION_TIMEOUT_ANDROID = 40000;
    public static final long CONNECTION_TIMEOUT_BLACKBERRY = 70000;

    /**
     * Returns the Android timeout regardless of platform.
     */
    public static long ConnectionTimeout() {
        return (CONNECTION_TIMEOUT_ANDROID);
    }

    /**
     * Private so instances come only from getInstance. The adapter comes from the system
     * BluetoothManager, and every later Bluetooth call depends on it through isBluetoothAllowed.
     */
    private FitkatDevice() {

        context = MyApp.getAppContext();

        bluetoothDeviceIsConnected = false;

        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        bluetoothAdapter = bluetoothManager.getAdapter();

        deviceNotifications = null;
        batteryLevel = -1;
        batteryLevelPercentage = -1;
        lastSOStime = 0;

        deviceList = new FitkatDeviceList();
    }

    /**
     * Returns the existing instance without changing its callback; use the overload below to
     * install one.
     */
    public static FitkatDevice getInstance() {

        if (instance == null) {
            instance = new FitkatDevice();
        }
        return (instance);
    }

    /**
     * Replaces the callback on every call, even when the instance already exists, so the most
     * recent caller receives all later events. The assignment is made outside lockNotifications.
     */
    public static FitkatDevice getInstance(FitkatDeviceCallback notifications) {
        if (instance == null) {
            instance = new FitkatDevice();
        }
        instance.deviceNotifications = notifications;
        return (instance);
    }

    /**
     * Order matters here: the scan is stopped first because scanStopUnlock returns early once
     * bluetoothAdapter is null. The callback is cleared before disconnecting so no event reaches a
     * caller that is releasing. After this, isBluetoothAllowed fails until getInstance creates a
     * new object.
     */
    public void release() {

        scanStopUnlock();
        synchronized (lockNotifications) {
            deviceNotifications = null;
        }
        disconnectFromDevice();
        bluetoothDevice = null;
        bluetoothAdapter = null;
        batteryLevel = -1;
        batteryLevelPercentage = -1;
        lastSOStime = 0;
        LeScanCallback = null;
        deviceList.clear();
        context = null;
        // Dropping the static reference lets getInstance construct a replacement on its next call.
        instance = null;
    }

    // This method is used to see if FITKAT Device is ready for commands..
    public boolean readyForCommands() {

        // The device is ready only after the GATT link is up, every queued descriptor write has
        // finished, and the activities service was found during discovery.
        if (!isConnected()) {
            return (false);
        }
        if (descriptorWriteQueue == null)
            return (false); // Must wait for connect and Gatt Listener
        // A non-empty queue means onDescriptorWrite is still enabling notifications, and commands
        // sent now would compete with those writes.
        if (descriptorWriteQueue.size() > 0)
            return (false);
        if (service_fed0 == null)
            return (false);
        return (true);
    }

    /**
     * Descriptors waiting to be written. The head is the write in progress, and onDescriptorWrite
     * removes it only after the write completes, so one descriptor write is outstanding at a time.
     */
    private Queue<BluetoothGattDescriptor> descriptorWriteQueue = new LinkedList<>();

    /**
     * Serves both as the scanning flag and as the monitor that serializes the four scan start and
     * stop methods.
     */
    private AtomicBoolean scanningActive = new AtomicBoolean(false);

    /**
     * Name from the most recent performCommand call, read by onCharacteristicWrite to decide which
     * completion to report. Issuing a second command before the first write completes changes
     * which name is reported.
     */
    private String commandname;

    /**
     * Built once by setupLeScanCallback and reused, so stopLeScan receives the same object that
     * startLeScan registered.
     */
    private BluetoothAdapter.LeScanCallback LeScanCallback;

    /**
     * The listener is replaced even when a scan is already running. In that case compareAndSet
     * fails and the device list is neither cleared nor restarted.
     */
    public void scanStart(DeviceListChangeListener list) {
        if (!isBluetoothAllowed()) {
            return;
        }

        listener = list; // you can pass in NULL as the list for we only are looking for devices.

        synchronized (scanningActive) {
            // Only the call that flips the flag from false to true clears the list and starts the
            // scan, so repeated calls do not register the callback twice.
            if (scanningActive.compareAndSet(false, true)) {
                // Start scanning for devices
                deviceList.clear(); // delete any previous devices from the device list
                if (LeScanCallback == null) {
                    setupLeScanCallback();
                }

                try {
                    bluetoothAdapter.startLeScan(LeScanCallback);
                } catch (Exception e) {
                }
                if (EnableLog) {
                    Log.d(TAG, "Start scanning for devices");
                }
            }
        }
    }

    /**
     * The listener is cleared first, so while a locked scan keeps running, found devices still go
     * into deviceList but are no longer reported.
     */
    public void scanStop() {
        listener = null;
        if (bluetoothAdapter == null)
            return;
        synchronized (scanningActive) {
            // A locked scan survives this call; the flag stays true and stopLeScan is not called.
            if (!lockScanningOn.get()) {
                if (scanningActive.compareAndSet(true, false)) {
                    try {
                        bluetoothAdapter.stopLeScan(LeScanCallback);
                        if (EnableLog) {
                            Log.d(TAG, "Stopped scanning for devices");
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    // Locked scan: scanStop() will not stop it, only scanStopUnlock()
    public void scanStartLock() {
        // This sets the lock even when an unlocked scan is already running, which converts it into
        // a locked one without restarting it.
        if (!isBluetoothAllowed()) {
            return;
        }

        synchronized (scanningActive) {
            lockScanningOn.set(true);
            if (scanningActive.compareAndSet(false, true)) {
                // Start scanning for devices

                deviceList.clear(); // delete any previous devices from the device list
                if (LeScanCallback == null) {
                    setupLeScanCallback();
                }

                try {
                    bluetoothAdapter.startLeScan(LeScanCallback);
                } catch (Exception e) {
                }
                if (EnableLog) {
                    Log.d(TAG, "Start Locked scanning for devices");
                }
            }
        }
    }

    /**
     * The lock is cleared whether or not a scan was running, so calling this while idle still
     * re-enables scanStop.
     */
    public void scanStopUnlock() {
        if (bluetoothAdapter == null)
            return;
        synchronized (scanningActive) {
            if (scanningActive.compareAndSet(true, false)) {
                try {
                    bluetoothAdapter.stopLeScan(LeScanCallback);
                } catch (Exception e) {
                }
                if (EnableLog) {
                    Log.d(TAG, "Stopped Locked scanning for devices");
                }
            }
            // Unlock the lock so scanning can be restarted.
            lockScanningOn.set(false);
        }
    }

    /**
     * Returns false unless the adapter is usable, onConnectionStateChange has marked the link
     * connected and a GATT handle exists. A true result only means the request was issued;
     * completion arrives later through deviceCommandComplete.
     */
    public boolean sendCommand(String command, Object data) {

        if (!isBluetoothAllowed()) {
            return (false);
        }

        if (!isConnected()) {
            return (false);
        }

        if (bluetoothGatt == null) {
            return (false);
        }
        // Always uses the current bluetoothGatt, so commands go to whichever device connected
        // last.
        return (performCommand(bluetoothGatt, command, data));
    }

    // scanStart MUST be called before getScanAddresses
    public List<String> getScanAddresses() { // Returns an array of current devices found by the scanner
        // deviceList is set in the constructor and never nulled, so in practice this returns
        // whatever the scan has collected, possibly an empty list.
        if (deviceList == null) {
            return (null);
        }
        List<String> list = deviceList.getListByNameAddress();
        return (list);
    }

    /**
     * Checks the system list of GATT-connected devices and compares addresses case-insensitively
     * after trimming. It returns null for a null, blank or unknown address, or when Bluetooth is
     * unavailable.
     */
    public BluetoothDevice isDeviceConnected(String address) {
        if (address == null) return (null);
        address = address.trim();
        if (address.length() == 0)
            return (null);

        if (!isBluetoothAllowed()) {
            return (null);
        }

        // Devices already linked at the system level can be used without having been seen in the
        // current scan.
        List<BluetoothDevice> connectedDeviceList = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
        if (connectedDeviceList == null || connectedDeviceList.size() == 0) {
            return (null);
        }
        for (BluetoothDevice device : connectedDeviceList) {
            // if Device is connected, see if we have access it.
            if (device.getAddress().equalsIgnoreCase(address)) {
                return (device);
            }
        }
        return (null);
    }

    // Call this method to connect to the device.. When we get a notification AFTER this method is
    // called of "deviceConnected()" then IF we have not received a notification of "deviceReady()" it means
    // we have a problem as for some reason the "deviceReady()" did not get called meaning an issue was discovered..
    //
    // There is a failsafe of checking the connection process every 40 seconds.. if a notification has not done the
    // proper thing, then take corrective action of Disconnecting the BLE connection.
    //
    public boolean connectToDevice(String address) {
        // The connected flag is cleared up front; it becomes true only when
        // onConnectionStateChange reports STATE_CONNECTED for this device.
        bluetoothDeviceIsConnected = false;
        if (address == null)
            return (false);
        address = address.trim();
        if (address.length() == 0)
            return (false);

        if (!isBluetoothAllowed()) {
            return (false);
        }

        // A device that the system already reports as connected is preferred over the scan list.
        // connectGatt is called with autoConnect false in both paths.
        BluetoothDevice connectedDevice = isDeviceConnected(address);
        if (connectedDevice != null) {

            bluetoothDevice = connectedDevice;
            connectionRequestTime = SystemClock.elapsedRealtime();

            bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback); // Connect...

            return (true);
        }

        // The timestamp is set before the lookup, so it also moves forward when the address is not
        // in the scan list and the method returns false.
        connectionRequestTime = SystemClock.elapsedRealtime();
        bluetoothDevice = deviceList.getDevice(address);
        if (bluetoothDevice == null) {
            return (false);
        }
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback); // Connect...

        return (true);
    }

    // Call this method to connect to the device.. When we get a notification AFTER this method is
    // called of "deviceConnected()" then IF we have not received a notification of "deviceReady()" it means
    // we have a problem as for some reason the "deviceReady()" did not get called meaning an issue was discovered..
    //
    // There is a failsafe of checking the connection process every 40 seconds.. if a notification has not done the
    // proper thing, then take corrective action of Disconnecting the BLE connection.
    //
    public boolean reconnectToDevice(BluetoothDevice device) {

        // Reconnects to a BluetoothDevice the caller already holds, skipping both the system
        // connected list and the scan list.
        bluetoothDeviceIsConnected = false;
        if (device == null)
            return (false);
        if (!isBluetoothAllowed()) {
            return (false);
        }
        if (EnableLog) {
            Log.d(TAG, "Attempting device reconnect");
        }

        // Restarts the isConnectedActive window for the new attempt.
        connectionRequestTime = SystemClock.elapsedRealtime();
        bluetoothDevice = device;
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback); // Connect...

        return (true);
    }

    // If called during a scan, you get a notification for every device that matches the filter..
    // If you call this method WITHOUT checking first if you are connected.. you will get an INFO
    // notification that the device had disconnected... so you will get a disconnect and a connect
    // notification in that case.. Make sure to check FIRST if it is connected.. then you can control
    // the call..
    public void disconnectFromDevice() {

        // Does nothing to the GATT objects when no handle is open, but the connection and battery
        // state below are reset either way.
        if (bluetoothGatt != null) {

            bluetoothGatt.close(); // Close should do I believe a DISCONNECT for us..

            bluetoothGatt = null;

            bluetoothDevice = null;

            if (descriptorWriteQueue != null && descriptorWriteQueue.size() > 0) {
                descriptorWriteQueue.clear();
            }

            // Clears the cached services and characteristics, so readyForCommands and the battery
            // command fail until a new discovery runs. This method never calls deviceDisconnected
            // itself.
            clearService();
        }
        bluetoothDeviceIsConnected = false;

        batteryLevel = -1;
        batteryLevelPercentage = -1;
        lastSOStime = 0;
    }

    /**
     * Reflects only the flag set by the GATT callback, not the system connection list.
     */
    public boolean isConnected() {
        return (bluetoothDeviceIsConnected);
    }

    /**
     * Returns true when connected, or when an attempt is still pending within the timeout. For
     * example, a request made at 10000 ms still counts as active at 49000 ms but not at 50001 ms.
     */
    public boolean isConnectedActive() {
        if (isConnected()) {
            return (true);
        }
        if (bluetoothGatt == null) {
            return (false);
        }
        if (bluetoothDevice == null) {
            return (false);
        }
        if (!isBluetoothAllowed()) {
            return (false);
        }
        long currentTime = SystemClock.elapsedRealtime();

        if ((currentTime - connectionRequestTime) > CONNECTION_TIMEOUT_ANDROID) {
            return (false);
        }
        return (true);
    }

    // This is a FITKAT helper method to build specific device commands for the FITKAT Device
    public byte[] buildUpdateTime() {

        // Builds the 19-byte time-setting payload written by the UpdateTime command.
        byte[] eventdata;

        eventdata = new byte[19];

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        int years = calendar.get(Calendar.YEAR);
        int months = calendar.get(Calendar.MONTH);
        int days = calendar.get(Calendar.DAY_OF_MONTH);
        // Fixed constant feeding the unit1 computation below; it is not taken from user settings.
        int weight = 170;

        // Computes 170 * 0.4 = 68, then 68 * 62.1371192 = 4225.32…, which truncates to 4225
        // (0x1081).
        double stridelength = weight * 0.4;
        stridelength *= 62.1371192;
        int unit1 = (int) stridelength;

        // Byte 0 holds the hour; bit 0x80 is set when the phone uses 24-hour time. For example, 14
        // becomes 0x8E.
        eventdata[0] = (byte) hours;
        if (DateFormat.is24HourFormat(context)) {
            eventdata[0] |= 0x80;
        }
        eventdata[1] = (byte) minutes;
        eventdata[2] = (byte) seconds;
        // The year is stored as an offset from 2015, in one byte. Calendar.MONTH is already
        // zero-based, and the day is shifted down by one, so the first of a month is sent as 0.
        years -= 2015;
        eventdata[3] = (byte) years;
        eventdata[4] = (byte) months;
        eventdata[5] = (byte) (days - 1);
        eventdata[6] = (byte) 112;
        eventdata[7] = (byte) 23;
        eventdata[8] = (byte) 0;
        // unit1 is stored little-endian in bytes 9–10 and again in bytes 15–17. With 4225 this
        // gives 0x81, 0x10 and 0x81, 0x10, 0x00.
        eventdata[9] = (byte) (unit1 & 0xFF);
        eventdata[10] = (byte) ((unit1 >> 8) & 0xFF);
        eventdata[11] = (byte) 216;
        eventdata[12] = (byte) 144;
        eventdata[13] = (byte) 0;
        eventdata[14] = (byte) 0;
        eventdata[15] = (byte) (unit1 & 0xFF);
        eventdata[16] = (byte) ((unit1 >> 8) & 0xFF);
        eventdata[17] = (byte) ((unit1 >> 16) & 0xFF);
        eventdata[18] = (byte) 0;

        return (eventdata);
    }

    // This method invokes calling (Object)refresh method for caching purpose..
    private boolean refreshDeviceCache(BluetoothGatt bleGatt) {
        // Calls BluetoothGatt.refresh through reflection because it is not public API. It returns
        // false if the method is absent, throws, or reports false.
        boolean myBool = false;
        try {
            Method localMethod = bleGatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                myBool = ((Boolean) localMethod.invoke(bleGatt, new Object[0])).booleanValue();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return (myBool);
    }

    // Bluetooth utility to check if bluetooth is alive and ready for use..
    private boolean isBluetoothAllowed() {

        // Every public entry point checks this first. After release() the adapter is null, so all
        // of them return false or null.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return (false);
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return (false);
        }
        return (true);
    }

    // ANDROID BLE specific code

    // Send device a command.
    private boolean performCommand(BluetoothGatt gatt, String name, Object data) {

        // The name is recorded before validation, so a failed or unknown command still becomes the
        // name that onCharacteristicWrite matches.
        commandname = name;

        if (gatt == null)
            return (false);

        if (name == null)
            return (false);

        // The battery read uses the characteristic cached by processDiscoveredServices. The result
        // arrives in onCharacteristicRead, which fills batteryLevel and reports READ_BATTERY_CMD.
        if (name.equalsIgnoreCase(READ_BATTERY_CMD)) {

            Log.d(TAG, "Reading Battery Level command");

            if (service_battery != null && char_battery != null) {
                boolean ok = gatt.readCharacteristic(char_battery);
                if (!ok) {
                    Log.d(TAG, "Failed to read Battery level");
                    return (false);
                }
            } else {
                Log.d(TAG, "No Services found to support Battery command");
                return (false);
            }
            return (true);
        }

        // The write commands look up their service and characteristic on each call instead of
        // using cached fields, and return false when either is absent.
        if (name.equalsIgnoreCase(FACTORY_RESET_CMD)) {

            Log.d(TAG, "Sending Factory Reset command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(new byte[]{});
                    // The write is sent without a response. onCharacteristicWrite then reports
                    // completion based on commandname.
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    boolean ok = gatt.writeCharacteristic(characteristic);
                    if (!ok) {
                        Log.d(TAG, "Failed to FactoryReset a device");
                        return (false);
                    }
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support FactoryReset command");
            return (false);

        }

        if (name.equalsIgnoreCase(UPDATE_TIME_CMD)) {

            Log.d(TAG, "Sending Update Time command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(buildUpdateTime());
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    boolean ok = gatt.writeCharacteristic(characteristic);
                    if (!ok) {
                        Log.d(TAG, "Failed to update device time");
                        return (false);
                    }
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support UpdateTime command");
            return (false);

        }

        if (name.equalsIgnoreCase(DISABLE_FITNESS_CMD)) {

            Log.d(TAG, "Sending DisableAllFunction (Fitness) command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(new byte[]{});
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    boolean ok = gatt.writeCharacteristic(characteristic);
                    if (!ok) {
                        Log.d(TAG, "Failed to disable device fitness functions");
                        return (false);
                    }
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support DisableAllFunction command");
            return (false);

        }

        if (name.equalsIgnoreCase(ENABLE_FITNESS_CMD)) {

            Log.d(TAG, "Sending EnableAllFunction (Fitness) command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(new byte[]{});
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    boolean ok = gatt.writeCharacteristic(characteristic);
                    if (!ok) {
                        Log.d(TAG, "Failed to enable device fitness functions");
                        return (false);
                    }
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support EnableAllFunction command");
            return (false);

        }

        if (name.equalsIgnoreCase(DISABLE_NOTIFICATIONS)) {

            Log.d(TAG, "Sending DisableAllNotifications command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(new byte[]{});
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    // Unlike the other write branches, these notification toggles return true once
                    // the characteristic exists, whatever writeCharacteristic returns.
                    gatt.writeCharacteristic(characteristic);
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support DisableAllNotifications command");
            return (false);

        }

        if (name.equalsIgnoreCase(ENABLE_NOTIFICATIONS)) {

            Log.d(TAG, "Sending EnableAllNotifications command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    characteristic.setValue(new byte[]{});
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    gatt.writeCharacteristic(characteristic);
                    return (true);
                }
            }

            Log.d(TAG, "Services missing to support EnableAllNotifications command");
            return (false);
        }

        if (name.equalsIgnoreCase(NOTIFICATION_MESSAGE_CMD)) {

            // A null or non-enum data argument is rejected here, before any GATT lookup.
            if (data instanceof NotificationMessageType == false) {
                Log.d(TAG, "Bad Data for Notification Message command");
                return (false);
            }

            NotificationMessageType type = (NotificationMessageType) data;

            if (type == NotificationMessageType.NONE) {
                Log.d(TAG, "Illegal Data for Notification Message command");
                return (false);
            }
            Log.d(TAG, "Sending Notification Message command");

            BluetoothGattService service = gatt.getService(UUID.fromString(""));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic != null) {
                    // The payload is two bytes: 0x20 followed by the message code. For example,
                    // Overdue sends {0x20, 8}.
                    characteristic.setValue(new byte[]{(byte) 0x20, (byte) type.getValue()});
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    boolean ok = gatt.writeCharacteristic(characteristic);
                    if (!ok) {
                        Log.d(TAG, "Failed to send notification message");
                        return (false);
                    }
                    return (true);
                }
            }
            Log.d(TAG, "Services missing to support Notification Message command");
            return (false);
        }


        // Unrecognized names return false, but commandname has already been overwritten with them.
        Log.d(TAG, "Unknown command: " + name);


        return (false);
    }

    /**
     * Runs on the GATT callback thread after discovery. It caches the services it needs, turns on
     * local notification delivery for three characteristics, and queues their descriptors so that
     * onDescriptorWrite can write them in sequence.
     */
    private void processDiscoveredServices(BluetoothGatt gatt, List<BluetoothGattService> services) {
        if (gatt == null || services == null) {
            return;
        }

        Log.d(TAG, "processDiscoveredServices");

        // When the list is empty, neither deviceReady nor a disconnect is signalled, so
        // readyForCommands stays false.
        int count = services.size();
        if (count == 0) {
            Log.d(TAG, "No Services Found");
            return;
        }

        // Get services if AVAILABLE
        // Save them so we can send it commands, and receive GATT attributes
        //  from this device.

        service_fed0 = gatt.getService(UUID.fromString(BAND_ACTIVITIES_SERVICE_PROFILE));
        // service_fed0 is what readyForCommands checks, so if it is not found, the device never
        // counts as ready even after deviceReady fires.
        if (service_fed0 != null) {
            Log.d(TAG, "Discovered Service: 0000fed0-494c-4f47-4943-544543480000");
            char_fed1 = service_fed0.getCharacteristic(UUID.fromString(""));

            // Set to enable notifications for Device services -- NOTE Android GATT uses the OK FLAG for "notified" of a change from the device!!
            if (char_fed1 != null) {
                gatt.setCharacteristicNotification(char_fed1, true);

                // setCharacteristicNotification only affects the local stack. Each descriptor is
                // queued so its enable value can be written to the device; every descriptor of the
                // characteristic is queued, not only one.
                ArrayList<BluetoothGattDescriptor> desclist = (ArrayList<BluetoothGattDescriptor>) char_fed1.getDescriptors();
                for (int i = 0; i < desclist.size(); i++) {
                    BluetoothGattDescriptor desc = desclist.get(i);
                    descriptorWriteQueue.add(desc);
                }
            }
        }

        service_f000 = gatt.getService(UUID.fromString(BAND_NOTIFICATION_SERVICE_PROFILE));
        if (service_f000 != null) {
            Log.d(TAG, "Discovered Service: 0000f000-0000-1000-8000-00805f9b34fb");
            char_f800 = service_f000.getCharacteristic(UUID.fromString(""));

            // Set to enable notifications for Device services -- NOTE Android GATT uses the OK FLAG for "notified" of a change from the device!!
            if (char_f800 != null) {
                gatt.setCharacteristicNotification(char_f800, true);
                ArrayList<BluetoothGattDescriptor> desclist = (ArrayList<BluetoothGattDescriptor>) char_f800.getDescriptors();
                for (int i = 0; i < desclist.size(); i++) {
                    BluetoothGattDescriptor desc = desclist.get(i);
                    descriptorWriteQueue.add(desc);
                }
            }

        }

        // The battery service and its status characteristic are cached for the Battery command.
        // Enabling notifications here also lets onCharacteristicChanged receive level changes.
        service_battery = gatt.getService(UUID.fromString(BAND_BATTERY_SERVICE_PROFILE.trim()));
        if (service_battery != null) {
            Log.d(TAG, "Discovered Service: 0000180f-0000-1000-8000-00805f9b34fb");
            char_battery = service_battery.getCharacteristic(UUID.fromString(BAND_BATTERY_STATUS_CHARACTERISTIC.trim()));


            // Set to enable notifications for Device services -- NOTE Android GATT uses the OK FLAG for "notified" of a change from the device!!
            if (char_battery != null) {
                gatt.setCharacteristicNotification(char_battery, true);
                ArrayList<BluetoothGattDescriptor> desclist = (ArrayList<BluetoothGattDescriptor>) char_battery.getDescriptors();
                for (int i = 0; i < desclist.size(); i++) {
                    BluetoothGattDescriptor desc = desclist.get(i);
                    descriptorWriteQueue.add(desc);
                }
            }
        }

        // Only the head is written here, and it stays in the queue until onDescriptorWrite
        // confirms it. With nothing queued, the device is reported ready at once.
        if (descriptorWriteQueue.size() > 0) {
            BluetoothGattDescriptor descriptor = descriptorWriteQueue.element();
            writeGattDescriptor(gatt, descriptor);
        } else {
            synchronized (lockNotifications) {
                if (deviceNotifications != null) {
                    deviceNotifications.deviceReady(gatt.getDevice());
                }
            }
        }
    }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE into the descriptor and issues the write. Completion is
     * reported through onDescriptorWrite, which drives the rest of the queue.
     */
    public void writeGattDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor d) {
        //Write the value of ENABLE_NOTIFICATION_VALUE key to GATT descriptor to enable notifications for the particular GATT characteristic
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(d);
    }

    /**
     * Resets every cached service and characteristic so that nothing from a previous connection is
     * used against a new one.
     */
    private void clearService() {
        service_fed0 = null;
        service_f000 = null;
        service_f002 = null;
        service_battery = null;

        char_fed1 = null;
        char_fed2 = null;
        char_f800 = null;
        char_battery = null;
    }

    /**
     * Accepts only named devices whose name includes the last two address octets.
     * deviceList.setDevice decides whether a device is new, and only then is the listener given a
     * fresh address list.
     */
    private void setupLeScanCallback() {
        LeScanCallback = new BluetoothAdapter.LeScanCallback() {

            @Override
            public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                if (device == null)
                    return;
                String name = device.getName();
                if (EnableLog) {
                    Log.d(TAG, "LeScanCallback Name: " + name);
                }
                if (name == null)
                    return;
                if (name.startsWith("") == false) // Must start with this name
                    return;
                // Used to link the advertised name to the hardware address. Devices whose names
                // lack it are ignored, even if they pass the prefix test.
                String shortaddr = getShortMac(device.getAddress()); // Get the short MAC addresse of the device.
                if (shortaddr == null)
                    return;
                if (name.contains(shortaddr) == false) // Must have the short Address Name in the Name. Skip if not there. (Will cause multiple notifications per device.)
                    return;

                if (deviceList != null) {
                    // Repeated advertisements from the same device arrive often, so the listener
                    // is notified only when setDevice returns true.
                    if (deviceList.setDevice(device)) {
                        if (listener != null) {
                            listener.onChanged(getScanAddresses());
                        }
                        if (EnableLog) {
                            Log.d(TAG, "LeScanCallback PR125 Address: " + device.getAddress());
                        }
                    }
                }
            }
        };
    }

    /**
     * Joins the last two colon-separated octets and uppercases them. For example, octets "ab" and
     * "cd" at the end give "ABCD". Input with fewer than two parts returns null.
     */
    private String getShortMac(String Address) {
        if (Address == null)
            return (null);
        String octets[] = Address.split(":");

        // Take the last Two entries as the SHORT MAC Address...
        int count = octets.length;
        if (count < 2)
            return (null);
        String mac_addr = octets[count - 2];
        mac_addr = mac_addr + octets[count - 1];
        return (mac_addr.toUpperCase());
    }

    // ------------ GATT connection center --------------------------------------------------------------------

    public final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        // Callbacks arrive on a Bluetooth binder thread, not the caller's thread, and they change
        // the same fields the public methods read.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.d(TAG, "onConnectionStateChange");
            // Any non-success status tears the connection down through closeGatt and tells the
            // callback the device disconnected, whatever newState says.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "onConnectionStateChange Status: " + Integer.toString(status) + ", newState: " + Integer.toString(newState));
                closeGatt(gatt);
                return;
            }

            // Make sure we were talking to the correct machine..
            if ((bluetoothGatt == null) ||
                    (bluetoothDevice == null) ||
                    (gatt.getDevice().getAddress().equalsIgnoreCase(bluetoothDevice.getAddress().trim()) == false)) {
                // Events for a GATT handle other than the current device are ignored, including
                // ones that arrive after disconnectFromDevice nulled the fields.
                return;
            }

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "Connected: " + gatt.getDevice().getAddress());

                // Only this point sets the connected flag. Readiness for commands still waits for
                // discovery and the descriptor writes that follow.
                bluetoothDeviceIsConnected = true;
                lastSOStime = 0;
                // Discovery starts the chain: onServicesDiscovered, then
                // processDiscoveredServices, then onDescriptorWrite, and finally deviceReady.
                gatt.discoverServices();

                synchronized (lockNotifications) {
                    if (deviceNotifications != null) {
                        deviceNotifications.deviceConnected(gatt.getDevice());
                    }
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "Disconnected: " + gatt.getDevice().getAddress());
                // A clean disconnect goes through the same teardown as a failed status.
                closeGatt(gatt);
            } else {
                Log.d(TAG, "Unexpected onConnectionStateChange: " + gatt.getDevice().getAddress() + ", newState: " + Integer.toString(newState));
            }
        }

        // Clears the GATT cache, the pending descriptor writes and the cached services before
        // closing, so the next connection starts discovery from scratch. It then signals
        // deviceDisconnected.
        private void closeGatt(BluetoothGatt gatt) {
            refreshDeviceCache(gatt); // MUST do this to clear the GATT cached settings..

            if (descriptorWriteQueue != null && descriptorWriteQueue.size() > 0) {
                descriptorWriteQueue.clear();
            }

            clearService();

            // The flag is cleared before close() and before the callback fires, so any
            // isConnected() check made inside deviceDisconnected sees false.
            bluetoothDeviceIsConnected = false;
            gatt.close();
            bluetoothGatt = null;
            bluetoothDevice = null;
            lastSOStime = 0;
            // Clearing the name stops a late write callback from reporting a command that belonged
            // to the closed connection.
            commandname = "";

            synchronized (lockNotifications) {
                if (deviceNotifications != null) {
                    deviceNotifications.deviceDisconnected(gatt.getDevice());
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Log.d(TAG, "onServicesDisconvered");

            // As in onConnectionStateChange, discovery results for another device or after
            // teardown are dropped.
            if (bluetoothGatt == null || bluetoothDevice == null ||
                    gatt.getDevice().getAddress().equalsIgnoreCase(bluetoothDevice.getAddress().trim()) == false) {
                return;
            }
            List<BluetoothGattService> servicelist = gatt.getServices();
            processDiscoveredServices(gatt, servicelist);
        }

        // Only the battery characteristic is handled; other reads are ignored. The status argument
        // is not checked before the value is parsed.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            Log.d(TAG, "onCharacteristicRead");

            String uuid = characteristic.getUuid().toString(); // Lowercase is returned so we must compare to lowercase
            if (uuid.equalsIgnoreCase(BAND_BATTERY_STATUS_CHARACTERISTIC)) { // - battery status
                try {
                    // The first byte is read as unsigned 8-bit. If parsing throws, the method
                    // returns without reporting completion to the callback.
                    batteryLevel = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                    batteryLevelPercentage = convertBatteryLevel(batteryLevel);
                } catch (Exception localException) {
                    return;
                }

                synchronized (lockNotifications) {
                    if (deviceNotifications != null) {
                        deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, READ_BATTERY_CMD);
                    }
                }
            }
        }

        // Every write completion reports success for the name held in commandname. An empty or
        // unknown name reports nothing.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Log.d(TAG, "onCharacteristicWrite");

            if (commandname != null) {
                if (commandname.equalsIgnoreCase(DISABLE_FITNESS_CMD)) {
                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, DISABLE_FITNESS_CMD);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(ENABLE_FITNESS_CMD)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, ENABLE_FITNESS_CMD);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(UPDATE_TIME_CMD)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, UPDATE_TIME_CMD);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(NOTIFICATION_MESSAGE_CMD)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, NOTIFICATION_MESSAGE_CMD);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(FACTORY_RESET_CMD)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, FACTORY_RESET_CMD);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(ENABLE_NOTIFICATIONS)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, ENABLE_NOTIFICATIONS);
                        }
                    }
                    return;
                }

                if (commandname.equalsIgnoreCase(DISABLE_NOTIFICATIONS)) {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceCommandComplete(gatt.getDevice(), true, DISABLE_NOTIFICATIONS);
                        }
                    }
                    return;
                }
            }
        }

        // Handles device-initiated notifications: battery changes update both level fields and
        // report the percentage, and SOS notifications are debounced before deviceSOS fires.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            String uuid = characteristic.getUuid().toString(); // Lowercase is returned so we must compare to lowercase
            Log.d(TAG, "onCharacteristicChanged called for: " + uuid);

            if (uuid.equalsIgnoreCase(BAND_BATTERY_STATUS_CHARACTERISTIC)) { // - battery status
                try {
                    batteryLevel = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                    batteryLevelPercentage = convertBatteryLevel(batteryLevel);
                } catch (Exception localException) {
                    return;
                }

                synchronized (lockNotifications) {
                    if (deviceNotifications != null) {
                        deviceNotifications.deviceBatteryChange(gatt.getDevice(), batteryLevelPercentage);
                    }
                }
            }
            // SOS events arriving within 1000 ms of the last accepted one are dropped. For
            // example, with accepted events at 5000 ms, one at 5600 is ignored and one at 6100 is
            // delivered.
            if (uuid.equalsIgnoreCase(BAND_NOTIFICATION_SOS_CHARACTERISTIC)) { // - SOS

                long currentTime = SystemClock.elapsedRealtime();

                if (currentTime - lastSOStime < 1000) {
                    return; // Filtering out multiple notifications..
                }
                // Only accepted events move the window, so a steady stream every 600 ms yields one
                // delivery roughly every 1200 ms.
                lastSOStime = currentTime;

                synchronized (lockNotifications) {
                    if (deviceNotifications != null) {
                        deviceNotifications.deviceSOS(gatt.getDevice());
                    }
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.d(TAG, "onDescriptorRead");
        }

        // Advances the descriptor queue. The completed head is removed, and then either the next
        // descriptor is written or deviceReady fires when none are left.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.d(TAG, "onDescriptorWrite");

            // disconnectFromDevice clears the queue and the cached services, so deviceReady is not
            // sent for this connection.
            if (status == 133) {
                Log.d(TAG, "onDescriptorWrite got Status 133 - trying a disconnect.");
                disconnectFromDevice(); // we got a "stack" error so try a disconnect..
                return;
            }

            // An empty queue here means nothing was pending, so no ready event is sent a second
            // time.
            if (descriptorWriteQueue != null && descriptorWriteQueue.size() > 0) {
                try {
                    // Pauses the callback thread for 100 ms before the next write; other GATT
                    // callbacks for this connection wait behind it.
                    Thread.sleep(100);
                } catch (Exception e) {
                }

                if (descriptorWriteQueue.size() > 0) {
                    // Removes the descriptor whose write just completed, since it stayed at the
                    // head while in flight.
                    descriptorWriteQueue.remove();
                }

                // The next write is issued only after the previous one completed, keeping a single
                // descriptor write outstanding at a time.
                if (descriptorWriteQueue.size() > 0) {
                    BluetoothGattDescriptor desc = descriptorWriteQueue.element();
                    writeGattDescriptor(gatt, desc);
                } else {

                    synchronized (lockNotifications) {
                        if (deviceNotifications != null) {
                            deviceNotifications.deviceReady(gatt.getDevice());
                        }
                    }
                }
            }
        }
    };

    /**
     * Maps the raw level to coarse steps, for example 58 → 80, 44 → 40 and 9 → 1. Any value of 60
     * or more reports 100.
     */
    private int convertBatteryLevel(int fitkatLevel) {
        if (fitkatLevel >= 60) return (100);
        if (fitkatLevel >= 56) return (80);
        if (fitkatLevel >= 49) return (60);
        if (fitkatLevel >= 44) return (40);
        if (fitkatLevel >= 37) return (20);
        if (fitkatLevel >= 10) return (10);
        // Values below 10, including zero and negatives, report 1 rather than 0.
        return (0x01); // Lowest level .. report a one
    }
}
