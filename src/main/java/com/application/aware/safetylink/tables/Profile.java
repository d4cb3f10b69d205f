/*
 * Stores a user's profile details as one Sugar ORM row, with Gson names mapping the server JSON
 * onto the fields. save also writes two side records: a Comments row built from the comments
 * payload, and a ProfileAttributes row holding four transient values. getByUserLogin loads the
 * profile and attaches the stored attributes, so the two records are linked only by the shared
 * login. Call setUserLogin before save, because both side records copy this login when they are
 * created.
 */
package com.application.aware.safetylink.tables;

import com.application.aware.safetylink.rest.comments.CommentsPayload;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Unique;

import java.util.List;

public class Profile extends SugarRecord {

    /**
     * Unique constraint, so at most one profile row exists per login.
     */
    @Unique
    private String userLogin;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String fullName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phoneExtension")
    private String phoneExtension;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("region")
    private String region;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("address")
    private String address;

    @SerializedName(value ="addressTwo")
    private String addressTwo;

    /**
     * Ignore keeps Sugar from making a column for the payload, while Gson still fills it from
     * "comments"; save turns it into a Comments row.
     */
    @SerializedName(value ="comments")
    @Ignore
    private CommentsPayload commentsInfo;

    /**
     * Transient, so Gson skips it; it holds the Comments record last created by save.
     */
    private transient Comments comments;

    private boolean termsOfUseAccepted = false;

    private boolean isCallSignAccount = false;

    @SerializedName("trade")
    private String trade;

    /**
     * Set by getByUserLogin to the stored attributes (possibly null) or by save to the record it
     * just wrote.
     */
    private transient ProfileAttributes profileAttributes;

    @Override
    public long save() {
        // A new Comments object is built on every save that has a payload, carrying this login and
        // the joined lists; types absent from the payload stay null on that object.
        if (commentsInfo != null) {
            comments = new Comments();
            comments.setUserLogin(userLogin);
            comments.setComments(commentsInfo);
            comments.save();
        }

        // Attributes are written only when at least one of the three strings is non-null, so a
        // true neighbor flag alone is not saved. Reusing the existing row keeps one attributes
        // record per login.
        if (geographicArea != null || medicalInfo != null || medicalTraining != null) {
            profileAttributes = ProfileAttributes.getByUserLogin(userLogin);

            if (profileAttributes == null) {
                profileAttributes = new ProfileAttributes();
                profileAttributes.setUserLogin(userLogin);
            }
            // All four values overwrite the stored ones, so a null string here clears the matching
            // stored value.
            profileAttributes.setNeighborHelpingNeighbor(neighborHelpingNeighbor);
            profileAttributes.setMedicalTraining(medicalTraining);
            profileAttributes.setMedicalInfo(medicalInfo);
            profileAttributes.setGeographicArea(geographicArea);
            profileAttributes.save();
        }

        // The profile row itself is written last, after its side records.
        return super.save();
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTwo(String address) {
        this.addressTwo = address;
    }

    public CommentsPayload getCommentsInfo() {
        return commentsInfo;
    }

    public void setCommentsInfo(CommentsPayload commentsInfo) {
        this.commentsInfo = commentsInfo;
    }

    /**
     * These four are transient, so Gson skips them; they reach storage only when save copies them
     * into ProfileAttributes.
     */
    private transient boolean neighborHelpingNeighbor;
    private transient String geographicArea;
    private transient String medicalInfo;
    private transient String medicalTraining;


    public ProfileAttributes getProfileAttributes() {
        return profileAttributes;
    }

    public void setProfileAttributes(ProfileAttributes profileAttributes) {
        this.profileAttributes = profileAttributes;
    }

    public String getGeographicArea() {
        return geographicArea;
    }

    public void setGeographicArea(String geographicArea) {
        this.geographicArea = geographicArea;
    }

    public String getMedicalInfo() {
        return medicalInfo;
    }

    public void setMedicalInfo(String medicalInfo) {
        this.medicalInfo = medicalInfo;
    }

    public boolean getNeighborHelpingNeighbor() {
        return neighborHelpingNeighbor;
    }

    public void setNeighborHelpingNeighbor(boolean neighborHelpingNeighbor) {
        this.neighborHelpingNeighbor = neighborHelpingNeighbor;
    }

    public String getMedicalTraining() {
        return medicalTraining;
    }

    public void setMedicalTraining(String medicalTraining) {
        this.medicalTraining = medicalTraining;
    }

    public boolean isTermsOfUseAccepted() {
        return termsOfUseAccepted;
    }

    public void setTermsOfUseAccepted(boolean termsOfUseAccepted) {
        this.termsOfUseAccepted = termsOfUseAccepted;
    }

    /**
     * First match or null; the transient fields are not filled from the attributes here, so
     * callers read stored values through getProfileAttributes.
     */
    public static Profile getByUserLogin(String userLogin) {
        List<Profile> profiles = find(Profile.class, "USER_LOGIN = ?", String.valueOf(userLogin));
        Profile profile = profiles.isEmpty() ? null : profiles.get(0);
        if(profile != null) {
            profile.setProfileAttributes(ProfileAttributes.getByUserLogin(userLogin));
        }
        return profile;
    }

    public String getTrade() {
        return trade;
    }
    public void setTrade(String trade) {
        this.trade = trade;
    }

    public boolean isCallSignAccount() {
        return isCallSignAccount;
    }

    public void setCallSignAccount(boolean callSignAccount) {
        isCallSignAccount = callSignAccount;
    }

}
