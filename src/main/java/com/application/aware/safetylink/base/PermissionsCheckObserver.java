/*
 * Callback contract that receives the names of permissions once they are granted.
 */
package com.application.aware.safetylink.base;

public interface PermissionsCheckObserver {
    void onPermissionsGranted(String...permissions);
}
