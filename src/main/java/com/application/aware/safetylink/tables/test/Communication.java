/*
 * A Gson-mapped record of server, port, timing and URL settings that Sugar ORM stores through the
 * save it inherits unchanged from SugarRecord. Gson fills each private field from the JSON key
 * named in its @SerializedName annotation. The accessors only read and write these fields, with no
 * checks or conversion. The static constants at the end sit beside the fields, but no code in this
 * class ties the two together.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Communication extends SugarRecord{

    @SerializedName("serverDescription")
    private String serverDescription;

    /**
     * Integer rather than int, so this and the other numeric fields stay null when the JSON lacks
     * the key; unboxing a null getter result into an int throws NullPointerException.
     */
    @SerializedName("serverPort")
    private Integer serverPort;

    @SerializedName("serverURI")
    private String serverURI;

    @SerializedName("messageRetry")
    private Integer messageRetry;

    @SerializedName("keepAliveSec")
    private Integer keepAliveSec;

    @SerializedName("roundTripSec")
    private Integer roundTripSec;

    @SerializedName("tlsCommonName")
    private String tlsCommonName;

    @SerializedName("helpURL")
    private String helpURL;

    @SerializedName("journeyURL")
    private String journeyURL;

    @SerializedName("escalationURI")
    private String escalationURI;

    @SerializedName("profileURI")
    private String profileURI;

    @SerializedName("signOnURL")
    private String signOnURL;

    @SerializedName("signOffURL")
    private String signOffURL;

    public String getProfileURI() {
        return profileURI;
    }

    public void setProfileURI(String profileURI) {
        this.profileURI = profileURI;
    }

    public String getSignOnURL() {
        return signOnURL;
    }

    public void setSignOnURL(String signOnURL) {
        this.signOnURL = signOnURL;
    }

    public String getSignOffURL() {
        return signOffURL;
    }

    public void setSignOffURL(String signOffURL) {
        this.signOffURL = signOffURL;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    public void setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
    }

    public String getServerURI() {
        return serverURI;
    }

    public void setServerURI(String serverURI) {
        this.serverURI = serverURI;
    }

    public Integer getServerPort() {
        return serverPort;
    }

    public void setServerPort(Integer serverPort) {
        this.serverPort = serverPort;
    }

    public Integer getMessageRetry() {
        return messageRetry;
    }

    public void setMessageRetry(Integer messageRetry) {
        this.messageRetry = messageRetry;
    }

    public Integer getKeepAliveSec() {
        return keepAliveSec;
    }

    public void setKeepAliveSec(Integer keepAliveSec) {
        this.keepAliveSec = keepAliveSec;
    }

    public Integer getRoundTripSec() {
        return roundTripSec;
    }

    public void setRoundTripSec(Integer roundTripSec) {
        this.roundTripSec = roundTripSec;
    }

    public String getTlsCommonName() {
        return tlsCommonName;
    }

    public void setTlsCommonName(String tlsCommonName) {
        this.tlsCommonName = tlsCommonName;
    }

    public String getHelpURL() {
        return helpURL;
    }

    public void setHelpURL(String helpURL) {
        this.helpURL = helpURL;
    }

    public String getJourneyURL() {
        return journeyURL;
    }

    public void setJourneyURL(String journeyURL) {
        this.journeyURL = journeyURL;
    }

    public String getEscalationURI() {
        return escalationURI;
    }

    public void setEscalationURI(String escalationURI) {
        this.escalationURI = escalationURI;
    }

    /**
     * Gson skips static fields by default, so these constants are never read from or written to
     * JSON, and nothing in this class compares them with serverPort, keepAliveSec or messageRetry;
     * changing one side does not change the other.
     */
    public static final int CONNECTION_TIMEOUT = 20000;
    public static final int KEEPALIVE_INTERVAL = 90000;
    public static final int RESPONSE_TIMEOUT = 180000;
    public static final int RETRY_TO_FAIL = 3;
    /**
     * A fixed compile-time value, whereas getServerPort returns whatever the JSON or the setter
     * stored, possibly null.
     */
    public static final int SERVER_PORT = 51001;

}
