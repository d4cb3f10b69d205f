/*
 * Shows a help page in a web view, resolving the page's address once in onCreate and returning it
 * from getUrl. After injection, onCreate reads the login from the user_data preferences, fetches
 * that user's configuration and takes its help URL. A missing configuration, communication section
 * or URL leaves an empty string. DOM storage is enabled on top of the base web view settings, and
 * the refresh icon is turned off.
 */
package com.application.aware.safetylink.preferences.help;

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

/**
 * Shows the help page named by helpURL in the user's stored configuration.
 */
public class HelpFragment extends BaseWebViewFragment {

    private static final String TAG = HelpFragment.class.getSimpleName();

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
        setRefreshIconRequired(false);

        // With no stored login this is an empty string, and the repository's answer for it decides
        // whether a configuration is found.
        final String userLogin = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        final Configuration configuration = configRepo.getUserConfig(userLogin);
        if (configuration != null && configuration.getCommunication() != null) {
            url = configuration.getCommunication().getHelpURL();
        }
        // Without a configuration the page stays blank rather than loading a null address.
        if (url == null) {
            url = "";
            Log.e(TAG, "there is no help page for user = " + userLogin);
        }
    }

    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public String getUrl() {
        // Non-null once onCreate has run; called before onCreate it would return null.
        return url;
    }
}
