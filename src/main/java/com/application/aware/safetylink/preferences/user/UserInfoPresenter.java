/*
 * Declares the user-info presenter: a cached profile, loading that profile from local storage,
 * validating name and phone, and sending changed details to the server.
 */
package com.application.aware.safetylink.preferences.user;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.tables.Profile;

public interface UserInfoPresenter extends
        BasePresenter<UserInfoView> {

    Profile getProfile();

    void setProfile(Profile profile);

    void updateUserIfNeeded(String userLogin);

    void fetchLocalProfile(String userLogin);

    boolean validate(String fullName, String phoneNumber);
}
