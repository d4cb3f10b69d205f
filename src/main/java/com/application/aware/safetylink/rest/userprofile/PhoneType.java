package com.application.aware.safetylink.rest.userprofile;

import android.text.TextUtils;

/**
 * Kinds of phone number the platform knows, sent as their ids.
 */
public enum PhoneType {
    WORK(1),
    MOBILE(2),
    HOME(3);

    private final int id;

    PhoneType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * A number entered on the device is taken for its mobile number; no number has no type.
     */
    public static Integer getDefaultPhoneType(String phoneNumber) {
        // Whitespace-only text counts as a number here, because TextUtils.isEmpty checks only for
        // null and zero length.
        return TextUtils.isEmpty(phoneNumber) ? null : MOBILE.getId();
    }
}
