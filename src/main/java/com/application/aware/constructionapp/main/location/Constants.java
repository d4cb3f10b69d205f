/*
 * Holds result codes and string keys for the location code, with several keys built by appending a
 * suffix to the package name.
 */
package com.application.aware.constructionapp.main.location;

public class Constants {

    /**
     * Callers should compare a result against these two codes, since no other result value is
     * defined here.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    public static final String PACKAGE_NAME = "com.application.aware.constructionapp";
    public static final String ADDRESS = "address";
    public static final String NEIGHBORS = "address";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    public static final String RESULT_DATA_KEY = PACKAGE_NAME +
            ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
            ".LOCATION_DATA_EXTRA";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
}
