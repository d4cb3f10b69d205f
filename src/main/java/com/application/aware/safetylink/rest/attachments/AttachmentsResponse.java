/*
 * Reply to an attachments request: the payload carries an error message and a success message as
 * strings, and either one reads back as null when the reply does not include it.
 */
package com.application.aware.safetylink.rest.attachments;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class AttachmentsResponse extends BaseResponse<AttachmentsResponse.Payload> {

    public static class Payload implements BasePayload {
        @SerializedName("error")
        private String errorMessage;

        @SerializedName("success")
        private String successMessage;

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getSuccessMessage() {
            return successMessage;
        }
    }
}
