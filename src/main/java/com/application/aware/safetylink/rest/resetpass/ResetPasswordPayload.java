package com.application.aware.safetylink.rest.resetpass;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for "user.password.reset": the account's email and the client platform, which the
 * server uses to build the reset link it mails.
 */
public class ResetPasswordPayload implements BasePayload {

    @SerializedName("email")
    private String email;

    @SerializedName("deviceType")
    private String deviceType;

    /**
     * Both values are sent as given. Nothing here checks them or limits deviceType to known names.
     */
    public ResetPasswordPayload(String email, String deviceType) {
        this.email = email;
        this.deviceType = deviceType;
    }
}
