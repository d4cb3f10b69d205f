/*
 * Gson data holder for one entry of the neighbors response: asset identity, status, contact
 * details, last reported location and location notes.
 */
package com.application.aware.constructionapp.rest.neighbors;

public class Neighbor {

    /**
     * The fields are package-private and have no annotations, so Gson fills them by matching field
     * names to JSON keys; renaming a field stops that value from being parsed.
     */
    String assetUUID;
    String assetName;
    Status status;
    ContactInfo contactInfo;
    Location location;
    String locationNotes;

    public static class Status {
        String displayName;
        /**
         * UTC times are kept as the strings received; nothing here parses them.
         */
        String changedUTC;
        String checkInUTC;
    }

    public static class ContactInfo {
        int id;
        String title;
        String name;
        int phoneTypeId;
        String phoneNumber;
        String phoneExtension;
        String email;
    }

    public static class Location {
        long locationId;
        String timeHappenedUTC;
        String timeReceivedUTC;
        String locationUTC;
        int quality;
        int confidence;
        String legalDesc;
        double latitude;
        double longitude;
        int hrms;
        int vrms;
        int altitude;
        int heading;
        int speed;
        boolean autoReport;

        /**
         * Only latitude and longitude have getters; the other location fields can be read only
         * from within this package.
         */
        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public Location getLocation() {
        return location;
    }
}
