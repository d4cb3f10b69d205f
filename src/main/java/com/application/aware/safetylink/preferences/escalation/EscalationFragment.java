/*
 * Shows the escalation web page in a web view. On creation the fragment injects its fields, reads
 * the configuration for the stored user login, and builds the page address from the stored
 * "platform" prefix plus the configuration's escalation path. DOM storage and database storage are
 * turned on for the page. When the page reports completion, the fragment backs out of the host
 * activity.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;

import javax.inject.Inject;
import javax.inject.Named;

public class EscalationFragment extends BaseWebViewFragment {

    private static final String TAG = EscalationFragment.class.getSimpleName();

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    ConfigurationRepository configRepo;

    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);

        // The login saved in preferences, or an empty string if none is saved, selects whose
        // configuration is read.
        final String userId = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        final Configuration configuration = configRepo.getUserConfig(userId);
        if (configuration != null && configuration.getCommunication() != null) {
            String escalationUrl = configuration.getCommunication().getEscalationURI();
            // Drops one leading slash before the path is appended to the prefix, so "/escalation"
            // becomes "escalation".
            if (escalationUrl != null && !escalationUrl.isEmpty() && escalationUrl.charAt(0) == '/') {
                escalationUrl = escalationUrl.substring(1, escalationUrl.length());
            }
            url = mSharedPreferences.getString("platform", "") + escalationUrl;
        } else {
            // With no configuration or no communication section, the address stays empty and the
            // error is logged.
            url = "";
            Log.e(TAG, "there is no configuration file for user = " + userId);
        }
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
        // The null check skips the back step when the fragment is no longer attached to an
        // activity.
        if (getActivity() != null) {
            getActivity().onBackPressed(); //exiting escalation page
        }
    }
}
