/*
 * Reply to a version check: a top-level error flag and a payload with the current version, the
 * minimum version, a notification text and an error message.
 */
package com.application.aware.safetylink.rest.configuration;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse extends BaseResponse<AppVersionResponse.Payload> {


    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    /**
     * Versions arrive as raw strings and are returned unparsed, so comparing version or minVersion
     * with the installed build is left to the caller.
     */
    public static class Payload implements BasePayload {
        @SerializedName("version")
        private String version;

        @SerializedName("minVersion")
        private String minVersion;

        @SerializedName("notificationText")
        private String notificationText;

        @SerializedName("error")
        private String error;

        public String getVersion() {
            return version;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public String getNotificationText() {
            return notificationText;
        }

        public String getError() {
            return error;
        }
    }
}
