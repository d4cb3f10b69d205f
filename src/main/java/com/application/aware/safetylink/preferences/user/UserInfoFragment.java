/*
 * Shows the user's profile page in a web view and, once the page finishes loading, copies the
 * user's profile from the server into the stored local profile before leaving the screen. onCreate
 * injects dependencies and then builds the page address from the "platform" preference and the
 * profile URI in the user's configuration; the web view base reads that address back through
 * getUrl. When onPageComplete fires, the profile request is started, and its listener saves the
 * data and presses back, except when no local profile exists.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This fragment will show html information screen.
 */

public class UserInfoFragment extends BaseWebViewFragment {

    private static final String TAG = UserInfoFragment.class.getSimpleName();

    private String url;

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;
    @Inject
    ConfigurationRepository configRepo;
    @Inject
    ProfileRepository mProfileRepository;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        final String userLogin = mSharedPreferences.getString(UserOptions.USER_LOGIN,
                "");
        final Configuration config = configRepo.getUserConfig(userLogin);

        if (config != null && config.getCommunication() != null) {
            String uri = config.getCommunication().getProfileURI();
            // Example: a profile URI "/user/profile" becomes "user/profile". The isEmpty check
            // keeps charAt from throwing on an empty string.
            if(uri != null && !uri.isEmpty() && uri.charAt(0) == '/'){
                // cut the leading '/' symbol
                uri = uri.substring(1, uri.length());
            }
            // The two parts are concatenated with no separator added, so any slash between them
            // has to come from the "platform" value.
            url = mSharedPreferences.getString("platform", "") + uri;
        } else {
            // With no configuration the page address stays empty and the error is only logged; the
            // fragment still opens.
            url = "";
            Log.e(TAG, "there is no configuration file for user = " + userLogin);
        }

    }


    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);
        // DOM storage and database access are turned on after the base settings so that scripts on
        // this page can keep data in the web view.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    }


    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void onPageComplete() {
        super.onPageComplete();
        try {
            // The listener below receives the result. If the request cannot be created, the error
            // is only printed and the screen stays open.
            mProfileRepository.getUserProfile(mListener);
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

    private ProfileRepository.ProfileGetListener mListener = new ProfileRepository
            .ProfileGetListener() {
        @Override
        public void onSuccess(final UserProfile payload) {
            final Profile profile = mProfileRepository.getLocalProfile(mSharedPreferences
                    .getString(UserOptions.USER_LOGIN, ""));

            // With no stored profile for the login nothing is saved, and this is the only path
            // that leaves the screen open.
            if (profile == null) {
                return;
            }
            profile.setFullName(payload.getName());
            profile.setTitle(payload.getTitle());
            profile.setPhone(payload.getPhoneNumber());
            profile.setPhoneExtension(payload.getPhoneExtension());
            profile.setCommentsInfo(payload.getCommentsInfo());
            // Address fields are overwritten only when the response carries address info;
            // otherwise the stored address is kept.
            if (payload.getAddressInfo() != null) {
                profile.setAddress(payload.getAddressInfo().getAddress());
                profile.setAddressTwo(payload.getAddressInfo().getAddressTwo());
                profile.setCity(payload.getAddressInfo().getCity());
                profile.setCountry(payload.getAddressInfo().getCountry());
                profile.setRegion(payload.getAddressInfo().getRegion());
                profile.setPostalCode(payload.getAddressInfo().getPostalCode());
            }

            profile.save();

            // The callback can arrive after the fragment has left its activity, so the back press
            // is skipped when there is no activity.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }

        @Override
        public void onFailure(final String message) {
            // A failure is logged and the screen is closed, the same as on success.
            Log.e(TAG, message);
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    };
}
