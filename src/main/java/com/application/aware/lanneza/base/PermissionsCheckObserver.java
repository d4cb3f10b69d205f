package com.application.aware.lanneza.base;

/**
 * Callback for when all requested permissions are granted.
 */
public interface PermissionsCheckObserver {
    void onPermissionsGranted(String...permissions);
}
