/*
 * Shows a web page of release news for the installed app version inside the shared web view
 * fragment, with the refresh icon turned off and web storage enabled.
 */
package com.application.aware.safetylink.preferences.news;

import android.os.Bundle;
import android.webkit.WebView;

import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.common.Utilities;
import com.lanneza.android.lanneza.R;

public class WhatsNewFragment extends BaseWebViewFragment {
    private String url;

    public WhatsNewFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRefreshIconRequired(false);
        // The URL is built only when a context is attached. Otherwise url stays null and getUrl
        // returns null to the base fragment.
        if (getContext() != null) {
            String appversion = Utilities.getApplicationVersion(getContext());
            // The version string is substituted into the template resource through String.format.
            url = String.format(getString(R.string.news_url_template), appversion);
        }

    }

    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    }

    @Override
    public String getUrl(){
        return url;
    }
}
