package com.application.aware.safetylink.tables;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * One contact of an escalation group, filled by Gson from the escalations reply and edited in
 * place by the escalations screen. A picklist contact names one of the users by userUUID; a
 * free-form one carries its own name and "<dialing code>-<number>" phone; locked and asset
 * contacts are shown but not edited.
 */
public class EscalationContact extends SugarRecord {

    /**
     * No setter, so editing name does not change displayName.
     */
    @SerializedName("displayName")
    private String displayName;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("phone")
    private String phone;

    @SerializedName("extension")
    private String extension;

    @SerializedName("userUUID")
    private String userUUID;

    /**
     * asset, locked and picklist have no setters; they are set only by Gson or from the database.
     */
    @SerializedName("asset")
    private boolean asset;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("picklist")
    private boolean picklist;

    public EscalationContact() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // The setter does not check the "<dialing code>-<number>" form.
        this.phone = phone;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    public boolean isAsset() {
        return asset;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPicklist() {
        return picklist;
    }
}
