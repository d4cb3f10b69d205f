/*
 * A record of feature switches and display choices that Gson parses, with a nested Notifications
 * record. The constructor sets defaults for four flags. Gson builds the object through this
 * no-argument constructor and then writes only the keys present, so those defaults survive for any
 * key the JSON leaves out. Every other field starts null. save stores the nested Notifications
 * first and then this record.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Options extends SugarRecord{

    /**
     * Static strings, so Gson does not read them from JSON by default; nothing in this class
     * compares editEscalations or any other field with them.
     */
    public static String EDIT_SHIFT_TIME = "AllowEditSignOffTime";
    public static String EDIT_ESCALATIONS_ALWAYS = "always";
    public static String EDIT_ESCALATIONS_OFF = "off";
    public static String EDIT_ESCALATIONS_ON = "on";

    /**
     * The fields assigned here are declared further down with no initialisers, so nothing resets
     * them after this body runs. A JSON key present for one of them replaces its default; for
     * example, "quitAfterSignOff": true turns the default false into true.
     */
    public Options() {
        show10Codes =   true;
        showTermsOfUse = true;
        quitAfterSignOff = false;
        isAllowToCloseForm = true;
    }

    @SerializedName("showTermsOfUse")
    private Boolean showTermsOfUse;

    public Boolean getShowTermsOfUse() {
        return showTermsOfUse;
    }

    public void setShowTermsOfUse(Boolean showTermsOfUse) {
        this.showTermsOfUse = showTermsOfUse;
    }

    @SerializedName("quitAfterSignOff")
    private Boolean quitAfterSignOff;

    public Boolean getQuitAfterSignOff() {
        return quitAfterSignOff;
    }

    public void setQuitAfterSignOff(Boolean quitAfterSignOff) {
        this.quitAfterSignOff = quitAfterSignOff;
    }

    @SerializedName("isAllowToCloseForm")
    private Boolean isAllowToCloseForm;

    public Boolean getAllowToCloseForm() {
        return isAllowToCloseForm;
    }

    public void setAllowToCloseForm(Boolean allowToCloseForm) {
        isAllowToCloseForm = allowToCloseForm;
    }

    @SerializedName("editEscalations")
    private String editEscalations;

    public String getEditEscalations() {
        return editEscalations;
    }

    /**
     * Stores any string as given; no check here limits it to the EDIT_ESCALATIONS values or
     * rejects null.
     */
    public void setEditEscalations(String editEscalations) {
        this.editEscalations = editEscalations;
    }

    @SerializedName("emergencyOnLockScreen")
    private Boolean emergencyOnLockScreen;

    public Boolean getEmergencyOnLockScreen() {
        return emergencyOnLockScreen;
    }

    public void setEmergencyOnLockScreen(Boolean emergencyOnLockScreen) {
        this.emergencyOnLockScreen = emergencyOnLockScreen;
    }

    /**
     * These flags have no default, so each stays null until the JSON or a setter supplies a value.
     */
    @SerializedName("emergency")
    private Boolean emergency;

    @SerializedName("assist")
    private Boolean assist;

    @SerializedName("hazard")
    private Boolean hazard;

    @SerializedName("checkin")
    private Boolean checkin;

    @SerializedName("journey")
    private Boolean journey;

    @SerializedName("autoSignOn")
    private Boolean autoSignOn;

    @SerializedName("disableSafetyTimer")
    private Boolean disableSafetyTimer;

    @SerializedName("editShiftTime")
    private Boolean editShiftTime;

    @SerializedName("show10Codes")
    private Boolean show10Codes;

    @SerializedName("slCompanion")
    private Boolean slCompanion;

    @SerializedName("notifications")
    private Notifications notifications;

    public Boolean getEmergency() {
        return emergency;
    }

    public void setEmergency(Boolean emergency) {
        this.emergency = emergency;
    }

    public Boolean getAssist() {
        return assist;
    }

    public void setAssist(Boolean assist) {
        this.assist = assist;
    }

    public Boolean getHazard() {
        return hazard;
    }

    public void setHazard(Boolean hazard) {
        this.hazard = hazard;
    }

    public Boolean getCheckin() {
        return checkin;
    }

    public void setCheckin(Boolean checkin) {
        this.checkin = checkin;
    }

    public Boolean getJourney() {
        return journey;
    }

    public void setJourney(Boolean journey) {
        this.journey = journey;
    }

    public Boolean getAutoSignOn() {
        return autoSignOn;
    }

    public void setAutoSignOn(Boolean autoSignOn) {
        this.autoSignOn = autoSignOn;
    }

    public Boolean getDisableSafetyTimer() {
        return disableSafetyTimer;
    }

    public void setDisableSafetyTimer(Boolean disableSafetyTimer) {
        this.disableSafetyTimer = disableSafetyTimer;
    }

    public Boolean getEditShiftTime() {
        return editShiftTime;
    }

    public void setEditShiftTime(Boolean editShiftTime) {
        this.editShiftTime = editShiftTime;
    }

    public Boolean getSlCompanion() {
        return slCompanion;
    }

    public void setSlCompanion(Boolean slCompanion) {
        this.slCompanion = slCompanion;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public Boolean getShow10Codes() {
        return show10Codes;
    }

    public void setShow10Codes(Boolean show10Codes) {
        this.show10Codes = show10Codes;
    }

    @Override
    public long save() {
        // Notifications goes first so it is already stored when this record is written; when it is
        // null, only this record is saved.
        if (notifications != null) notifications.save();
        // Returns only this record's id from SugarRecord.save, and discards the id from the nested
        // save.
        return super.save();
    }
}
