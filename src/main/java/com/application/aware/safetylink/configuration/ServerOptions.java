/*
 * Preference key and default address for the server platform.
 */
package com.application.aware.safetylink.configuration;

public class ServerOptions {
  public static final String PLATFORM_KEY = "platform";
  public static final String PLATFORM_DEFAULT = "https://server.example/";
}
