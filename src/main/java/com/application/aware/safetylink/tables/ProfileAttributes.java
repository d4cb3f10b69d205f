/*
 * Stores extra profile details for one login (geographic area, medical info and training, a
 * neighbor-helping flag) as a single Sugar ORM row. Profile.save fetches this row or creates one,
 * overwrites all four values and saves it, and Profile.getByUserLogin attaches it to the loaded
 * profile.
 */
package com.application.aware.safetylink.tables;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.util.List;

public class ProfileAttributes extends SugarRecord {

    /**
     * Unique constraint; Profile.save looks up the existing row before creating one, so each login
     * keeps a single record.
     */
    @Unique
    private String userLogin;

    private String geographicArea;

    private String medicalInfo;

    private boolean neighborHelpingNeighbor;

    private String medicalTraining;

    //Constructor
    public ProfileAttributes(){

    }

    /**
     * The login is the only link back to the owning Profile row.
     */
    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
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

    public static ProfileAttributes getByUserLogin(String userLogin) {
        // Returns the first match or null; a null login becomes the text "null" through
        // String.valueOf and is matched literally.
        List<ProfileAttributes> profileAttributes = find(ProfileAttributes.class, "USER_LOGIN = ?", String.valueOf(userLogin));
        return profileAttributes.isEmpty() ? null : profileAttributes.get(0);
    }
}
