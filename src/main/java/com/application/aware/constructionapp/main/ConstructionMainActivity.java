/*
 * Shows a display-only map of the user's current position with an address line beside the main
 * content fragment, and keeps both updated from device location fixes. Setup is a chain: onCreate
 * builds the update request and starts loading the map, onMapReady checks the location
 * permissions, enableLocationComponent loads a style, and activateLocation and initLocationEngine
 * then attach a location engine and request updates. Each fix reaches
 * LocationChangeListeningActivityLocationCallback, which stores it in mLastLocation, recentres the
 * camera and starts a reverse-geocoding call whose place name, or a coordinate string, is passed
 * to the presenter. Location updates are re-registered in onStart and removed in onStop.
 */
package com.application.aware.constructionapp.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.application.aware.constructionapp.ConstructionApp;
import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.preferences.ConstructionPreferencesActivity;
import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.tables.Configuration;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstructionMainActivity extends BaseMainActivity implements OnMapReadyCallback, MapboxMap.OnMapClickListener {
    private static final String TAG = ConstructionMainActivity.class.getSimpleName();
    /**
     * Address line shown under the map. It starts with the "no address" text and is later replaced
     * through setLocationAddress.
     */
    private TextView mLocationAddress;
    protected MapboxMap mMap;
    /**
     * Most recent fix. The engine callback, getLastLocation, moveMapToSpecificLocation and
     * startGeocoding all share it, so the camera and geocoding calls dereference it only after it
     * has been set.
     */
    private Location mLastLocation;

    @Inject
    ConstructionRestServiceFactory mRestServiceFactory;
    @Inject
    EmergencyModeCoordinator mEmergencyModeCoordinator;
    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;
    @Inject
    ConfigurationRepository configRepo;
    /**
     * The element order matters because onPermissionsGranted compares a granted array against this
     * one with Arrays.deepEquals.
     */
    private final String[] MAP_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    private MapView mapView;
    private LocationComponent locationComponent;
    /**
     * Created with the activity and reused for every request and removal, so removeLocationUpdates
     * in onStop unregisters the same object that was registered.
     */
    private LocationChangeListeningActivityLocationCallback callback = new LocationChangeListeningActivityLocationCallback(this);
    /**
     * Built in onCreate and used both for the first request in initLocationEngine and for
     * re-requests in onStart.
     */
    LocationEngineRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mapbox must be initialised with the access token before the layout containing the
        // MapView is inflated.
        Mapbox.getInstance(this, getString(R.string.access_token));
        setContentView(R.layout.construction_activity_main);
        super.onCreate(savedInstanceState);

        mLocationAddress = (TextView) findViewById(R.id.location_address);
        mLocationAddress.setText(getString(R.string.no_address_found));
        // An empty login is used when none is stored, and the repository may return null. That
        // case is handled below.
        String login = sharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration configuration = configRepo.getUserConfig(login);
        // Stays 0 when there is no configuration or it has no location section. For example, a
        // configured report rate of 30 seconds becomes 30000 ms here.
        long reportRateMillis = 0;
        if (configuration != null && configuration.getLocation() != null) {
            reportRateMillis = 1000 * configuration.getLocation().getReportRateInSecs();
        }
        // The same value is used as both the interval and the fastest interval, so updates are not
        // delivered faster than the configured rate.
        request =
                new LocationEngineRequest.Builder(reportRateMillis)
                        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                        .setFastestInterval(reportRateMillis)
                        .build();
        // Map loading is asynchronous. locationComponent stays null until onMapReady and the
        // permission check have run.
        setUpMapIfNeeded(savedInstanceState);
    }

    @Override
    protected void doInject() {
        ((ConstructionApp) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view receives every lifecycle event of the activity, including destruction,
        // through these overrides.
        mapView.onDestroy();
        // mMap is set only after getMapAsync delivers it, so the listener is removed only if it
        // could have been added.
        if (mMap != null) {
            mMap.removeOnMapClickListener(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
        // Skipped until the component has been obtained and given an engine. initLocationEngine
        // makes the first request, and this block only re-registers after onStop removed the
        // callback.
        if (locationComponent != null) {
            if (locationComponent.getLocationEngine() != null) {
                locationComponent.getLocationEngine().requestLocationUpdates(request, callback, getMainLooper());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
        if (locationComponent != null) {
            if (locationComponent.getLocationEngine() != null) {
                locationComponent.getLocationEngine().removeLocationUpdates(callback);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void updateMonitorStatus(String msg, MONITOR_CENTER_STATE state, boolean setIndCleared) {
        super.updateMonitorStatus(msg, state, setIndCleared);
        // When the monitor state allows use, the bottom tabs switch to the emergency tab after the
        // base class has updated the status.
        if (MONITOR_CENTER_STATE.isUseAllowed(state)) {
            setCurrentTab(TabBottomType.EMERGENCY);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.construction_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, ConstructionPreferencesActivity.class);
            startActivity(intent);
            return true;
        }

        // Returning false leaves every other menu item unhandled here.
        return false;
    }

    @Override
    public void initAfterSignOnFailed() {
        promptUserForRetry(getString(R.string.server_did_not_respond));
    }

    @Override
    public void onDialogResult(int resultCode, int reqCode, Context context, CalAMP_Constants.ALONE_ACTION_TYPE type) {
        super.onDialogResult(resultCode, reqCode, context, type);
        // A result code of 1 from the dialog logs the user out through the presenter.
        if (resultCode == 1) {
            mPresenter.logout();
        }
    }

    /**
     * The "start_emergency" extra uses the same key that startEmergencyDelayed resets on this
     * activity's intent.
     */
    public static Intent getIntentForEmergency(Context context, boolean startEmergency) {
        Intent intent = new Intent(context, ConstructionMainActivity.class);
        intent.putExtra("start_emergency", startEmergency);
        return intent;
    }

    public static Intent getIntentForUsual(Context context) {
        Intent intent = new Intent(context, ConstructionMainActivity.class);
        intent.putExtra("open_usual", true);
        return intent;
    }

    @Override
    protected void initMainContent() {
        ConstructionMainContentFragment fragment = (ConstructionMainContentFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content);
        // A fragment already in the container, for example one restored after recreation, is
        // reused so that a second copy is not added.
        if (fragment == null) {
            fragment = new ConstructionMainContentFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_content, fragment)
                    .commit();
        }
    }

    private void setUpMapIfNeeded(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapView);
        // Without a map view in the layout, none of the map setup runs.
        if (mapView == null) {
            return;
        }
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        mMap = mapboxMap;
        if (mMap == null) {
            return;
        } else {
            // Gestures are off, so the map cannot be panned or zoomed by hand. Taps still reach
            // onMapClick, which opens GeocodingActivity.
            mMap.getUiSettings().setAllGesturesEnabled(false);
            mMap.addOnMapClickListener(this);
            // If permissions are missing, setup continues in onPermissionsGranted once they are
            // granted.
            if(isAllPermissionsGranted(MAP_PERMISSIONS)) {
                enableLocationComponent();
            } else {
                requestPermissions(MAP_PERMISSIONS);
            }
        }
    }

    @SuppressWarnings( {"MissingPermission"})
    private void enableLocationComponent() {
        locationComponent = mMap.getLocationComponent();
        // Activation has to wait for the style to load, because the location component is
        // activated against a loaded Style.
        mMap.setStyle("mapbox://styles/mapbox/streets-v11",
                style -> {
                    activateLocation(style);
                    getLastLocation();
                });
    }
    /**
     * Uses the default-engine option set to false, so the component creates no engine of its own.
     * initLocationEngine then attaches the best available engine and makes the first request with
     * the configured request.
     */
    private void activateLocation(Style style) {

// Activate with options
        LocationComponentActivationOptions options =
                LocationComponentActivationOptions.builder(this, style)
                        .useDefaultLocationEngine(false)
                        .build();

        locationComponent.activateLocationComponent(options);

// Enable to make component visible
        locationComponent.setLocationComponentEnabled(true);

        initLocationEngine();

    }

    @SuppressLint("MissingPermission")
    private void initLocationEngine() {

         locationComponent.setLocationEngine(LocationEngineProvider.getBestLocationEngine(this));


        if (locationComponent != null) {
            if (locationComponent.getLocationEngine() != null) {
                locationComponent.getLocationEngine().requestLocationUpdates(request, callback, getMainLooper());
            }
        }
    }


    @Override
    protected void startEmergencyDelayed() {
        // The flag and the "start_emergency" extra are cleared first, so a later pass through the
        // activity does not start the emergency again.
        mIsStartEmergency = false;
        getIntent().putExtra("start_emergency", mIsStartEmergency);
        Intent intent = getIntent();
        if (intent == null) {
            mPresenter.startEmergencyDelayed();
            return;
        }
        // Both flags are read and then removed from the intent so they act only once. Only when
        // both are true does the emergency start immediately; any other combination takes the
        // delayed path.
        boolean isCompanionRequested = intent.getBooleanExtra("companion_requested", false);
        boolean isInstantEmergency = intent.getBooleanExtra("instant_emergency", false);
        intent.removeExtra("companion_requested");
        intent.removeExtra("instant_emergency");
        if (isCompanionRequested && isInstantEmergency) {
            mPresenter.startEmergencyImmediately();
        } else {
            mPresenter.startEmergencyDelayed();
        }
    }

    @Override
    protected void handleTabChanges(TabLayout.Tab tab) {
        //Do nothing
    }

    @Override
    protected boolean isStateRequiresAccept(MONITOR_CENTER_STATE state) {
        // Only the EMERGENCY state counts as needing acceptance. Every other state returns false.
        return state.equals(MONITOR_CENTER_STATE.EMERGENCY);
    }

    @Override
    public void configureTabsForSignedState() {

    }

    @Override
    protected void initCommentContent() {

    }

    @Override
    public void setLocationAddress(String locationAddress) {
        mLocationAddress.setText(locationAddress);
    }

    @Override
    protected void onPermissionsGranted(String... permissions) {
        super.onPermissionsGranted(permissions);
        // Location is enabled only when the grant covers exactly the map permissions in the same
        // order. If the map is not ready yet, onMapReady checks the permissions itself later.
        if(Arrays.deepEquals(MAP_PERMISSIONS, permissions)) {
            if (mMap != null) {
                enableLocationComponent();
            }
        } else {
            // Any other granted set leads to asking for the map permissions again.
            requestPermissions(MAP_PERMISSIONS);
        }
    }

    /**
     * Asks the engine for its last location asynchronously, which reaches the shared callback.
     * Meanwhile, if no fix is stored yet, it falls back to the component's last known location so
     * the camera and address can be updated straight away.
     */
    private void getLastLocation() {

        if (locationComponent.getLocationEngine() != null) {
            locationComponent.getLocationEngine().getLastLocation(callback);
            if (mLastLocation == null) {
                mLastLocation =  locationComponent.getLastKnownLocation();
            }
        } else {
            mLastLocation =  locationComponent.getLastKnownLocation();
        }
        // When neither source has a fix, nothing moves until the first update arrives through the
        // callback.
        if (mLastLocation != null) {
            moveMapToSpecificLocation();
            startGeocoding();
        }
    }

    private void moveMapToSpecificLocation() {
        if (mMap == null) {
            return;
        }
        synchronized (mMap) {
            // Zoom level 13 is used every time the camera recentres on a new fix.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()), 13));
        }
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return prepareOptionsMenuOnParent(menu);
    }

    @Override
    public boolean onMapClick(LatLng point) {
        startMapsActivity();
        return true;
    }

    protected void startMapsActivity() {
        Intent intent = new Intent(this, GeocodingActivity.class);
        startActivity(intent);
    }




    /**
     * Fallback text when geocoding yields no usable name. For example, 51.5074 and -0.1278 become
     * "51.51, -0.13", and locales that use a decimal comma format the numbers with commas.
     */
    private static String getAddressFromCoordinates(double latitude, double longitude) {
        return String.format(Locale.getDefault(),"%.2f, %.2f", latitude, longitude);
    }



    protected void startGeocoding() {
        // A reverse lookup limited to "address" results. Point.fromLngLat takes longitude first,
        // which is why the arguments are reversed compared with LatLng.
        MapboxGeocoding mapboxGeocoding = MapboxGeocoding.builder()
                .accessToken(getString(R.string.access_token))
                .baseUrl(getString(R.string.geocoding_base_url))
                .query(Point.fromLngLat(mLastLocation.getLongitude(), mLastLocation.getLatitude()))
                .geocodingTypes("address")
                .build();
        mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
                                                @Override
                                                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                                                    // A response without a body is ignored, and the
                                                    // address line keeps its previous text.
                                                    if (response.body() == null) {
                                                        return;
                                                    }
                                                    List<CarmenFeature> results = response.body().features();
                                                    // Only the first feature is used. An empty list, or
                                                    // a first feature with a null or empty name, falls
                                                    // back to the formatted coordinates.
                                                    if (results.size() > 0) {
                                                        String placeName = results.get(0).placeName();
                                                        if (placeName != null && !placeName.isEmpty()) {
                                                            mPresenter.onLocationFound(placeName);
                                                        } else {
                                                            mPresenter.onLocationFound(getAddressFromCoordinates(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
                                                        }
                                                    } else {
                                                        mPresenter.onLocationFound(getAddressFromCoordinates(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                                                    // A failed lookup is only printed, and the address
                                                    // line is not changed.
                                                    throwable.printStackTrace();

                                                }
                                            }
        );

    }

    @Override
    public boolean actionsOnEmptyManualLocationNeeded() {
        return false;
    }

    /**
     * Receives fixes from the location engine. It holds the activity weakly so the engine's
     * reference to this callback does not keep a finished activity alive.
     */
    private static class LocationChangeListeningActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<ConstructionMainActivity> activityWeakReference;

        LocationChangeListeningActivityLocationCallback(ConstructionMainActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        @Override
        public void onSuccess(LocationEngineResult result) {
            // If the activity has already been collected, the result is ignored.
            ConstructionMainActivity activity = activityWeakReference.get();

            if (activity != null) {
                Location location = result.getLastLocation();

                if (location == null) {
                    return;
                }

                // Stored before the camera and geocoding steps because both read mLastLocation.
                activity.mLastLocation = location;

                // Pass the new location to the Maps SDK's LocationComponent
                if (activity.mMap != null && result.getLastLocation() != null) {
                    activity.locationComponent.forceLocationUpdate(result.getLastLocation());
                }
                activity.moveMapToSpecificLocation();
                // Every delivered fix triggers a new geocoding request, so their frequency follows
                // the report rate set in onCreate.
                activity.startGeocoding();
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
        }
    }
}
