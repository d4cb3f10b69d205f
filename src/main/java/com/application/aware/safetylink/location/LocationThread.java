/*
 * Runs all location work for the app on one background thread with its own Android Looper: the
 * public Request methods, under a lock, queue MessageId messages, and processMessage handles them
 * on this thread. Start registers continuous network and GPS listeners, sends any last-known fixes
 * and begins a CheckFailure cycle every 10 s; Immediate and Delayed messages make extra one-shot
 * or repeated requests. Every listener callback updates the shared provider flags and passes fixes
 * to reportLocation, which keeps the best position and pushes location and quality (Failed,
 * Medium, High) to the registered callbacks. The thread must be started before any request,
 * because requests are dropped until run has created the looper and handler; interrupt queues
 * Terminate, after which run unregisters everything.
 */
package com.application.aware.safetylink.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Configuration;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

//
// Location updates run on this thread's own looper; requests are queued as messages
// and handled by processMessage.
//
public class LocationThread extends Thread {

    private static final String TAG = "LocationThread";
    private static final String ThreadName = "slLocationThread";

    private static final boolean EnableLog = false;

    private static final boolean EnableSpecialLog = false;

    /**
     * Number of GPS fixes an immediate GPS request counts down before it reports the last one and
     * unregisters; getLocationNow loads it into gpsLocationImmediateSampleCountRestart.
     */
    private static final int GPS_IMMEDIATE_SAMPLE_MINIMUM = 10;
    /**
     * Restart value that getLocationDelayed loads into gpsLocationDelayedSampleCountRestart on
     * each DelayedGPS message.
     */
    private static final int GPS_SAMPLE_MINIMUM = 20;

    /**
     * (15 * 60 * 1000) / 20 = 45,000 ms; doCheckFailure treats a network request, immediate or
     * continuous, whose start time is older than this as timed out.
     */
    private static final long NETWORK_LOCATION_PERIOD = (15 * 60 * 1000) / 20;
    /**
     * 3,000 ms limit for a continuous GPS request. Because doCheckFailure runs every 10 s, a
     * request that still has no valid fix is in practice removed at the first check after 3 s.
     */
    private static final long GPS_LOCATION_PERIOD = 3 * 1000;

    private static final long NETWORK_LOCATION_LIMIT = 60 * 1000;
    /**
     * 1 * 60 * 3 * 1000 = 180,000 ms; doCheckFailure's timeout for an immediate GPS request.
     */
    private static final long GPS_LOCATION_LIMIT = 1 * 60 * 3 * 1000;

    /**
     * 10,000 ms between CheckFailure messages.
     */
    private static final long CHECK_FAILURE_PERIOD = 10 * 1000;

    /**
     * Bounds in epoch milliseconds, built as a day count times 24 * 60 * 60 * 1000; reportLocation
     * ignores any fix whose getTime() falls outside them.
     */
    private static final long YEAR_2000_01_01 = (30 * 365 + 7) * 24L * 60L * 60L * 1000L;
    private static final long YEAR_2100_01_01 = (130 * 365 + 32) * 24L * 60L * 60L * 1000L;

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Serializes only the check-and-queue in the public methods. Handlers and listener callbacks
     * all run on this thread's looper, so they do not take it.
     */
    private Object lock = new Object ();

    @Inject
    ConfigurationRepository mConfigRepo;

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;

    /**
     * Set in the constructor and cleared at the end of run, after all listeners have been removed.
     */
    private LocationManager locationManager;

    /**
     * Enabled follows the user setting (isProviderEnabled and enable/disable callbacks), Available
     * follows status callbacks, and Running is true from startLocationProvider until
     * stopLocationProvider; doCheckFailure treats a provider as unusable if any of the three is
     * false.
     */
    private boolean networkProviderEnabled;
    private boolean gpsProviderEnabled;
    private boolean networkProviderAvailable;
    private boolean gpsProviderAvailable;
    private boolean networkProviderRunning;
    private boolean gpsProviderRunning;

    /**
     * Delay in ms between repeated Delayed requests, taken from the user's report rate: 30 s gives
     * 30,000 ms. With 0, each Delayed message is queued again with no delay.
     */
    private long LocationAcquireRate;

    private LocationPosition locationBest = new LocationPosition ();
    /**
     * Starts at Failed; reportLocation sets High when the best fix is GPS and Medium otherwise,
     * and doCheckFailure lowers it one step at a time.
     */
    private LocationQuality locationQuality = LocationQuality.Failed;

    // Request start times from SystemClock.elapsedRealtime () in milliseconds -> 0 means not set
    private long networkInitiatedTimeImmediate;
    private long networkInitiatedTimeContinuous;

    /**
     * Set by non-AVAILABLE, non-OUT_OF_SERVICE status callbacks and cleared when a fix or request
     * arrives; doCheckFailure reads them but records its timeouts only in locals.
     */
    private boolean networkTemporary_Out_of_Service;
    private boolean gpsTemporary_Out_of_Service;

    /**
     * Same meaning as the network start times: 0 means no GPS request of that kind is pending.
     */
    private long gpsInitiatedTimeImmediate;
    private long gpsInitiatedTimeContinuous;

    /**
     * Remaining fixes to count and the value each count is reloaded from; only the immediate count
     * is decremented, in LocationListenerImmediate.
     */
    private int gpsLocationDelayedSampleCount;
    private int gpsLocationDelayedSampleCountRestart;    // normally GPS_SAMPLE_MINIMUM

    private int gpsLocationImmediateSampleCount;
    private int gpsLocationImmediateSampleCountRestart; // normally GPS_IMMEDIATE_SAMPLE_MINIMUM

    /**
     * Fans each location and quality report out to the registered LocationUpdateCallback objects.
     */
    private LocationUpdateListener positionListeners;

    /**
     * Both are set in run and cleared after the loop ends; isLooperActive needs both, so messages
     * are only queued while the loop can handle them.
     */
    private Looper locationThreadLooper;
    private Handler locationThreadHandler;

    /**
     * Four separate instances, so each kind of request can be ended on its own with removeUpdates
     * without touching the others.
     */
    private LocationListenerImmediate gpsImmediateListener = new LocationListenerImmediate ();
    private LocationListenerImmediate networkImmediateListener = new LocationListenerImmediate ();

    private LocationListenerContinuous gpsContinuousListener = new LocationListenerContinuous ();
    private LocationListenerContinuous networkContinuousListener = new LocationListenerContinuous ();

    private LocationThread() {}

    /**
     * Runs on the creating thread: it injects the dependencies, then reads the report rate of the
     * logged-in user's configuration, using an empty login when none is saved.
     */
    public LocationThread(Context context, LanneZaService lanneZaService) {
        super.setName(ThreadName);

        ((MyApp)context.getApplicationContext()).getComponent().inject(this);

        locationManager =  (LocationManager) context.getSystemService (Context.LOCATION_SERVICE);
        positionListeners = new LocationUpdateListener();

        String login = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration user = mConfigRepo.getUserConfig(login);
        if (user != null && user.getLocation() != null) {
            // Seconds to milliseconds; no configuration or no location section leaves the rate at
            // 0.
            LocationAcquireRate = user.getLocation().getReportRateInSecs() * 1000;
        } else {
            LocationAcquireRate = 0;
        }
    }

	/**
	 * The looper and handler must exist before any request can be queued, so Looper.prepare comes
	 * first; loop() blocks until Terminate calls quit, then the rest of run tears down.
	 */
	@Override
	public void run () {
		Looper.prepare ();

		locationThreadLooper = Looper.myLooper ();
		locationThreadHandler = new Handler (locationThreadLooper, new Handler.Callback () {
		    @Override
		    public boolean handleMessage (Message msg) {
		        // Guards against a message handled after teardown has started clearing the looper
		        // or handler.
		        if ((msg != null) && (locationThreadHandler != null) && (locationThreadLooper != null)) {
		            LocationThread.this.processMessage (msg);
		        }
		        // Returning true marks every message as handled, including unknown ones.
		        return true;
		    }
		});

		// Report the initial quality
        reportLocationQuality (LocationQuality.Failed, locationQuality, true);

		// Start Looper
		Looper.loop ();

		// Clearing the looper first makes isLooperActive false, so Request methods stop queueing
		// during teardown.
		locationThreadLooper = null;

		// Looper will return here -> threadHandler must be null'ed
		// --- Safe termination
		// Remove all listeners from the providers
		locationManager.removeUpdates (gpsImmediateListener);
		// All four listeners are removed because any may still be registered when Terminate
		// arrives.
		locationManager.removeUpdates (networkImmediateListener);
		locationManager.removeUpdates (gpsContinuousListener);
		locationManager.removeUpdates (networkContinuousListener);
		locationManager = null;

		// Drops all callbacks so no report reaches them after the thread ends.
		positionListeners.removeAllListeners ();

		locationThreadHandler = null;
	}

	// Message Queue loader
    private enum MessageId {
        /**
         * The message code is the ordinal, so processMessage depends on this order only through
         * getEnum; any code with no match maps to None and is ignored.
         */
        None, Start, Stop, Terminate,
        ImmediateGPS, ImmediateNetwork,
        DelayedGPS, DelayedNetwork,
        CheckFailure;

        /**
         * values() is cached on first use; getEnum then scans linearly for the matching ordinal.
         */
        private static MessageId[] enumValues = null;
        public static MessageId getEnum (int ord) {
            if (enumValues == null) enumValues = MessageId.values ();
            for (MessageId m : enumValues) if (m.ordinal () == ord) return m;
            return None;
        }
    }

    /**
     * Does not set the thread's interrupt flag: it queues Terminate, so messages already queued
     * are handled first and the loop then quits. Before run has set up the looper the call does
     * nothing.
     */
    @Override
    public void interrupt () {
        synchronized (lock) {
            if (isLooperActive ()) {
                queueMessage (MessageId.Terminate, 0);
            }
        }
    }

    private boolean isLooperActive () {
        return (locationThreadLooper != null) && (locationThreadHandler != null);
    }

    /**
     * Negative delays are clamped to 0; 0 sends at once, and a positive delay is in milliseconds.
     */
    private void queueMessage (MessageId code, long delay) {
        if (isLooperActive ()) {
            if (delay < 0) delay = 0;
            Message msg = locationThreadHandler.obtainMessage ();
            if (msg != null) {
                msg.what = code.ordinal ();
                if (delay > 0) {
                    locationThreadHandler.sendMessageDelayed (msg, delay);
                } else {
                    locationThreadHandler.sendMessage (msg);
                }
            }
        }
    }

    public void RequestStart () {
        synchronized (lock) {
            if (isLooperActive ()) {
                queueMessage (MessageId.Start, 0);
            } // else - thread error
        }
    }

    public void RequestStop () {
        synchronized (lock) {
            if (isLooperActive ()) {
                queueMessage (MessageId.Stop, 0);
            } // else - thread error
        }
    }

    /**
     * Queues one message per running provider and returns true if at least one was queued: with
     * only GPS running, just ImmediateGPS is queued. Returns false when neither provider runs or
     * the looper is not active.
     */
    public boolean RequestImmediateLocation () {

        synchronized (lock) {
            if (((networkProviderRunning) || (gpsProviderRunning)) && isLooperActive ()) {

                if (networkProviderRunning) {
                    queueMessage (MessageId.ImmediateNetwork, 0);
                }

                if (gpsProviderRunning) {
                    queueMessage (MessageId.ImmediateGPS, 0);
                }
                return true;
            }
        }
        return false;
    }

    public void RequestAddLocationListener (LocationUpdateCallback callback) {
        if (positionListeners == null) return;

        positionListeners.addListener (callback);
    }

    /**
     * Runs on this thread only, so the provider flags and start times need no locking here.
     */
    private void processMessage (Message msg) {
        MessageId id = MessageId.getEnum (msg.what);

        switch (id) {
            case Terminate: {
                // Looper.quit discards any messages still pending, so delayed and CheckFailure
                // messages never run after this.
                locationThreadLooper.quit ();

                break;
            }

            case Start: {
                startLocationProvider (false);
                break;
            }

            case Stop: {
                stopLocationProvider (false);
                break;
            }

            // Each Delayed message queues the next one itself, so the cycle continues until
            // stopLocationProvider removes the pending message.
            case DelayedNetwork: {
                getLocationDelayed (id);
                break;
            }

            case DelayedGPS: {
                getLocationDelayed (id);
                break;
            }

            case ImmediateNetwork: {
                getLocationNow (id);
                break;
            }

            case ImmediateGPS: {
                getLocationNow (id);
                break;
            }

            case CheckFailure: {
                doCheckFailure ();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Drops fixes with no usable timestamp, ends the matching pending request by clearing its
     * start time (delay true clears the immediate time, false the continuous one; every call shown
     * passes false), then reports only if locationBest accepts the fix as better.
     */
    private void reportLocation (Location loc, boolean delay) {
        if (loc != null) { // re-check
            if ((loc.getTime () >= YEAR_2000_01_01) && (loc.getTime () <= YEAR_2100_01_01)) {
                // Finish Request
                if (loc.getProvider ().equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                    if (delay) {
                        networkInitiatedTimeImmediate = 0;
                    } else {
                        networkInitiatedTimeContinuous = 0;
                    }
                } else {
                    if (delay) {
                        gpsInitiatedTimeImmediate = 0;
                    } else {
                        gpsInitiatedTimeContinuous = 0;
                    }
                }

                // Handle Location
                if (locationBest.updateIfBetter (loc)) {
                    locationBest.SetRequested (delay);

                    LocationQuality oldQuality = locationQuality;
                    // A quality change is reported only when it differs from the old one, while
                    // the location itself is reported on every accepted fix.
                    locationQuality = locationBest.IsGPS () ? LocationQuality.High : LocationQuality.Medium;

                    if (positionListeners != null) {
                        positionListeners.reportLocation (locationBest, locationQuality);
                    }

                    if (oldQuality != locationQuality) {
                        reportLocationQuality (oldQuality, locationQuality, isLocationServicesEnabled ());
                    }
                }
            }
        }
    }

    private boolean isLocationServicesEnabled () {
        return (gpsProviderEnabled || networkProviderEnabled);
    }

    /**
     * Only the new quality and the enabled flag reach the callbacks; oldQuality is not forwarded.
     */
    private void reportLocationQuality (LocationQuality oldQuality, LocationQuality newQuality, boolean isEnabled) {
        if (positionListeners != null) {
            positionListeners.reportQuality (newQuality, isEnabled);
        }
    }

    /**
     * Stop and start with isRestart true keep the current quality, skip the last-known fixes and
     * do not queue another CheckFailure, since one is already cycling.
     */
    private void restartLocationProvider () {
        if ((networkProviderRunning) || (gpsProviderRunning)) {
            stopLocationProvider (true);
            startLocationProvider (true);
        }
    }

    /**
     * Entered when either provider is not running; registers the continuous listeners for both
     * providers with minTime 0 and minDistance 0, so every fix is delivered.
     */
    @SuppressWarnings({"MissingPermission"})
    private void startLocationProvider (boolean isRestart) {
        if ((!networkProviderRunning) || (!gpsProviderRunning)) {
            // Availability is assumed until a status callback reports otherwise.
            networkProviderAvailable = true;
            networkProviderEnabled = locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);
            networkProviderRunning = true;

            networkInitiatedTimeImmediate = 0;
            networkInitiatedTimeContinuous = 0;

            // With no Looper argument the updates are delivered on the calling thread's looper,
            // which is this thread, since this runs from processMessage.
            locationManager.requestLocationUpdates (LocationManager.NETWORK_PROVIDER, 0, 0, networkContinuousListener);

            if (!isRestart) {
                @SuppressLint("MissingPermission") Location locationNetwork = locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER);

                if (locationNetwork != null) {
                    reportLocation (locationNetwork, false);
                }
            }

            gpsProviderAvailable = true;
            gpsProviderEnabled = locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER);
            gpsProviderRunning = true;

            gpsInitiatedTimeImmediate = 0;
            gpsInitiatedTimeContinuous = 0;

            if (!isRestart) {
                locationQuality = LocationQuality.Failed;
                reportLocationQuality (LocationQuality.Failed, locationQuality, isLocationServicesEnabled ());
            }

            locationManager.requestLocationUpdates (LocationManager.GPS_PROVIDER, 0L, 0, gpsContinuousListener);

            if (!isRestart) {
                @SuppressLint("MissingPermission") Location locationOlder = locationManager.getLastKnownLocation (LocationManager.GPS_PROVIDER);

                if (locationOlder != null) {
                    reportLocation (locationOlder, false);
                }
            }

            // On restart the check is not queued again here
            if (!isRestart) {
                // Starts the 10 s CheckFailure cycle, which re-queues itself while a provider
                // runs.
                startCheckFailure ();
            }
        }
    }

    /**
     * Stops each running provider: it removes both of its listeners, drops its queued Immediate
     * and Delayed messages so none run after stop, and clears its start times. A pending
     * CheckFailure still runs once but does not queue again.
     */
    private void stopLocationProvider (boolean isRestart) {
        if (networkProviderRunning) {
            networkProviderRunning = false;

            locationManager.removeUpdates (networkImmediateListener);
            locationManager.removeUpdates (networkContinuousListener);

            locationThreadHandler.removeMessages (MessageId.ImmediateNetwork.ordinal ());
            locationThreadHandler.removeMessages (MessageId.DelayedNetwork.ordinal ());

            networkInitiatedTimeImmediate = 0;
            networkInitiatedTimeContinuous = 0;
        }

        if (gpsProviderRunning) {
            gpsProviderRunning = false;

            locationManager.removeUpdates (gpsImmediateListener);
            locationManager.removeUpdates (gpsContinuousListener);

            locationThreadHandler.removeMessages (MessageId.ImmediateGPS.ordinal ());
            locationThreadHandler.removeMessages (MessageId.DelayedGPS.ordinal ());

            gpsInitiatedTimeImmediate = 0;
            gpsInitiatedTimeContinuous = 0;
        }

        // A restart keeps the current quality; a real stop drops it to Failed and reports that.
        if (!isRestart) {
            locationQuality = LocationQuality.Failed;
            reportLocationQuality (LocationQuality.Failed, locationQuality, isLocationServicesEnabled ());
        }
    }

    /**
     * Handles one-shot requests from getLocationNow. A network request gets a single update, which
     * is reported at once; a GPS request receives repeated fixes, counts them down and reports
     * only the last.
     */
    @SuppressWarnings ({"MissingPermission"})
    class LocationListenerImmediate implements LocationListener {

        @Override
        public void onLocationChanged (Location loc) {
            if (loc == null)
                return;

            // The counter is shared by both immediate instances; a non-positive value is reloaded
            // before use.
            if (gpsLocationImmediateSampleCount <= 0) {
                gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;
            }

            if (loc.getProvider ().equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                networkTemporary_Out_of_Service = false;

                networkInitiatedTimeImmediate = 0;
                locationManager.removeUpdates (networkImmediateListener);

                reportLocation (loc, false);
            } else {
                gpsTemporary_Out_of_Service = false;

                // Pre-decrement: with a restart value of 10, fixes 1 to 9 are only counted and the
                // 10th brings the count to 0, so that fix is reported and the listener removed.
                if (--gpsLocationImmediateSampleCount < 1) {
                    gpsInitiatedTimeImmediate = 0;
                    gpsLocationImmediateSampleCount = 0;

                    locationManager.removeUpdates (gpsImmediateListener);
                    // Reloaded so the next immediate GPS request starts from a full count.
                    gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;

                    reportLocation (loc, false);
                }
            }
        }

        // Disabling a provider ends any pending immediate request for it and resets the GPS count.
        @Override
        public void onProviderDisabled (String provider) {
            if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                networkInitiatedTimeImmediate = 0;

                networkProviderEnabled = false;

                locationManager.removeUpdates (networkImmediateListener);
            } else {
                gpsInitiatedTimeImmediate = 0;
                gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;

                gpsProviderEnabled = false;

                locationManager.removeUpdates (gpsImmediateListener);
            }
        }

        // Re-enabling a provider ends any immediate request still registered and reports that
        // provider's last-known fix if there is one.
        @Override
        public void onProviderEnabled (String provider) {
            Location loc;

            if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                networkProviderEnabled = true;
                networkTemporary_Out_of_Service = false;

                locationManager.removeUpdates (networkImmediateListener);
                loc = locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER);
            } else {
                gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;

                gpsProviderEnabled = true;
                gpsTemporary_Out_of_Service = false;

                locationManager.removeUpdates (gpsImmediateListener);
                loc = locationManager.getLastKnownLocation (LocationManager.GPS_PROVIDER);
            }

            if (loc != null) {
                reportLocation (loc, false);
            }
        }

        // Every status change removes the provider's immediate listener, ending the pending
        // request. OUT_OF_SERVICE also marks the provider unavailable and clears the start time;
        // other non-AVAILABLE statuses keep the start time, so doCheckFailure still times the
        // request out.
        @SuppressLint("SwitchIntDef")
        @Override
        public void onStatusChanged (String provider, int status, Bundle extras) {
            if (status == LocationProvider.AVAILABLE) {
                if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                    networkTemporary_Out_of_Service = false;

                    networkProviderAvailable = true;
                    locationManager.removeUpdates (networkImmediateListener);
                } else {
                    gpsTemporary_Out_of_Service = false;

                    gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;

                    gpsProviderAvailable = true;

                    locationManager.removeUpdates (gpsImmediateListener);
                }

            } else {
                if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                    if (status == LocationProvider.OUT_OF_SERVICE) {
                        networkProviderAvailable = false;

                        networkInitiatedTimeImmediate = 0;
                    } else {
                        networkTemporary_Out_of_Service = true;
                    }

                    locationManager.removeUpdates (networkImmediateListener);
                } else {
                    if (status == LocationProvider.OUT_OF_SERVICE) {
                        gpsProviderAvailable = false;

                        gpsInitiatedTimeImmediate = 0;
                    } else {
                        gpsTemporary_Out_of_Service = true;
                    }

                    gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;

                    locationManager.removeUpdates (gpsImmediateListener);
                }
            }
        }
    }

    /**
     * Receives the ongoing updates from startLocationProvider and the requests from
     * getLocationDelayed; every non-null fix goes to reportLocation.
     */
    @SuppressWarnings ({"MissingPermission"})
    class LocationListenerContinuous implements LocationListener {

        @Override
        public void onLocationChanged (Location loc) {
            if (loc == null)
                return;

            boolean isUseNetwork = loc.getProvider ().equalsIgnoreCase (LocationManager.NETWORK_PROVIDER);

            if (gpsLocationDelayedSampleCount <= 0) {
                gpsLocationDelayedSampleCount = gpsLocationDelayedSampleCountRestart;
            }

            if (isUseNetwork) {
                // The start time is set to now and then cleared by reportLocation if the fix's
                // timestamp is in range; a fix stamped out of range leaves it set, so
                // doCheckFailure later removes the listener (after 45 s for network, 3 s for GPS).
                networkInitiatedTimeContinuous = SystemClock.elapsedRealtime ();
            } else {
                gpsInitiatedTimeContinuous = SystemClock.elapsedRealtime ();
            }

            reportLocation (loc, false);
        }

        // Only clears the enabled flag; the registration stays in place.
        @Override
        public void onProviderDisabled (String provider) {
            if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                networkProviderEnabled = false;
            } else {
                gpsProviderEnabled = false;
            }
        }

        @Override
        public void onProviderEnabled (String provider) {
            Location loc;

            if (provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER)) {
                networkProviderEnabled = true;
                networkTemporary_Out_of_Service = false;

                loc = locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER);
            } else {
                gpsProviderEnabled = true;
                gpsTemporary_Out_of_Service = false;

                loc = locationManager.getLastKnownLocation (LocationManager.GPS_PROVIDER);
            }

            if (loc != null) {
                reportLocation (loc, false);
            }
        }

        // OUT_OF_SERVICE clears the continuous start time, so doCheckFailure does not also time it
        // out; other non-AVAILABLE statuses only set the temporary flag.
        @Override
        public void onStatusChanged (String provider, int status, Bundle extras) {
            boolean isUseNetwork = provider.equalsIgnoreCase (LocationManager.NETWORK_PROVIDER);

            if (status == LocationProvider.AVAILABLE) {
                if (isUseNetwork) {
                    networkProviderAvailable = true;

                } else {
                    gpsProviderAvailable = true;
                }

            } else if (status == LocationProvider.OUT_OF_SERVICE) {
                if (isUseNetwork) {
                    networkProviderAvailable = false;

                    networkInitiatedTimeContinuous = 0;
                } else {
                    gpsProviderAvailable = false;

                    gpsInitiatedTimeContinuous = 0;
                }

            } else {
                if (isUseNetwork) {
                    networkTemporary_Out_of_Service = true;
                } else {
                    gpsTemporary_Out_of_Service = true;

                }
            }
        }
    }

    /**
     * Queued 10 s ahead; does nothing once the looper has stopped.
     */
    private void startCheckFailure () {
        if (isLooperActive ()) {
            queueMessage (MessageId.CheckFailure, CHECK_FAILURE_PERIOD);
        }
    }

    /**
     * Refreshes the enabled flag from the system, requests a fix only if the provider is running
     * and enabled, and records the start time that doCheckFailure measures against.
     */
    @SuppressLint("MissingPermission")
    private void getLocationDelayed (MessageId id) {

        // Always queue the next delayed request
        if (id == MessageId.DelayedNetwork) {
            networkProviderEnabled = locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);

            if (networkProviderRunning && networkProviderEnabled) {
                networkTemporary_Out_of_Service = false;
                networkInitiatedTimeContinuous = SystemClock.elapsedRealtime ();

                // A null Looper delivers the single update on this thread's looper.
                locationManager.requestSingleUpdate
                        (LocationManager.NETWORK_PROVIDER, networkContinuousListener, null);
            }

            queueMessage (MessageId.DelayedNetwork, LocationAcquireRate);
        } else {
            gpsLocationDelayedSampleCountRestart = GPS_SAMPLE_MINIMUM;

            gpsProviderEnabled = locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER);

            if (gpsProviderRunning && gpsProviderEnabled) {
                gpsTemporary_Out_of_Service = false;

                gpsInitiatedTimeContinuous = SystemClock.elapsedRealtime ();

                gpsLocationDelayedSampleCount = gpsLocationDelayedSampleCountRestart;
                // Registering the same listener again replaces its earlier registration from
                // startLocationProvider.
                locationManager.requestLocationUpdates
                        (LocationManager.GPS_PROVIDER, 0, 0, gpsContinuousListener);
            }

            queueMessage (MessageId.DelayedGPS, LocationAcquireRate);
        }
    }

    /**
     * Same checks as getLocationDelayed, but uses the immediate listeners and their start times.
     */
    @SuppressLint("MissingPermission")
    private void getLocationNow (MessageId id) {
        // One-shot request, nothing is queued again
        if (id == MessageId.ImmediateNetwork) {
            networkProviderEnabled = locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);

            if (networkProviderRunning && networkProviderEnabled) {
                networkTemporary_Out_of_Service = false;

                networkInitiatedTimeImmediate = SystemClock.elapsedRealtime ();

                locationManager.requestSingleUpdate
                        (LocationManager.NETWORK_PROVIDER, networkImmediateListener, null);
            }
        } else {
            gpsLocationImmediateSampleCountRestart = GPS_IMMEDIATE_SAMPLE_MINIMUM;

            gpsProviderEnabled = locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER);

            if (gpsProviderRunning && gpsProviderEnabled) {
                gpsTemporary_Out_of_Service = false;

                gpsInitiatedTimeImmediate = SystemClock.elapsedRealtime ();

                gpsLocationImmediateSampleCount = gpsLocationImmediateSampleCountRestart;
                // Repeated GPS updates, which LocationListenerImmediate counts down from the
                // restart value before reporting.
                locationManager.requestLocationUpdates
                        (LocationManager.GPS_PROVIDER, 0, 0, gpsImmediateListener);
            }
        }
    }

    /**
     * Removes overdue requests, then lowers quality in steps: High drops to Medium when GPS is
     * unusable, and Medium drops to Failed when network is unusable as well. Example: at High,
     * with an immediate GPS request started at 0 and no fix, the check at 190,000 ms finds 0 +
     * 180,000 < 190,000, removes the listener and marks GPS out of service, giving Medium; if
     * network is also disabled, the same pass goes on to Failed.
     */
    private void doCheckFailure () {
        final LocationQuality oldQuality = locationQuality;
        // Snapshot taken before any change; the GPS-only downgrade below fires only when
        // IsLastKnown is true and differs from this snapshot.
        final boolean oldBestLocationRequested = locationBest != null ? locationBest.GetKnownNow () : false;

        long now = SystemClock.elapsedRealtime ();

        boolean newNetworkTemporary_Out_of_Service = networkTemporary_Out_of_Service;
        boolean newGpsTemporary_Out_of_Service = gpsTemporary_Out_of_Service;

        if ((networkInitiatedTimeImmediate != 0) &&
                ((networkInitiatedTimeImmediate + NETWORK_LOCATION_PERIOD) < now)) {
            networkInitiatedTimeImmediate = 0;

            locationManager.removeUpdates (networkImmediateListener);

            newNetworkTemporary_Out_of_Service = true;
        }

        if ((gpsInitiatedTimeImmediate != 0) &&
                ((gpsInitiatedTimeImmediate + GPS_LOCATION_LIMIT) < now)) {
            gpsInitiatedTimeImmediate = 0;

            locationManager.removeUpdates (gpsImmediateListener);

            newGpsTemporary_Out_of_Service = true;
        }

        // Removing this listener also ends the ongoing network updates from startLocationProvider,
        // because both use the same instance.
        if ((networkInitiatedTimeContinuous != 0) &&
                ((networkInitiatedTimeContinuous + NETWORK_LOCATION_PERIOD) < now)) {
            networkInitiatedTimeContinuous = 0;

            locationManager.removeUpdates (networkContinuousListener);

            newNetworkTemporary_Out_of_Service = true;
        }

        if ((gpsInitiatedTimeContinuous != 0) &&
                ((gpsInitiatedTimeContinuous + GPS_LOCATION_PERIOD) < now)) {
            gpsInitiatedTimeContinuous = 0;

            locationManager.removeUpdates (gpsContinuousListener);

            newGpsTemporary_Out_of_Service = true;
        }

        if (!gpsProviderAvailable || !gpsProviderEnabled || !gpsProviderRunning || newGpsTemporary_Out_of_Service) {
            // GPS unavailable: High -> Medium
            if (locationQuality == LocationQuality.High) {
                locationQuality = LocationQuality.Medium;
            }
        }

        // The GPS test is repeated, so Medium drops to Failed only when both providers are
        // unusable.
        if (!networkProviderAvailable || !networkProviderEnabled || !networkProviderRunning || newNetworkTemporary_Out_of_Service) {
            // Network and GPS unavailable: Medium -> Failed
            if (locationQuality == LocationQuality.Medium &&
                    (!gpsProviderAvailable || !gpsProviderEnabled || !gpsProviderRunning || newGpsTemporary_Out_of_Service)) {
                locationQuality = LocationQuality.Failed;
            }
        }

        if (oldQuality != locationQuality) {
            reportLocationQuality (oldQuality, locationQuality, isLocationServicesEnabled ());
        } else if ((locationBest != null) && locationBest.IsGPS ()) {
            boolean bestLocationIsRequested = locationBest.IsLastKnown ();
            if (locationQuality == LocationQuality.High && bestLocationIsRequested &&
                    (bestLocationIsRequested != oldBestLocationRequested)) {
                // The assignment inside the argument sets the field to Medium and reports it in
                // one step.
                reportLocationQuality (oldQuality, locationQuality = LocationQuality.Medium, isLocationServicesEnabled ());
            }
        }

        // Only sets the enabled flags back to true; clearing them is left to callbacks and the
        // Delayed and Immediate handlers.
        if (locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER)) {
            if (!networkProviderEnabled) {
                networkProviderEnabled = true;
            }
        }

        if (locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER)) {
            if (!gpsProviderEnabled) {
                gpsProviderEnabled = true;
            }
        }

        // Keeps the 10 s cycle going; after stopLocationProvider no further check is queued.
        if (networkProviderRunning || gpsProviderRunning) {
            startCheckFailure ();
        }
    }

} // LocationThread
