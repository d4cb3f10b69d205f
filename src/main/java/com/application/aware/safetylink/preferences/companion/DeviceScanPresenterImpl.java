/*
 * Runs repeated device scans for a bound view and saves the user's choice of device. bind stores
 * the view and starts a Timer that starts a FitkatDevice scan every 20 seconds, using the shared
 * listener. On the main thread, each cycle shows progress and stops the scan 10 seconds later. The
 * listener moves the saved selection to the front of the found devices and posts the list to the
 * view. unbind drops the view and cancels the timer, and every posted callback checks view for
 * null. connectTo saves the device and a connecting state, then starts the service with a
 * reconfigure request.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.application.aware.safetylink.companion.FitkatDevice;
import com.application.aware.safetylink.companion.FitkatState;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceScanPresenterImpl implements DeviceScanPresenter{

    /**
     * Length of one scan in milliseconds. The timer period is twice this, so each 20000 ms cycle
     * scans for 10000 ms and then idles.
     */
    private static final long SCAN_PERIOD = 10000;
    private Timer timer;
    private Handler handler;
    private DeviceScanView view;
    private Context context;
    private SharedPreferences prefs;
    /**
     * Results reach the view only through handler, so the view is updated on the main thread
     * whatever thread the scanner calls back on.
     */
    private DeviceListChangeListener listener = new DeviceListChangeListener() {
        @Override
        public void onChanged(final List<String> devices) {
            String none = context.getResources().getString(R.string.CompanionSelectNoneNone);
            String deviceSelected = prefs.getString(context.getResources().getString(R.string.preferences_companion_select), none);

            // With a saved device, that device goes first and is skipped later in the list. For
            // example, saved "B" and found ["A","B","C"] gives ["B","A","C"]. The saved device is
            // listed even when the scan did not find it.
            if (!deviceSelected.equals(none)) {
                final List<String> devicesList = new ArrayList<>();
                devicesList.add(deviceSelected);
                for (int i = 0; i < devices.size(); i++) {
                    String it = devices.get(i);
                    if (!it.equals(deviceSelected)) {
                        devicesList.add(it);
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null)
                            view.updateDevicesList(devicesList);
                    }
                });
            } else {
                // Without a saved selection, the scanner's list is passed on unchanged.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null)
                            view.updateDevicesList(devices);
                    }
                });
            }
        }
    };

    public DeviceScanPresenterImpl(Context context) {
        // A main-looper handler makes view updates and the delayed scan stop run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void bind(DeviceScanView view) {
        // view must be set before startScan, because startScan uses it without a null check.
        this.view = view;
        startScan();
    }

    @Override
    public void unbind() {
        this.view = null;
        // Cancelling the timer stops future cycles. A stop already posted to handler still runs
        // and calls scanStop.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void startScan() {
        String none = context.getResources().getString(R.string.CompanionSelectNoneNone);
        String deviceSelected = prefs.getString(context.getResources().getString(R.string.preferences_companion_select), none);

        // Shows the saved device at once, before the first scan result arrives.
        if (!deviceSelected.equals(none)) {
            List<String> devicesList = new ArrayList<>();
            devicesList.add(deviceSelected);
            view.setSelectedDevice(deviceSelected);
            view.updateDevicesList(devicesList);
        }

        timer = new Timer();
        TimerTask timerTaskObj = new ScanDevicesTask();
        // A delay of 0 starts the first scan immediately, and the period is 2 × SCAN_PERIOD =
        // 20000 ms.
        timer.schedule(timerTaskObj, 0, SCAN_PERIOD * 2);
    }

    @Override
    public void connectTo(String device) {
        // apply updates the in-memory preferences at once and writes to disk later. The adapter
        // therefore reads CONNECTING on its next redraw.
        prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_select), device).apply();
        prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_state), FitkatState.Status.CONNECTING.label).apply();
        // A view must be bound here, because this call has no null check.
        view.setSelectedDevice(device);

        // The service is started only after both preference writes, so the new selection and state
        // can already be read in memory.
        Intent intent = new Intent(context, LanneZaService.class);
        intent.putExtra("RequestType", LanneZaService.ServiceRequestType.COMPANION_RECONFIGURE);
        Utils.startService(context, intent);
    }

    /**
     * Runs on the Timer's background thread. The scan starts here, while the progress display and
     * the scan stop are posted to the main thread.
     */
    class ScanDevicesTask extends TimerTask {
        public void run() {
            FitkatDevice.getInstance().scanStart(listener);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null)
                        view.setProgressEnabled(true);

                    // The stop is scheduled inside the main-thread runnable, so it fires
                    // SCAN_PERIOD after progress is shown and ends each scan about 10 s after it
                    // started.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FitkatDevice.getInstance().scanStop();
                            if (view != null)
                                view.setProgressEnabled(false);
                        }
                    }, SCAN_PERIOD);
                }
            });
        }
    }
}
