/*
 * Web view fragment whose only customization is loading the privacy page URL from string
 * resources.
 */
package com.application.aware.safetylink.preferences.privacy_policy;

import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.lanneza.android.lanneza.R;

public class PrivacyFragment extends BaseWebViewFragment {

    @Override
    public String getUrl() {
        return getString(R.string.privacy_url);
    }
}
