/*
 * Contract for components that start a runtime request for the given permission names.
 */
package com.application.aware.safetylink.base;

public interface PermissionsRequester {
    void requestPermissions(String...permissions);
}
