/*
 * Decides whether a Bluetooth companion device may be used, reading its settings from the app's
 * default shared preferences through the application context. isCompanionAllowed chains several
 * checks in turn: the enabled flag, the chosen device name, whether an adapter exists, an optional
 * check that Bluetooth is on, and a per-device capability check. getBluetoothAdapter supplies the
 * adapter to both isCompanionAllowed and isBluetoothEnabbled. Stored list entries are
 * "name,address" strings, which the getListItem helpers split; isCompanionSelectIDValid uses them
 * to pull the address out of the selected entry.
 */
package com.application.aware.safetylink.companion;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.application.aware.safetylink.MyApp;
import com.lanneza.android.lanneza.R;

public class UtilitiesCompanion {
	private UtilitiesCompanion() {}

	public static boolean isCompanionAllowed(boolean checkBluetoothEnabled, boolean requireCompanion) {
		boolean result = false;
		Context context = MyApp.getAppContext();

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Master switch: a missing key reads as false, so a device that has never saved this
		// setting is refused before any other check runs.
		if (settings.getBoolean(context.getResources().getString(R.string.preferences_companion_enabled), false) == true) {
			result = true;
		} else {
			return false;
		}

		String companionDeviceName = settings.getString(context.getResources().getString(R.string.preferences_companion_device), context.getResources().getString(R.string.CompanionDeviceDefault));
		// With requireCompanion set, the default device name (compared ignoring case) counts as no
		// device chosen.
		if(requireCompanion == true && companionDeviceName.equalsIgnoreCase(context.getResources().getString(R.string.CompanionDeviceDefault)) == true) {
			return false;
		}

		// A null adapter means no Bluetooth is available, and the result is false whatever flags
		// were passed.
		BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
		if(bluetoothAdapter == null) {
			return false;
		}

		if(checkBluetoothEnabled == true) {
			if(bluetoothAdapter.isEnabled() == false) {
				return false;
			}
		}

		// The pendant needs no further check, while the band also needs the BLE system feature and
		// API 18 or higher.
		if(companionDeviceName.equalsIgnoreCase(context.getResources().getString(R.string.CompanionDevicePendant))) {
			//the pendant is always allowed
		} else if(companionDeviceName.equalsIgnoreCase(context.getResources().getString(R.string.CompanionDeviceFitkatBand))) {
			if(!(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2)) {
				return false;
			}
		} else {
			// Any other name is allowed only when requireCompanion is false. For example, the
			// default name with requireCompanion false passes the check above, falls through here
			// and returns true.
			return requireCompanion == true ? false : result;
		}

		return result;
	}

	public static boolean isBluetoothEnabbled() {
		Context context = MyApp.getAppContext();

		BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
		if(bluetoothAdapter == null) {
			return false;
		}

		if(bluetoothAdapter.isEnabled() == false) {
			return false;
		}

		return true;
	}

	public static boolean isBluetoothLEAvailable() {
		Context context = MyApp.getAppContext();
		return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static BluetoothAdapter getBluetoothAdapter(Context context) {
		// API 18 is JELLY_BEAN_MR2, so older devices fall back to the static default adapter.
		if (Build.VERSION.SDK_INT < 18) {
			// BluetoothManager is only available from api 18
			return BluetoothAdapter.getDefaultAdapter();
		}

		BluetoothManager bluetoothManager = null;
		// A failed cast is reported as null, which the callers above treat as no Bluetooth.
		try {
			bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
		} catch (ClassCastException e) {
			return null;
		}
		return bluetoothManager.getAdapter();
	}

	public static String getCompanionDevice() {
		Context context = MyApp.getAppContext();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getString(context.getResources().getString(R.string.preferences_companion_device), context.getResources().getString(R.string.CompanionDeviceDefault));
	}

	/**
	 * Returns the text before the first comma, so "Band,AA:BB" gives "Band", and a string with no
	 * comma comes back whole.
	 */
	public static String getListItemName(String concatString) {
		if(concatString == null || concatString.isEmpty()) {
			return null;
		}
		return concatString.split(",")[0];
	}

	public static String getListItemAddress(String concatString) {
		String result = null;
		if(concatString == null || concatString.isEmpty()) {
			return result;
		}
		//items are "name,address"; a single item is taken as the address itself
		String[] split = concatString.split(",");
		// For example, "Band,AA:BB" gives "AA:BB", while "AA:BB" alone is returned unchanged.
		if(split.length > 1) {
			result = split[1];
		} else {
			result = split[0];
		}
		return result;
	}

	//checks if companionID is null or empty and invalid
	//if it's all good, returns the selected BT device MAC from the list, otherwise null
	public static String isCompanionSelectIDValid(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key reads as an empty string, which the next check turns into null.
		String companionID = settings.getString(context.getResources().getString(R.string.preferences_companion_select), "");

		if(companionID.isEmpty()) {
			return null;
		}

		String companionMAC = getListItemAddress(companionID);
		if(companionMAC.isEmpty()) {
			return null;
		}

		// The resource entry for no selection is compared ignoring case and is reported as null,
		// the same as an empty setting.
		if(companionMAC.equalsIgnoreCase(context.getResources().getString(R.string.CompanionSelectNone))) {
			return null;
		}

		return companionMAC;
	}
}
