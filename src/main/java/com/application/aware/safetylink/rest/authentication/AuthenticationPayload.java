/*
 * Request body for signing in, holding user credentials, device and version identifiers, a
 * realtime flag and a nested description of the calling client. An instance is either built empty
 * and filled through setters, or built with the five-argument constructor. That constructor leaves
 * callSign null, realtime false and apiClient null until their setters are called. Only callSign
 * carries a key annotation, so it is sent under the lowercase name callsign.
 */
package com.application.aware.safetylink.rest.authentication;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

public class AuthenticationPayload implements BasePayload {
    private String email;
    private String password;

    @SerializedName("callsign")
    private String callSign;
    private String deviceIdentifier;
    private String licenseVersion;
    private String userVersion;
    /**
     * A primitive, so it defaults to false and can never be absent; a payload that never had
     * setRealtime called reports false.
     */
    private boolean realtime;
    /**
     * Optional nested client description; it stays null unless setApiClient is called.
     */
    private ApiClient apiClient;

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public AuthenticationPayload() {

    }

    public AuthenticationPayload(String email, String password, String deviceIdentifier, String licenseVersion, String userVersion) {
        this.email = email;
        this.password = password;
        this.deviceIdentifier = deviceIdentifier;
        this.licenseVersion = licenseVersion;
        this.userVersion = userVersion;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getLicenseVersion() {
        return licenseVersion;
    }

    public void setLicenseVersion(String licenseVersion) {
        this.licenseVersion = licenseVersion;
    }

    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    /**
     * Describes the client application. The name and version setters return this so they can be
     * chained, but setPlatformVersion returns void and has to be called on its own.
     */
    public static class ApiClient {
        private String name;
        private String version;
        /**
         * The same for every instance and has no setter, so each serialized client reports its
         * platform as Android.
         */
        private final String platform = "Android";
        private String platformVersion;

        public ApiClient() {
        }

        /**
         * Platform is not a parameter because the field is fixed; the other three values are
         * stored as passed.
         */
        public ApiClient(String name, String version, String platformVersion) {
            this.name = name;
            this.version = version;
            this.platformVersion = platformVersion;
        }

        public String getName() {
            return name;
        }

        public ApiClient setName(String name) {
            this.name = name;
            return this;
        }

        public String getVersion() {
            return version;
        }

        public ApiClient setVersion(String version) {
            this.version = version;
            return this;
        }

        public String getPlatformVersion() {
            return platformVersion;
        }

        public void setPlatformVersion(String platformVersion) {
            this.platformVersion = platformVersion;
        }

        public String getPlatform() {
            return platform;
        }
    }
}
