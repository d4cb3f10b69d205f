/*
 * Web-view screen that loads the URL from the aware_team_url resource. The refresh icon is turned
 * off, and DOM storage and the web database are enabled for the page.
 */
package com.application.aware.safetylink.preferences.app;

import android.os.Bundle;
import android.webkit.WebView;

import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.lanneza.android.lanneza.R;

public class TeamMembersFragment extends BaseWebViewFragment {

    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRefreshIconRequired(false);
        // The URL is read in onCreate, so getUrl returns null if called before this runs.
        url = getString(R.string.aware_team_url);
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
}
