package com.application.aware.constructionapp;

/**
 * Build constants generated for this application.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    /**
     * The product flavor this app was built for.
     */
    public static final String FLAVOR = "onsiteaware";

    /**
     * The build type name.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The package name of the application.
     */
    public static final String APPLICATION_ID = "com.application.aware.constructionapp";

    /**
     * Version code.
     */
    public static final int VERSION_CODE = 9;

    /**
     * Version name.
     */
    public static final String VERSION_NAME = "1.2";
}
