/*
 * Shows an auth-chain page in a web view and, once the page finishes loading, refreshes the
 * locally stored profile and moves the activity on to the next auth step. The URL arrives through
 * the arguments that newInstance builds, and onCreate reads it after dependency injection has run.
 * When the repository returns a user profile, the listener copies its name, phone, comments and
 * address onto the local Profile matched by the saved login, then saves that record.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.tables.Profile;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthChainWebViewFragment extends BaseWebViewFragment{

    private static final String TAG = AuthChainWebViewFragment.class.getSimpleName();

    private static final String url_key = "url";

    /**
     * Stores the URL under url_key so that onCreate can read it back. onCreate expects these
     * arguments, so create the fragment through this method.
     */
    public static AuthChainWebViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(url_key, url);
        AuthChainWebViewFragment authChainWebViewFragment = new AuthChainWebViewFragment();
        authChainWebViewFragment.setArguments(bundle);

        return authChainWebViewFragment;
    }

    private String url;

    @Inject AuthChainNavigationController authChainNavigationController;
    @Inject @Named("user_data") SharedPreferences mSharedPreferences;
    @Inject ProfileRepository mProfileRepository;

    private ProfileRepository.ProfileGetListener mListener = new ProfileRepository.ProfileGetListener() {
        @Override
        public void onSuccess(UserProfile userProfile) {
            // Looks up the local record by the saved login, using an empty string when no login is
            // stored. If no record matches, the server data is dropped without saving.
            Profile profile = mProfileRepository.getLocalProfile(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
            if(profile == null) {
                return;
            }

            profile.setFullName(userProfile.getName());
            profile.setPhone(userProfile.getPhoneNumber());

            profile.setCommentsInfo(userProfile.getCommentsInfo());

            // Address fields are copied only when address info is present, so otherwise the saved
            // address stays as it was.
            if (userProfile.getAddressInfo() != null) {
                profile.setAddress(userProfile.getAddressInfo().getAddress());
                profile.setAddressTwo(userProfile.getAddressInfo().getAddressTwo());
                profile.setCity(userProfile.getAddressInfo().getCity());
                profile.setCountry(userProfile.getAddressInfo().getCountry());
                profile.setRegion(userProfile.getAddressInfo().getRegion());
                profile.setPostalCode(userProfile.getAddressInfo().getPostalCode());
            }

            profile.save();
        }

        @Override
        public void onFailure(String message) {
            Log.e(TAG, message);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApp) getActivity().getApplication()).getComponent().inject(this);

        url = getArguments().getString(url_key);
    }

    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);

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

        // The navigation below runs once getUserProfile returns or throws, whatever the listener
        // later reports.
        try {
            mProfileRepository.getUserProfile(mListener);
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }

        authChainNavigationController.navigateToNextPage(this.getActivity());
    }
}
