/*
 * A top-level record that Gson fills from one JSON document: two version strings plus the
 * Communication, Location, Monitor, Options and ContactInfo records, each under its own key. This
 * class does not override save, so SugarRecord.save stores this record alone and does not save any
 * of the five nested records. Each nested record is stored only when its own save is called, and
 * ContactInfo and Options then save their own children first.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Example extends SugarRecord{

    /**
     * Kept as strings, so version values are stored exactly as received, with no parsing or
     * comparison here.
     */
    @SerializedName("licenseVersion")
    private String licenseVersion;

    @SerializedName("userVersion")
    private String userVersion;

    @SerializedName("communication")
    private Communication communication;

    @SerializedName("location")
    private Location location;

    @SerializedName("monitor")
    private Monitor monitor;

    @SerializedName("options")
    private Options options;

    @SerializedName("contactInfo")
    private ContactInfo contactInfo;

    public Communication getCommunication() {
        return communication;
    }

    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public void setMonitor(Monitor monitor) {
        this.monitor = monitor;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getLicenseVersion() {
        return licenseVersion;
    }

    public void setLicenseVersion(String licenseVersion) {
        this.licenseVersion = licenseVersion;
    }

    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }
}
