package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for "user.profile.update". Null attributes are left out of the JSON, and the
 * server then keeps the ones it has.
 */
public class UserProfileUpdatePayload implements BasePayload {

    /**
     * Uses the same keys as the get reply's payload, so a fetched profile and its attributes can
     * be sent back as they are.
     */
    @SerializedName("profile")
    private UserProfile profile;

    @SerializedName("attributes")
    private Attributes attributes;

    public UserProfileUpdatePayload(UserProfile profile, Attributes attributes) {
        this.profile = profile;
        this.attributes = attributes;
    }
}
