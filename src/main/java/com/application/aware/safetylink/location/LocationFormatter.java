/*
 * Turns one field of an Android Location into display text, picking the field by
 * LocationElementTypes. Speed, altitude and accuracy are converted to imperial units when isMetric
 * is false. Latitude, longitude and fix time are formatted by Utilities. A null location gives an
 * empty string. The enum also maps stored numeric indexes back to elements.
 */
package com.application.aware.safetylink.location;

import android.content.Context;
import android.location.Location;

import com.application.aware.safetylink.common.Utilities;

import java.util.Locale;

public class LocationFormatter {
    public static final double METERS_TO_FEET = 3.280839895013;       //converting from meters to feet
    public static final double KMH_TO_MIH = 0.6213711922373;    //convert from kilometers per hour to miles per hour

    public enum LocationElementTypes {
        ENABLED(0),
        VALID(1),
        FIX_SECONDS(2),
        FIX_TIME(3),
        LATITUDE(4),
        LONGITUDE(5),
        ALTITUDE(6),
        SPEED(7),
        HEADING(8),
        ACCURACY(9),
        UNKNOWN(99);

        /**
         * Fixed number for each element, 0 to 9, with 99 for UNKNOWN.
         */
        private int Index;

        private LocationElementTypes(int value){
            Index = value;
        }

        /**
         * Linear search over all values. Any index with no match, such as 42, yields UNKNOWN.
         */
        public static LocationElementTypes getEnum(int index){
            for (LocationElementTypes element : LocationElementTypes.values()){
                if (element.Index == index)
                    return element;
            }
            return LocationElementTypes.UNKNOWN;
        }
    }

    /**
     * precision is used only for latitude and longitude, and context only for the fix time.
     * Elements with no case, such as ENABLED, VALID and UNKNOWN, return "".
     */
    public static String getLocationText(LocationElementTypes locElem, Location location, int precision, boolean isMetric, Context context){
        String value = "";
        if (location == null)
            return "";

        switch(locElem){
            case LATITUDE:
                value = Utilities.getFormattedLocation(location.getLatitude(), false, precision);
                break;
            case LONGITUDE:
                value = Utilities.getFormattedLocation(location.getLongitude(), true, precision);
                break;
            case FIX_TIME:
                value = Utilities.formatDateTime(location.getTime(), true, context);
                break;
            case SPEED:
                // multiply speed by 3600 to convert to km/h instead of m/s
                if (isMetric){
                    // Location speed is in m/s. For 10 m/s, 10 × 3600 / 1000 gives "36.0 km/hr".
                    // The imperial branch scales that by KMH_TO_MIH, giving about "22.4 mi/hr".
                    value = String.format("%.1f km/hr",((double) location.getSpeed()*3600)/1000);
                }else{
                    value = String.format("%.1f mi/hr",(((double) location.getSpeed()*3600)/1000)*KMH_TO_MIH);
                }
                break;
            case ALTITUDE:
                double dAltitude = location.getAltitude();
                if (!isMetric)
                    dAltitude *= METERS_TO_FEET;
                // Values of 10000 or more are capped for display. For example, 3500 m shown in
                // feet is about 11482.9 and becomes 9999.90. The float literal is widened to
                // double, and %.2f still prints 9999.90.
                if (dAltitude >= 10000)
                    dAltitude = 9999.9f;
                if (isMetric){
                    value = String.format(Locale.getDefault(),"%.2f m",dAltitude);
                }else{
                    value = String.format(Locale.getDefault(),"%.2f ft",dAltitude);
                }
                break;
            case HEADING:
                // The bearing is shown in degrees with one decimal and a degree sign.
                value = String.format("%.1f\u00b0",location.getBearing());
                break;
            case ACCURACY:
                float accuracy = location.getAccuracy(); //accuracy in meters
                if (!isMetric)
                    accuracy *= METERS_TO_FEET;      //convert from meters to feet
                // Same cap as altitude, but accuracy is a float and is printed with one decimal.
                if (accuracy >= 10000)
                    accuracy = 9999.9f;
                if (isMetric)
                    value = String.format("%.1f m",accuracy);
                else
                    value = String.format("%.1f ft",accuracy);
                break;
            case FIX_SECONDS:
                // The fix time as raw milliseconds since the epoch, unformatted.
                value = Long.toString(location.getTime());
                break;
            default:
                break;
        }
        return value;
    }
}
