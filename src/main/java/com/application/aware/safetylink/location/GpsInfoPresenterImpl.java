/*
 * Turns location fixes from the bound service into the title/value rows of the GPS info screen.
 * The rows are formatted with the user's coordinate-format and linear-unit preferences. When the
 * service connects, this presenter registers as a location listener and renders the service's last
 * known position; each later onLocationChange renders again. The latest rendered fix is copied to
 * lastLocation, so a unit change can redraw without waiting for a new fix. Rows are built only
 * while a view is attached.
 */
package com.application.aware.safetylink.location;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.core.util.Pair;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GpsInfoPresenterImpl extends GpsInfoPresenter implements LanneZaLocationListener {

    @Inject
    @Named("user_data")
    SharedPreferences prefs;
    /**
     * Holds a code from 0 to 2 from getFormatDMS. It is read only in the constructor, so later
     * changes to the coordinate-format preference do not reach this instance.
     */
    private int formatDMS;
    private Context context;
    /**
     * Set in the constructor and refreshed by unitsChanged; this is the flag that
     * getDistanceString and the formatter use.
     */
    private boolean showMetricUnits;
    /**
     * Stays null until the first fix is rendered, so unitsChanged before then saves the preference
     * but draws nothing.
     */
    private Location lastLocation;

    public GpsInfoPresenterImpl(Application context) {
        super(context);
        this.context = context.getApplicationContext();
        ((MyApp)context.getApplicationContext()).getComponent().inject(this);
        formatDMS = getFormatDMS();
        showMetricUnits = getShowMetricUnits();
    }

    @Override
    protected void handleServiceConnection() {
        getService().addLanneZaLocationListener(this);
        // Renders right away so the screen is not empty until the next fix; a null
        // LocationPosition becomes a null Location, which updateComponents ignores.
        LocationPosition lastKnownLocation = getService().GetLastLocation();
        Location location = lastKnownLocation == null ? null :lastKnownLocation.GetPosition();
        updateComponents(location);
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaLocationListener(this);
    }

    @Override
    public void onLocationChange(LocationPosition locationPosition, LocationQuality quality) {
        Location location = locationPosition.GetPosition();
        updateComponents(location);
    }

    private void updateComponents(Location location) {
        // A null fix or a detached view returns before lastLocation is touched, so the previous
        // fix stays available for unit changes.
        if (location == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        // Builds seven rows in a fixed order (age, latitude, longitude, speed, course, altitude,
        // accuracy), plus an eighth distance row when the service is bound.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>(context.getString(R.string.gpsinfo_age), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.FIX_TIME, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_latitude), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.LATITUDE, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_longitude), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.LONGITUDE, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_speed), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.SPEED, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_course), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.HEADING, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_altitude), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.ALTITUDE, location, formatDMS, showMetricUnits, context)));
        list.add(new Pair<>(context.getString(R.string.gpsinfo_acc), LocationFormatter.getLocationText(
                LocationFormatter.LocationElementTypes.ACCURACY, location, formatDMS, showMetricUnits, context)));

        // Location.distanceTo gives the distance in meters to the last transmitted position; if
        // nothing has been transmitted yet, the row shows an empty value.
        if (isServiceBound()) {
            LocationPosition lastKnownLocation = getService().GetLastLocationTransmitted();
            list.add(new Pair<>(context.getString(R.string.gpsinfo_distance), lastKnownLocation == null ? "" : getDistanceString(location.distanceTo(lastKnownLocation.GetPosition()))));
        }
        // Copies the fix so that later changes to the caller's Location object cannot alter what
        // unitsChanged redraws.
        lastLocation = new Location(location);
        getView().updateInfo(list);
    }

    // 0 = decimal degrees, 1 = degrees and minutes, 2 = degrees, minutes and seconds
    private int getFormatDMS() {
        // Any stored value other than the DEGREES or MINUTES display strings, including an
        // unrecognised one, gives 2.
        String value = prefs.getString(UserOptions.LOCATION_UNITS, UserOptions.LOCATION_UNITS_DEFAULT.valueToDisplay);

        if (value.equals(UserOptions.LOCATION_UNITS_ENUM.DEGREES.valueToDisplay)) {
            return 0;
        } else if (value.equals(UserOptions.LOCATION_UNITS_ENUM.MINUTES.valueToDisplay)) {
            return 1;
        } else {
            return 2;
        }
    }

    private boolean getShowMetricUnits() {
        String units = prefs.getString(UserOptions.LINEAR_UNITS, UserOptions.LINEAR_UNITS_DEFAULT.valueToDisplay);
        // Only an exact match with the METRIC display string counts as metric; any other value is
        // treated as imperial.
        return units.equals(UserOptions.LINEAR_UNITS_ENUM.METRIC.valueToDisplay);
    }

    /**
     * Converts meters for display. Metric: 1534 m becomes "1.53 km", and 999 m stays "999.00 m".
     * Imperial: the value times 3.2808 gives feet, and at 5280 ft or more the factor 1/5280 gives
     * miles, so 2000 m becomes 6561.68 ft and then "1.24 mi", while 100 m gives "328.08 ft".
     * String.format uses the default locale, so the decimal separator can differ.
     */
    private String getDistanceString(double distance) {
        String units = "m";
        if (showMetricUnits) {
            if (distance >= 1000) {
                distance /= 1000;
                units = "km";
            }
        } else {
            distance *= 3.280839895013;
            if (distance >= 5280) {
                distance *= 0.0001893939393939;
                units = "mi";
            } else {
                units = "ft";
            }
        }

        return String.format("%.2f %s", distance, units);
    }


    @Override
    public void unitsChanged(String units) {
        // apply writes to disk in the background, but the in-memory value changes at once, so the
        // getShowMetricUnits call just below already sees the new unit.
        prefs.edit().putString(UserOptions.LINEAR_UNITS, units).apply();
        showMetricUnits = getShowMetricUnits();
        // Redraws the last rendered fix with the new unit, so the change shows without waiting for
        // a new location.
        updateComponents(lastLocation);
    }

    @Override
    public String getUnitsOfMeasure() {
        // Returns the raw stored string, which the fragment matches against its spinner entries.
        return prefs.getString(UserOptions.LINEAR_UNITS, UserOptions.LINEAR_UNITS_DEFAULT.valueToDisplay);
    }
}
