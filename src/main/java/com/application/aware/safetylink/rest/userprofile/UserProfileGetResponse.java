/*
 * Reply to a profile request as Gson reads it: a top-level error flag, and a payload holding the
 * profile with its attributes, or an error text.
 */
package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * "user.profile.get" reply: the profile and its attributes, or an error text.
 */
public class UserProfileGetResponse extends BaseResponse<UserProfileGetResponse.UserProfileGetResponsePayload> {

    /**
     * Defaults to false when the reply leaves the key out.
     */
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    public static class UserProfileGetResponsePayload implements BasePayload {
        /**
         * Null when the reply has no "profile" key.
         */
        @SerializedName("profile")
        private UserProfile profile;

        /**
         * Null for a user the platform keeps no attributes for.
         */
        @SerializedName("attributes")
        private Attributes attributes;

        @SerializedName("error")
        private String error;

        public UserProfile getProfile() {
            return profile;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        /**
         * Null unless the reply carries an error text.
         */
        public String getError() {
            return error;
        }
    }
}
