/*
 * Holds four lists of comment strings, keyed on, assist, hazard and emergency. Each setter returns
 * this for chaining and stores the given list itself rather than a copy. Later changes to that
 * list, or to a list returned by a getter, therefore show up in the payload.
 */
package com.application.aware.safetylink.rest.comments;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsPayload implements BasePayload {
    /**
     * The fields are package-private, so classes in this package can read or assign them without
     * going through the accessors.
     */
    @SerializedName("on")
    List<String> on;

    @SerializedName("assist")
    List<String> assist;

    @SerializedName("hazard")
    List<String> hazard;

    @SerializedName("emergency")
    List<String> emergency;

    public List<String> getOn() {
        return on;
    }

    public CommentsPayload setOn(List<String> on) {
        this.on = on;
        return this;
    }

    public List<String> getAssist() {
        return assist;
    }

    public CommentsPayload setAssist(List<String> assist) {
        this.assist = assist;
        return this;
    }

    public List<String> getHazard() {
        return hazard;
    }

    public CommentsPayload setHazard(List<String> hazard) {
        this.hazard = hazard;
        return this;
    }

    public List<String> getEmergency() {
        return emergency;
    }

    public CommentsPayload setEmergency(List<String> emergency) {
        this.emergency = emergency;
        return this;
    }
}
