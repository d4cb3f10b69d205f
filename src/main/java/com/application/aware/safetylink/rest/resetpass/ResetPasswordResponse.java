package com.application.aware.safetylink.rest.resetpass;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Password reset reply. Refusals come with a non-2xx status, and their body has this same shape,
 * so the error text is read from the payload.
 */
public class ResetPasswordResponse extends BaseResponse<ResetPasswordResponse.Payload> {

    public static class Payload implements BasePayload {
        @SerializedName("error")
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
