package com.application.aware.safetylink.rest.escalations;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.application.aware.safetylink.tables.User;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Escalations reply: the contact groups and the users a picklist contact may be chosen from.
 */
public class EscalationsGetResponse extends BaseResponse<EscalationsGetResponse.EscalationsGetResponsePayload> {

    /**
     * A reply without an "error" key reads as false.
     */
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    /**
     * Both lists start empty and are never replaced by the screens, which clear and refill them in
     * place; keys absent from the JSON leave them empty.
     */
    public static class EscalationsGetResponsePayload implements BasePayload {
        @SerializedName("emergencyContacts")
        private List<EscalationContactGroup> emergencyContacts = new ArrayList<>();

        /**
         * An explicit JSON null replaces the starting list with null, despite the initializer.
         */
        @SerializedName("users")
        private List<User> users = new ArrayList<>();

        /**
         * Text of the failure, kept apart from the top-level boolean that uses the same key.
         */
        @SerializedName("error")
        private String error;

        public List<EscalationContactGroup> getEmergencyContacts() {
            return emergencyContacts;
        }

        public List<User> getUsers() {
            return users;
        }

        public String getError() {
            return error;
        }
    }
}
