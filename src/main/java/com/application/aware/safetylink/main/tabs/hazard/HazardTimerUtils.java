/*
 * Builds the list of hazard duration labels from a stored maximum and turns a label back into its
 * number.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import android.content.SharedPreferences;

import com.application.aware.safetylink.configuration.UserOptions;

import java.util.LinkedList;
import java.util.List;

public class HazardTimerUtils {
    public static final int HAZARD_MIN_VALUE = 10;
    public static final int HAZARD_TIME_STEP = 5;
    public static final String MINUTE_POSTFIX = " min";

    /**
     * Produces labels from HAZARD_MIN_VALUE up to the maximum in steps of HAZARD_TIME_STEP. For a
     * maximum of 60 that gives "10 min", "15 min" … "60 min", eleven items. A maximum below 10
     * gives an empty list.
     */
    public static List<String> generateHazardTimeItems(SharedPreferences sharedPref) {
        int maxDuration = getMaxHazardMinutes(sharedPref);
        List<String> items = new LinkedList<>();
        for (int time = HAZARD_MIN_VALUE; time <= maxDuration; time += HAZARD_TIME_STEP) {
            items.add(time + HazardTimerUtils.MINUTE_POSTFIX);
        }
        return items;
    }

    public static int getMaxHazardMinutes(SharedPreferences sharedPref) {
        // Starts from the default entry's value times 60. It replaces that only when the stored
        // string, which itself defaults to the default's display text, matches an enum entry
        // through getByValue.
        int maxDuration = UserOptions.HAZARD_MAXIMUM_DEFAULT.value * 60;
        String savedValue = sharedPref.getString(UserOptions.HAZARD_MAXIMUM, UserOptions.HAZARD_MAXIMUM_DEFAULT.valueToDisplay);
        UserOptions.HAZARD_MAXIMUM_ENUM hazardMax = UserOptions.HAZARD_MAXIMUM_ENUM.getByValue(savedValue);
        if (hazardMax != null) {
            maxDuration = hazardMax.value * 60;
        }
        return maxDuration;
    }

    public static String getValueFromHazardTime(String item) {
        // Removes every run of non-digits, so "25 min" becomes "25"; text with no digits becomes
        // an empty string.
        return item.replaceAll("\\D+","");
    }
}
