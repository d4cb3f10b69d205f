package com.application.aware.safetylink.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Configuration;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Owns a private Looper and routes location provider start, stop and restart work through
 * LocationMessages on that thread, so provider callbacks are delivered on this thread's looper.
 */
public class FusedLocationThread extends Thread {

    private static final boolean EnableLog = false;
    private static final String ThreadName = "slLocationThread";
    /**
     * Fixes stamped before this are dropped as stale or as coming from a bad device clock.
     */
    private static final long YEAR_2000_01_01 = 946684800000L;  //Unix epoch time (milliseconds) for New Years 2000 00:00:00
    /**
     * Fixes stamped after this are dropped as having a future timestamp.
     */
    private static final long YEAR_2100_01_01 = 4102444800000L;  //Unix epoch time (milliseconds) for New Years 2100 00:00:00
    private static final String TAG = FusedLocationThread.class.getName();
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final long CHECK_FAILURE_PERIOD = 10000;

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;
    @Inject
    ConfigurationRepository configRepo;

    private final Object lock = new Object();
    /**
     * Location recording rate in milliseconds
     */
    private long locationAcquireRate;
    /**
     * Parent Application context
     */
    private Context applicationContext;
    /**
     * Fused location provider client
     */
    private final FusedLocationProviderClient locationClient;
    /**
     * listeners for location position changed.
     */
    private LocationUpdateListener positionListeners;
    private boolean gpsProviderEnabled;
    private boolean networkProviderEnabled;
    private LocationPosition locationBest = new LocationPosition();
    private LocationQuality locationQuality = LocationQuality.Failed;
    private LocationMessages locationMessages;

    /**
     * Injection must run before the preferences and repository are read below, or both fields are
     * still null.
     */
    public FusedLocationThread(Context applicationContext, LanneZaService lanneZaService) {

        super.setName(ThreadName);

        ((MyApp) applicationContext.getApplicationContext()).getComponent().inject(this);

        //SETUP LOCATION MANAGEMENT
        this.applicationContext = applicationContext;

        locationClient = LocationServices.getFusedLocationProviderClient(this.applicationContext);

        //CREATE LOCATION LISTENER COLLECTION
        positionListeners = new LocationUpdateListener();

        //READ THE LOCATION REPORT RATE OF THE CURRENT USER
        String username = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration config = configRepo.getUserConfig(username);
        if (config != null && config.getLocation() != null) {
            // The report rate is in seconds and becomes milliseconds, e.g. 30 s gives 30000 ms.
            // With no user config the rate stays 0, which asks the provider for updates as fast as
            // it can deliver them.
            locationAcquireRate = config.getLocation().getReportRateInSecs() * 1000;
        } else {
            locationAcquireRate = 0;
        }

        //INSTANTIATE THE MESSAGE LOOPER
        locationMessages = new LocationMessages(this);
    }

    /**
     * Delivered on the looper passed to requestLocationUpdates, which is this thread's looper
     * because startLocationProvider runs on it.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            Log.i(TAG, "onLocationResult()");
            Location location = locationResult.getLastLocation();
            // Only the newest fix in a batch is considered; any earlier fixes in the same result
            // are ignored.
            processReportLocation(location, false);
        }
    };

    private void processReportLocation(Location location, boolean requested) {

        if (location == null) return;

        reportLocation(location, requested);

    }

    @Override
    public void run() {

        // Must precede locationMessages.init() so its handler can attach to this thread's looper.
        Looper.prepare();

        //INITIALIZE THE MESSAGE LOOPER
        if (locationMessages != null) {
            locationMessages.init();
        }

        //SET THE INITIAL LOCATION QUALITY
        reportLocationQuality(LocationQuality.Failed, this.locationQuality, true);

        //THIS WILL BLOCK UNTIL THE MESSAGE LOOPER IS TERMINATED
        Looper.loop();

        //CLEANUP
        if (locationMessages != null) {
            // Runs only after the looper has quit, so no queued message can arrive after cleanup.
            locationMessages.clear();
        }

        //CLEANUP
        locationClient.removeLocationUpdates(locationCallback);

        //CLEAR THE LOCATION LISTENERS
        positionListeners.removeAllListeners();
        // Once this is null, requestStart and requestStop do nothing after the thread ends.
        synchronized (lock) {
            locationMessages = null;
        }
    }

    /**
     * Request to initiate collecting location information.
     */
    public void requestStart() {
        // Callable from other threads; the actual start runs later on the looper thread.
        synchronized (lock) {
            // only if the location runtime looper is active
            if (locationMessages != null && locationMessages.isLooperActive()) {
                locationMessages.queueMessage(LocationMessages.MessageId.Start, 0);
            }
        }
    }

    /**
     * Request to gracefully terminate the Location looper and thread
     */
    public void requestStop() {
        synchronized (lock) {
            // only if the location runtime looper is active
            if (locationMessages != null && locationMessages.isLooperActive()) {

                //STOP THE LOCATION THREAD
                locationMessages.queueMessage(LocationMessages.MessageId.Stop, 0);

            }
        }
    }

    public void requestImmediateLocation() {

    }

    /**
     * Listeners are added to the collection directly from the caller's thread, not through the
     * looper.
     */
    public void requestAddLocationListener(LocationUpdateCallback locationUpdateCallback) {
        if (this.positionListeners == null)  return;
        positionListeners.addListener(locationUpdateCallback);
    }

    /**
     * The current Location best available
     *
     * @param newPosition The latest position information returned from the fused location provider
     */
    private void reportLocation(Location newPosition, boolean requestedLocation) {

        //SEE IF THIS POSITION IS BETTER THAN ANY WE'VE HAD
        if (newPosition == null) {
            return;
        }

        //IGNORE A LOCATION WITH A TIME STAMP BEFORE A YEAR 2000 EPOCH (Old fixes, or bad device clock) OR SOME TIME IN THE FUTURE
        if (newPosition.getTime() < YEAR_2000_01_01 || newPosition.getTime() > YEAR_2100_01_01) return;

        //CHECK IF THE NEW POSITION IS BETTER THAN THE LAST RECORDED
        if (locationBest.updateIfBetter(newPosition)) {
            //SET REQUESTED FLAG
            locationBest.SetRequested(requestedLocation);
        } else {
            return;
        }

        //UPDATE THE LOCATION QUALITY
        LocationQuality prevQuality = this.locationQuality;
        // Any accepted fix is at least Medium quality; it is High only when the best fix came from
        // GPS.
        this.locationQuality = locationBest.IsGPS() ? LocationQuality.High : LocationQuality.Medium;

        //RAISE THE POSITION UPDATED EVENT
        if (positionListeners != null) {
            positionListeners.reportLocation(this.locationBest, this.locationQuality);
        }

        //IF LOCATION QUALITY CHANGED REFLECT THAT
        if (prevQuality != this.locationQuality)
            reportLocationQuality(prevQuality, this.locationQuality, isLocationServicesEnabled());
    }

    private void reportLocationQuality(LocationQuality previous, LocationQuality current, boolean servicesEnabled) {
        if (positionListeners != null)
            positionListeners.reportQuality(current, servicesEnabled);
    }

    /**
     * Reflects the provider state sampled at the last start, not the current state.
     */
    private boolean isLocationServicesEnabled() {
        return gpsProviderEnabled || networkProviderEnabled;
    }

    /**
     * Start the location provider
     */
    @SuppressLint("MissingPermission")
    void startLocationProvider(boolean fromWatchdog) {

        //CLEAN UP
        stopLocationProvider(true);

        Log.i(TAG, "startLocationProvider");

        //CHECK SERVICES ARE ENABLED
        LocationManager locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            networkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(locationAcquireRate);
        locationRequest.setFastestInterval(locationAcquireRate);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(applicationContext);
        // The result of the settings check is not observed, so a failed check does not stop the
        // request below.
        settingsClient.checkLocationSettings(locationSettingsRequest);
        // Uses the calling thread's looper, so this must run on the location thread.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

        //RESTART THE LOCATION PROVIDER CHECK FAILURE COUNTER ON THIS INVOCATION
        if (!fromWatchdog) locationMessages.startCheckFailure();
    }

    /**
     * Stop the location provider
     *
     */
    void stopLocationProvider(boolean suppressPublish) {

        Log.i(TAG, "stopLocationProvider");

        locationClient.removeLocationUpdates(locationCallback);

        // Quality is reset to Failed only when publishing; otherwise the last quality stays in
        // place for the next start.
        if (!suppressPublish) {
            this.locationQuality = LocationQuality.Failed;
            reportLocationQuality(LocationQuality.Failed, this.locationQuality, isLocationServicesEnabled());
        }
    }

    /**
     * Restart the location provider -- good to check for changes in location providers
     */
    void restartLocationProvider() {

        // STOP THE LOCATIONS PROVIDER
        if (this.locationClient != null) {
            // startLocationProvider also stops the provider first, so this stop is repeated.
            stopLocationProvider(true);
        }

        // START THE LOCATIONS PROVIDER AGAIN
        startLocationProvider(true);
    }

}
