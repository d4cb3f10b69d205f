package com.application.aware.lanneza.base;

/**
 * Implemented by screens that can ask for runtime permissions.
 */
public interface PermissionsRequester {
    void requestPermissions(String...permissions);
}
