/*
 * Stores country entries with a long and a short name, read from the JSON keys "long" and "short".
 * Static helpers turn country lists into lists of long names or look up a single country by either
 * name through Sugar ORM queries.
 */
package com.application.aware.safetylink.tables;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class Country extends SugarRecord {

    @SerializedName("long")
    private String longValue;

    @SerializedName("short")
    private String shortValue;

    public String getLongName() {
        return longValue;
    }

    public void setLongValue(String longValue) {
        this.longValue = longValue;
    }

    public String getShortName() {
        return shortValue;
    }

    public void setShortValue(String shortValue) {
        this.shortValue = shortValue;
    }

    /**
     * Clears every row of the Region table.
     */
    public static void deleteRegions() {
        deleteAll(Region.class);
    }

    /**
     * Copies long names in input order; null names stay as null entries and an empty input gives
     * an empty list.
     */
    public static List<String> findCountryCodesAsLong(List<Country> countryList) {

        List<String> listOfCountryCodesWithLongName = new ArrayList<>();

        for (Country annoyingVar : countryList) {
            listOfCountryCodesWithLongName.add(annoyingVar.getLongName());
        }

        return listOfCountryCodesWithLongName;
    }

    /**
     * Reads every stored Country row and maps it to its long name, in the order listAll returns.
     */
    public static List<String> findAllCountryCodesAsLong() {
        List<Country> regionAnnoyingList = listAll(Country.class);

        List<String> listOfRegionWithLongName = new ArrayList<>();

        for (Country annoyingVar : regionAnnoyingList) {
            listOfRegionWithLongName.add(annoyingVar.getLongName());
        }

        return listOfRegionWithLongName;
    }

    public static Country findCountryByShortName(String shortName) {
        // SHORT_VALUE is the column Sugar derives from shortValue; the first match is returned, or
        // null when none matches.
        List<Country> countries = Country.find(Country.class, "SHORT_VALUE = ?", String.valueOf(shortName));
        return countries.isEmpty() ? null : countries.get(0);
    }

    public static Country findCountryByLongName(String longName) {
        // Same lookup on the LONG_VALUE column, which comes from the longValue field.
        List<Country> countries = Country.find(Country.class, "LONG_VALUE = ?", String.valueOf(longName));
        return countries.isEmpty() ? null : countries.get(0);
    }
}
