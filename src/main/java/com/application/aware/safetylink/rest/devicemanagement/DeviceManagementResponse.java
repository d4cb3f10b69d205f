package com.application.aware.safetylink.rest.devicemanagement;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Device registration reply; a top-level error flag, with the error text in the payload.
 */
public class DeviceManagementResponse extends BaseResponse<DeviceManagementResponse.Payload> {

    @SerializedName("error")
    private boolean error;

    /**
     * Named getError rather than isError. The payload's getError returns the text instead.
     */
    public boolean getError() {
        return error;
    }

    public static class Payload implements BasePayload {
        @SerializedName("error")
        private String error;

        public String getError() {
            return error;
        }
    }
}
