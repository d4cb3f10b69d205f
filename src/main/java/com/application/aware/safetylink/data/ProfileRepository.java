/*
 * Declares profile and region data operations: fetching regions and countries and the user
 * profile, either queued or as blocking raw responses, saving a regions payload, updating the
 * profile, and fetching it with login details. Each queued operation has its own listener
 * interface whose success call matches what it returns, and failures carry a message string.
 * fetchUserProfile is the exception: it reports through LoginListener, whose failures use a
 * numeric code.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.userprofile.RegionsGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.tables.Profile;

import java.io.IOException;

import retrofit2.Response;

public interface ProfileRepository {

    interface ProfileGetListener{
        void onSuccess(UserProfile profile);

        void onFailure(String error);
    }

    interface RegionsAndCountriesGetListener{
        void onSuccess(RegionsGetResponse.RegionsGetPayload regions);

        void onFailure(String error);
    }

    interface ProfileUpdateListener{
        void onSuccess();

        void onFailure(String error);
    }


    void getRegionsAndCountries(RegionsAndCountriesGetListener listener) throws InstantiationException;

    /**
     * Takes the same payload type that RegionsAndCountriesGetListener.onSuccess delivers, so a
     * fetched result can be passed straight in.
     */
    void saveRegionsAndCountriesResponse(RegionsGetResponse.RegionsGetPayload payload);

    Response<UserProfileGetResponse> getUserProfile() throws InstantiationException, IOException;

    Response<RegionsGetResponse> getRegionsAndCountries() throws InstantiationException, IOException;

    void getUserProfile(ProfileGetListener listener) throws InstantiationException;

    /**
     * Two update overloads: one takes a stored Profile with the login and password, and the other
     * passes each field separately along with the current password, map setting and time zone.
     */
    void updateUserProfile(ProfileUpdateListener listener, String userLogin,
                           String password, Profile localUserProfile)
            throws InstantiationException;

    void updateUserProfile(ProfileUpdateListener listener, String fName, String lName,
                           String userEmail, String userPhone, String userAdrStreet,
                           String userAdrCity, String userAdrState, String userAdrZip,
                           String userCountry, String userRegion, String userPic,
                           String currentPassword, boolean isGoogleMapsEnabled,
                           String timeZone) throws InstantiationException;


    /**
     * Takes credentials and basic user details and reports through LoginListener rather than a
     * profile listener, so failures arrive as error codes.
     */
    void fetchUserProfile(LoginListener listener, String userLogin, String password,
                          String firstName, String lastName,
                          String email, String phone, String policyID,
                          boolean isGoogleMapsEnabled)
            throws InstantiationException;

    boolean isLoadRegionsAndCountries();

    Profile getLocalProfile(final String userLogin);
}
