/*
 * Declares what the user-info presenter needs from its screen: the current form values, a
 * comparison of them against a stored profile, and ways to show validation errors, the loading
 * state, messages and the next step.
 */
package com.application.aware.safetylink.preferences.user;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.tables.Profile;

public interface UserInfoView extends BaseView {
    String getFullName();

    String getTitle();

    String getPhone();

    String getExtension();

    String getCountryShort();

    String getRegionShort();

    String getAddress1();

    String getAddress2();

    String getCity();

    String getZip();

    String getMedicalInformation();

    String getGeographicArea();

    boolean getNeighborHelpingNeighbor();

    String getMedicalTraining();

    String getPhoneExtension();

    /**
     * The presenter calls the update only when this returns true; otherwise it moves straight to
     * navigateNext.
     */
    boolean isInformationChanged(Profile profile);

    void fillOfflineInformation(Profile view);

    void showNameValidationError();

    void showPhoneValidationError(int errorResId);

    void clearErrors();

    void navigateNext();

    void cancelLoading();

    void showLoading();

    void tryToDisplayToast(int messageId);

    /**
     * Decides whether validate also requires at least 10 characters after the dash in the phone
     * number.
     */
    boolean shouldApplyFilter();

}
