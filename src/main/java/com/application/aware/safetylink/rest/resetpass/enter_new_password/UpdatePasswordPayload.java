package com.application.aware.safetylink.rest.resetpass.enter_new_password;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for "user.password.set": the account and the reset token from the mailed link
 * prove the request, and the password is the new one.
 */
public class UpdatePasswordPayload implements BasePayload {

    @SerializedName("email")
    private String email;

    @SerializedName("resetToken")
    private String resetToken;

    @SerializedName("password")
    private String password;

    /**
     * All three values go out as given, with no trimming or validation here.
     */
    public UpdatePasswordPayload(String email, String resetToken, String password) {
        this.email = email;
        this.resetToken = resetToken;
        this.password = password;
    }
}
