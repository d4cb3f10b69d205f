/*
 * Web-view fragment for the journey tab: it gets its preferences and configuration repository by
 * injection, and builds its URL from the logged-in user's configuration, falling back to a string
 * resource when none is set.
 */
package com.application.aware.safetylink.main.tabs.journey;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

public class TabJourneyFragment extends BaseWebViewFragment implements TabJourneyView {

    private String url;
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    ConfigurationRepository configRepo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        if (savedInstanceState != null) {
            // When recreated from saved state, the fragment hides itself right away.
            getFragmentManager().beginTransaction().hide(TabJourneyFragment.this).commit();
        }
        // With no stored login, the empty username is used for the configuration lookup.
        String username = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        url = configRepo.getUserConfig(username).getCommunication().getJourneyURL();
        // A null or empty configured URL falls back to the journey_url resource.
        if(url == null || url.isEmpty()) {
            url = getResources().getString(R.string.journey_url);
        }
    }

    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);
        // DOM storage and the database API are turned on for the journey page, on top of the base
        // settings.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    }

    @Override
    public String getUrl() {
        return url;
    }
}
