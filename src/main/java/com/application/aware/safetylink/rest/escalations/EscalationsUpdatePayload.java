package com.application.aware.safetylink.rest.escalations;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for "escalations.update": the full list of groups, sent under the same key the get
 * reply uses.
 */
public class EscalationsUpdatePayload implements BasePayload {

    @SerializedName("emergencyContacts")
    private List<EscalationContactGroup> emergencyContacts = new ArrayList<>();

    /**
     * Copies the given groups; a null list throws.
     */
    public void addAll(List<EscalationContactGroup> groups) {
        // Appends to what is already there, so calling it twice sends the groups twice.
        emergencyContacts.addAll(groups);
    }
}
