package com.application.aware.safetylink.rest.escalations;

import com.application.aware.safetylink.tables.EscalationContact;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One escalation level with its contacts. The server's id travels back unchanged on update, so
 * the edited group replaces the one it came from.
 */
public class EscalationContactGroup {

    /**
     * A primitive long, so a group without the key reads as 0.
     */
    @SerializedName("escalationId")
    private long escalationId;

    @SerializedName("escalationTitle")
    private String escalationTitle;

    /**
     * Starts empty, so a group sent without contacts still gives a list to iterate.
     */
    @SerializedName("emergencyContacts")
    private List<EscalationContact> emergencyContacts = new ArrayList<>();

    public String getEscalationTitle() {
        return escalationTitle;
    }

    /**
     * An explicit "emergencyContacts": null in the JSON replaces the starting empty list, so this
     * can still return null.
     */
    public List<EscalationContact> getEmergencyContacts() {
        return emergencyContacts;
    }
}
