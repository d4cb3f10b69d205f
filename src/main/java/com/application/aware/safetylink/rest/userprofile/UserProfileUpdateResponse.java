package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * "user.profile.update" reply; on error the payload's text is read directly from its field.
 */
public class UserProfileUpdateResponse extends BaseResponse<UserProfileUpdateResponse.Payload> {

    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    public static class Payload implements BasePayload {
        /**
         * A public field with no getter. Callers read it directly, so renaming it breaks them but
         * leaves the JSON key unchanged.
         */
        @SerializedName("error")
        public String error;
    }
}
