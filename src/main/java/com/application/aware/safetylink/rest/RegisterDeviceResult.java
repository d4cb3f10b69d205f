/*
 * Holds the parsed reply to a device registration. Simple XML fills the annotated fields from a
 * RegisterDeviceResult element, and the caller attaches the encrypted password through its setter.
 */
package com.application.aware.safetylink.rest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="RegisterDeviceResult")
public class RegisterDeviceResult {

    /**
     * Has no annotation, so XML parsing leaves it null; its value comes only from
     * setEncryptedPassword.
     */
    private String encryptedPassword;

    /**
     * Required: a reply without a Result element fails to parse, while the other three may be
     * absent and stay null.
     */
    @Element(name = "Result")
    private String result;

    @Element(name = "UserName", required = false)
    private String userName;

    @Element(name = "EMail", required = false)
    private String eMail;

    @Element(name = "LicExpire", required = false)
    private String licExpire;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUserName() {
        return userName;
    }

    public String geteMail() {
        return eMail;
    }

    public String getLicExpire() {
        return licExpire;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }
}
