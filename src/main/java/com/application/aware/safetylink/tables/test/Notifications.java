/*
 * A record of four nullable Boolean flags that Gson fills from capitalised JSON keys (Editable,
 * Server, Monitor, Companion) and SugarRecord stores. Options.save saves it before it saves its
 * parent Options record.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Notifications extends SugarRecord {

    /**
     * A boxed Boolean, so each getter can return null when its key is missing; unboxing that null
     * into a boolean throws NullPointerException.
     */
    @SerializedName("Editable")
    private Boolean editable;

    @SerializedName("Server")
    private Boolean server;

    @SerializedName("Monitor")
    private Boolean monitor;

    @SerializedName("Companion")
    private Boolean companion;

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Boolean getServer() {
        return server;
    }

    public void setServer(Boolean server) {
        this.server = server;
    }

    public Boolean getMonitor() {
        return monitor;
    }

    public void setMonitor(Boolean monitor) {
        this.monitor = monitor;
    }

    public Boolean getCompanion() {
        return companion;
    }

    public void setCompanion(Boolean companion) {
        this.companion = companion;
    }
}
