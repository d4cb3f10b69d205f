/*
 * Shows a Mapbox map that follows the device location. onCreate injects dependencies and
 * initializes Mapbox. It also builds a location request whose interval comes from the user's
 * configured report rate, then waits for the map asynchronously. Once the map is ready and
 * location permission is held, enableLocationComponent loads a style. The style callback activates
 * the location component, attaches a location engine that feeds the shared callback, and pans to
 * the last fix. The flag mIsMoveMap decides whether new fixes move the camera. A user drag clears
 * it, and the current-location button sets it again. Updates are registered in onStart and removed
 * in onStop, and every lifecycle call is forwarded to the map view.
 */
package com.application.aware.constructionapp.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.constructionapp.ConstructionApp;
import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.application.aware.safetylink.base.PermissionsCheckActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class GeocodingActivity extends PermissionsCheckActivity implements MapboxMapView.MapChangesListener {
  /**
   * Zoom level used for every camera move in this activity.
   */
  public static final int ZOOM = 13;
  private final String[] MAP_PERMISSIONS = {
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
  };

  /**
   * One callback serves both continuous updates and last-location queries, so onStop can
   * unregister the same object that was registered. It holds the activity only weakly.
   */
  private LocationChangeListeningActivityLocationCallback callback =
      new LocationChangeListeningActivityLocationCallback(this);
  private MapboxMap map;
  private LocationComponent locationComponent;

  /**
   * Built in onCreate and shared by the continuous updates and the one-shot request in
   * findLocation.
   */
  LocationEngineRequest request;

  /**
   * Latest fix, written by the callbacks and by getLastLocation. It can stay null until a fix
   * arrives.
   */
  private Location mLastLocation;
  /**
   * True while the camera should follow new fixes. It starts true, is cleared when a drag begins,
   * and is set again by animateCamera.
   */
  private boolean mIsMoveMap = true;

  @BindView(R.id.mapView) MapboxMapView mapView;

  @Inject ConstructionRestServiceFactory mRestServiceFactory;
  @Inject @Named("user_data") SharedPreferences sharedPreferences;
  @Inject ConfigurationRepository configRepo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ConstructionApp) getApplication()).getComponent().inject(this);

    // Mapbox must be initialized with the access token before setContentView inflates the map
    // view.
    Mapbox.getInstance(GeocodingActivity.this, getString(R.string.access_token));

    setContentView(R.layout.activity_geocoding);
    ButterKnife.bind(this);

    String userLogin = sharedPreferences.getString(UserOptions.USER_LOGIN, "");
    Configuration configuration = configRepo.getUserConfig(userLogin);

    // Stays 0 ms when the user has no configuration or no location section.
    long reportInterval = 0;

    if (configuration != null && configuration.getLocation() != null) {
      Integer reportRateInSecs = configuration.getLocation().getReportRateInSecs();
      // Seconds are converted to milliseconds in int arithmetic and then widened. For example, 30
      // s becomes 30000 ms.
      reportInterval = reportRateInSecs * 1000;
    }

    // The same value is used as both the normal and the fastest interval, at high-accuracy
    // priority.
    request = new LocationEngineRequest
        .Builder(reportInterval)
        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
        .setFastestInterval(reportInterval)
        .build();

    // The listener is attached before the map view's own onCreate runs.
    mapView.setListener(this);
    mapView.onCreate(savedInstanceState);

    mapView.getMapAsync((MapboxMap mapboxMap) -> {
      this.map = mapboxMap;

      // Without permission, setup stops here. onPermissionsGranted calls enableLocationComponent
      // once the map is set.
      if (permissionsNotGranted()) {
        requestPermissions(MAP_PERMISSIONS);
        return;
      }

      enableLocationComponent();
    });
  }

  private void enableLocationComponent() {
    locationComponent = this.map.getLocationComponent();

    // Style loading is asynchronous. Activation needs the loaded Style, so it happens in
    // moveToLastLocation, the style callback.
    map.setStyle("mapbox://styles/mapbox/streets-v11",
        this::moveToLastLocation
    );

    map.addOnMoveListener(new MapboxMap.OnMoveListener() {

      @Override public void onMoveBegin(MoveGestureDetector detector) {
        // Any drag stops auto-follow, so later fixes no longer pull the camera back.
        GeocodingActivity.this.mIsMoveMap = false;
      }

      @Override public void onMove(MoveGestureDetector detector) {

      }

      @Override public void onMoveEnd(MoveGestureDetector detector) {

      }
    });
  }

  private void moveToLastLocation(Style style) {
    // The default engine is turned off so that initLocationEngine can attach its own engine with
    // this activity's request and callback.
    LocationComponentActivationOptions locationComponentActivationOptions =
        LocationComponentActivationOptions.builder(
            this, style)
            .useDefaultLocationEngine(false)
            .build();
    // Activate the component
    locationComponent.activateLocationComponent(locationComponentActivationOptions);
    // Enable to make component visible
    locationComponent.setLocationComponentEnabled(true);

    initLocationEngine();

    getLastLocation();
    // Pans only when a fix is known and the user has not dragged the map.
    if(mLastLocation != null && mIsMoveMap) {
      moveMapToSpecificLocation();
    }
  }

  @SuppressLint("MissingPermission")
  private void initLocationEngine() {
    // Updates from the best available engine reach the shared callback on the main looper.
    locationComponent.setLocationEngine(LocationEngineProvider.getBestLocationEngine(this));

    if (locationComponent.getLocationEngine() != null) {
      locationComponent.getLocationEngine().requestLocationUpdates(request, callback, getMainLooper());
    }
  }

  /**
   * Moves to mLastLocation at ZOOM. Callers must make sure mLastLocation is not null.
   */
  private void moveMapToSpecificLocation() {
    if (this.map == null) {
      return;
    }
    synchronized (map) {
      this.map.animateCamera(
          CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()), ZOOM));
    }
  }

  private void animateCamera(double latitude, double longitude) {
    if (this.map == null) {
      return;
    }

    // Panning on request turns following back on, so later fixes keep the camera centred.
    mIsMoveMap = true;

    synchronized (map) {
      this.map.animateCamera(
          CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), ZOOM));
    }
  }

  @Override
  protected void onPermissionsGranted(String... permissions) {
    super.onPermissionsGranted(permissions);

    // deepEquals needs the same permissions in the same order. For example, if only fine location
    // comes back, both are requested again.
    if (Arrays.deepEquals(MAP_PERMISSIONS, permissions)) {
      // If the map is not ready yet, nothing runs here.
      if (this.map != null) {
        enableLocationComponent();
      }
    } else {
      requestPermissions(MAP_PERMISSIONS);
    }
  }

  private boolean permissionsNotGranted() {
    // True only when both permissions are denied. Either one granted counts as permission.
    return ActivityCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED;
  }

  @OnClick(R.id.current_location)
  public void onButtonCurrentLocationClicked(View v) {
    // Clicks are ignored until the style callback has activated the component.
    if (locationComponent == null || !locationComponent.isLocationComponentActivated()) {
      return;
    }

    getLastLocation();

    // With a known fix the camera pans there. Otherwise a one-shot update request is made.
    if(mLastLocation != null){
      animateCamera(
          mLastLocation.getLatitude(),
          mLastLocation.getLongitude());
    } else {
      if(locationComponent != null && locationComponent.getLocationEngine() != null) {
        findLocation(locationComponent.getLocationEngine());
      }
    }
  }

  private void getLastLocation() {
    if(permissionsNotGranted()){
      requestPermissions(MAP_PERMISSIONS);
      return;
    }

    // The engine query is asynchronous and reports through the callback later. Until then, the
    // component's cached location fills mLastLocation if it is still null.
    if (locationComponent.getLocationEngine() != null) {
        locationComponent.getLocationEngine().getLastLocation(callback);

      if (mLastLocation == null) {
        this.mLastLocation = locationComponent.getLastKnownLocation();
      }
    } else {
      // With no engine attached, only the component's cached location is used.
      this.mLastLocation = locationComponent.getLastKnownLocation();
    }
  }

  @SuppressLint("MissingPermission")
  private void findLocation(LocationEngine locationEngine) {
    // One-shot callback: on the first non-null fix it stores the fix, pans, and unregisters
    // itself. Null results keep it waiting, and failures are only printed.
    LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {
      @Override public void onSuccess(LocationEngineResult result) {
        if (result != null && result.getLastLocation() != null) {
          Location locationResult = result.getLastLocation();
          GeocodingActivity.this.mLastLocation = locationResult;
          animateCamera(mLastLocation.getLatitude(), mLastLocation.getLongitude());
          locationEngine.removeLocationUpdates(this);
        }
      }

      @Override public void onFailure(@NonNull Exception exception) {
        exception.printStackTrace();
      }
    };

    locationEngine.requestLocationUpdates(request, callback, getMainLooper());
  }

  @SuppressWarnings({"MissingPermission"})
  @Override public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @SuppressWarnings( {"MissingPermission"})
  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @SuppressWarnings( {"MissingPermission"})
  @Override
  protected void onStart() {
    super.onStart();
    mapView.onStart();
    // On the first start the component does not exist yet, so this is skipped and
    // initLocationEngine registers instead. Later starts re-register here.
    if (locationComponent != null && locationComponent.getLocationEngine() != null) {
      locationComponent.getLocationEngine().requestLocationUpdates(request, callback, getMainLooper());
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    mapView.onStop();
    if (locationComponent != null && locationComponent.getLocationEngine() != null) {
      // Stops continuous updates while the activity is not visible.
      locationComponent.getLocationEngine().removeLocationUpdates(callback);
    }
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  /**
   * Camera changes reported by the map view are ignored here.
   */
  @Override public void onMapChanged() {
  }

  /**
   * A static nested class with a weak reference, so the location engine holding this callback does
   * not keep the activity alive.
   */
  private static class LocationChangeListeningActivityLocationCallback
      implements LocationEngineCallback<LocationEngineResult> {

    private final WeakReference<GeocodingActivity> activityWeakReference;

    LocationChangeListeningActivityLocationCallback(GeocodingActivity activity) {
      this.activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * The LocationEngineCallback interface's method which fires when the device's location has changed.
     *
     * @param result the LocationEngineResult object which has the last known location within it.
     */
    @Override
    public void onSuccess(LocationEngineResult result) {
      // If the activity has been garbage-collected, the update is dropped.
      GeocodingActivity activity = activityWeakReference.get();

      if (activity != null) {
        Location location = result.getLastLocation();

        if (location == null) {
          return;
        }

        activity.mLastLocation = location;

        // Pass the new location to the Maps SDK's LocationComponent
        if (activity.map != null && result.getLastLocation() != null) {
          // Because the default engine is turned off, fixes reach the component only through
          // forceLocationUpdate.
          activity.locationComponent.forceLocationUpdate(result.getLastLocation());
        }

        // The camera follows only while the user has not dragged the map.
        if (activity.mIsMoveMap) {
          activity.moveMapToSpecificLocation();
        }
      }
    }

    /**
     * The LocationEngineCallback interface's method which fires when the device's location can't be captured
     *
     * @param exception the exception message
     */
    @Override
    public void onFailure(@NonNull Exception exception) {
      exception.printStackTrace();
    }
  }
}
