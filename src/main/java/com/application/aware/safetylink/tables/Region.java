/*
 * Stores region entries with a long name, a short name, alternative names and the country they
 * belong to, read from the JSON keys "name", "short", "alt" and "country". Static helpers clear
 * the table, map region lists to long names, and look up regions by short name or by country
 * through Sugar ORM queries.
 */
package com.application.aware.safetylink.tables;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class Region extends SugarRecord {

    @SerializedName("name")
    private String name;

    @SerializedName("short")
    private String shortName;

    @SerializedName("alt")
    private List<String> alt;

    @SerializedName("country")
    private String country;

    public String getLongName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getAlt() {
        return alt;
    }

    public void setAlt(List<String> alt) {
        this.alt = alt;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Deletes every Region row with no filter.
     */
    public static void deleteRegions() {

        deleteAll(Region.class);
    }


    /**
     * Copies long names in input order; null names stay as null entries and an empty input gives
     * an empty list.
     */
    public static List<String> findRegionsAsLong(List<Region> regionList) {

        List<String> listOfRegionWithLongName = new ArrayList<>();

        for (Region annoyingVar : regionList) {
            listOfRegionWithLongName.add(annoyingVar.getLongName());
        }

        return listOfRegionWithLongName;
    }

    /**
     * Reads every stored Region row and maps it to its long name, in the order listAll returns.
     */
    public static List<String> findAllRegionsAsLong() {
        List<Region> regionAnnoyingList = listAll(Region.class);

        List<String> listOfRegionWithLongName = new ArrayList<>();

        for (Region annoyingVar : regionAnnoyingList) {
            listOfRegionWithLongName.add(annoyingVar.getLongName());
        }

        return listOfRegionWithLongName;
    }

    public static Region findRegionByShortName(String shortName) {
        // SHORT_NAME is the column Sugar derives from shortName; returns the first match or null.
        List<Region> regions = find(Region.class,"SHORT_NAME = ?", String.valueOf(shortName));
        return regions.isEmpty() ? null : regions.get(0);
    }

    public static List<Region> findRegionByCountryShortName(String countryShortName) {
        // Matches the country column by exact text and returns every match, an empty list rather
        // than null when none match.
        List<Region> regions = find(Region.class,"COUNTRY = ?", String.valueOf(countryShortName));
        return regions;
    }
}
