/*
 * Holds the default platform base address, ending in a slash, for server endpoints.
 */
package com.application.aware.constructionapp.configuration;

/**
 * Contains endpoint-related server options.
 */
public class ConstructionServerOptions {

    public static final String PLATFORM_DEFAULT = "https://platform-cdn2.service.example/";

}
