/*
 * Request body carrying one version string, set at construction and never changed afterward.
 */
package com.application.aware.safetylink.rest.configuration;

import com.application.aware.safetylink.rest.base.BasePayload;

public class ConfigurationPayload implements BasePayload {
    private String version;

    public ConfigurationPayload(String version) {
        this.version = version;
    }
}
