/*
 * Request body describing a device by identifier, type and model; all three are set only by the
 * constructor and have no accessors.
 */
package com.application.aware.safetylink.rest.devicemanagement;

import com.application.aware.safetylink.rest.base.BasePayload;

public class DeviceManagementPayload implements BasePayload {
    private String deviceIdentifier;
    private String deviceType;
    private String deviceModel;

    public DeviceManagementPayload(String deviceIdentifier, String deviceType, String deviceModel) {
        this.deviceIdentifier = deviceIdentifier;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
    }
}
