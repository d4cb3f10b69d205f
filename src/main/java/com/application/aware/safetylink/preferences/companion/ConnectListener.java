/*
 * Callback that requests a connection to the device named by the given string.
 */
package com.application.aware.safetylink.preferences.companion;

public interface ConnectListener {

  void connect(String device);
}
