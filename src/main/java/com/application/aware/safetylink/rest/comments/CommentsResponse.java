/*
 * Reply to a comments request: a top-level error flag and a payload holding a success message.
 */
package com.application.aware.safetylink.rest.comments;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CommentsResponse extends BaseResponse<CommentsResponse.CommentsPayload> {
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    /**
     * Shares its simple name with the request class in this package, so code outside this file
     * must name it CommentsResponse.CommentsPayload.
     */
    public static class CommentsPayload implements BasePayload {
        @SerializedName("success")
        String success;

        public String getSuccess() {
            return success;
        }
    }
}
