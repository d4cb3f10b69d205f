/*
 * Reply to an escalations update as Gson reads it: the top-level error flag says whether the
 * update failed, and the payload's error text says why.
 */
package com.application.aware.safetylink.rest.escalations;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Escalations update reply; an error flag, with the error text in the payload.
 */
public class EscalationsUpdateResponse extends BaseResponse<EscalationsUpdateResponse.Payload> {

    /**
     * A primitive, so a reply without the key reads as false.
     */
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    public static class Payload implements BasePayload {
        @SerializedName("error")
        private String error;

        /**
         * Null when the payload carries no error key.
         */
        public String getError() {
            return error;
        }
    }
}
