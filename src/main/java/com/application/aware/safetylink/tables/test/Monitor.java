/*
 * A record of warning strings, two phone-number strings and a default shift length. Gson fills it
 * from the keys named on each field, and SugarRecord stores it. The accessors pass values through
 * unchanged.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Monitor extends SugarRecord{

    @SerializedName("checkInWarn")
    private String checkInWarn;

    @SerializedName("hazardWarn")
    private String hazardWarn;

    @SerializedName("signOffWarn")
    private String signOffWarn;

    /**
     * A primitive double, unlike the boxed fields elsewhere, so a missing JSON key leaves 0.0
     * rather than null, and getDefaultShiftHours cannot tell an absent value from zero. A
     * fractional value such as 8.5 is kept with its fraction.
     */
    @SerializedName("defaultShiftHours")
    private double defaultShiftHours;

    @SerializedName("monitorCenterPhoneNumber")
    private String monitorCenterPhoneNumber;

    /**
     * Stored as text, so spaces, dashes or a leading plus sign are kept exactly as received.
     */
    @SerializedName("emergencyPhoneNumber")
    private String emergencyPhoneNumber;

    public String getCheckInWarn() {
        return checkInWarn;
    }

    public void setCheckInWarn(String checkInWarn) {
        this.checkInWarn = checkInWarn;
    }

    public String getHazardWarn() {
        return hazardWarn;
    }

    public void setHazardWarn(String hazardWarn) {
        this.hazardWarn = hazardWarn;
    }

    public String getSignOffWarn() {
        return signOffWarn;
    }

    public void setSignOffWarn(String signOffWarn) {
        this.signOffWarn = signOffWarn;
    }

    public double getDefaultShiftHours() {
        return defaultShiftHours;
    }

    public void setDefaultShiftHours(double defaultShiftHours) {
        this.defaultShiftHours = defaultShiftHours;
    }

    public String getMonitorCenterPhoneNumber() {
        return monitorCenterPhoneNumber;
    }

    public void setMonitorCenterPhoneNumber(String monitorCenterPhoneNumber) {
        this.monitorCenterPhoneNumber = monitorCenterPhoneNumber;
    }

    public String getEmergencyPhoneNumber() {
        return emergencyPhoneNumber;
    }

    public void setEmergencyPhoneNumber(String emergencyPhoneNumber) {
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }
}
