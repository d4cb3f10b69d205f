/*
 * Holds a user's configuration as one Sugar ORM row that refers to five nested sections
 * (communication, monitor, location, options, contact info) plus license and user version strings.
 * Gson names map the server JSON keys onto these fields. save writes every non-null section before
 * the row itself, and getByUserLogin loads the row back by the USER_LOGIN column that Sugar
 * derives from userLogin.
 */
package com.application.aware.safetylink.tables;

import com.application.aware.safetylink.tables.test.Communication;
import com.application.aware.safetylink.tables.test.ContactInfo;
import com.application.aware.safetylink.tables.test.Location;
import com.application.aware.safetylink.tables.test.Monitor;
import com.application.aware.safetylink.tables.test.Options;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.util.List;

public class Configuration extends SugarRecord {

    /**
     * Unique constraint, so at most one configuration row exists per login.
     */
    @Unique
    private String userLogin;

    /**
     * Fields
     */
    @SerializedName("communication")
    private Communication communication;

    @SerializedName("monitor")
    private Monitor monitor;

    @SerializedName("location")
    private Location location;

    @SerializedName("options")
    private Options options;

    @SerializedName("contactInfo")
    private ContactInfo contactInfo;

    @SerializedName("licenseVersion")
    private String licenseVersion;

    @SerializedName("userVersion")
    private String userVersion;

    public Configuration(){

    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public Communication getCommunication() {
        return communication;
    }

    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public void setMonitor(Monitor monitor) {
        this.monitor = monitor;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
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

    @Override
    public long save() {
        // Each section is saved only when present and before super.save, so the sections are
        // written before this row is; a null section is skipped and stays null on this record.
        if (communication != null) communication.save();
        if (location != null) location.save();
        if (monitor != null) monitor.save();
        if (options != null) options.save();
        if (contactInfo != null) contactInfo.save();
        // Returns the id that SugarRecord.save gives for this row, after all sections have been
        // written.
        return super.save();
    }

    public static Configuration getByUserLogin(String userLogin) {
        // Returns the first match or null; a null login becomes the text "null" through
        // String.valueOf and is searched for literally.
        List<Configuration> configs = find(Configuration.class,"USER_LOGIN = ?", String.valueOf(userLogin));
        return configs.isEmpty() ? null : configs.get(0);
    }
}
