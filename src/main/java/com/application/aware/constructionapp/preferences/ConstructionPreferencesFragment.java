/*
 * Supplies the ordered list of preference rows that the inherited fragment displays for the
 * construction app.
 */
package com.application.aware.constructionapp.preferences;

import com.application.aware.safetylink.preferences.PreferencesAdapter;
import com.application.aware.safetylink.preferences.PreferencesFragment;

import java.util.ArrayList;
import java.util.List;

public class ConstructionPreferencesFragment extends PreferencesFragment {

    @Override
    protected List<PreferencesAdapter.PREFERENCES> populateContent() {
        // List order is display order; NONE appears three times, each time between groups: after
        // user info, after messages, and before logout.
        List<PreferencesAdapter.PREFERENCES> contentArray = new ArrayList<>();
        contentArray.add(PreferencesAdapter.PREFERENCES.USER_INFO);
        contentArray.add(PreferencesAdapter.PREFERENCES.NONE);
        contentArray.add(PreferencesAdapter.PREFERENCES.MESSAGES);
        contentArray.add(PreferencesAdapter.PREFERENCES.NONE);
        contentArray.add(PreferencesAdapter.PREFERENCES.APP_INFO);

        // CONTACT_INFO through HELP follow APP_INFO with no NONE between them, so together they
        // form a single group.
        contentArray.add(PreferencesAdapter.PREFERENCES.CONTACT_INFO);
        contentArray.add(PreferencesAdapter.PREFERENCES.NEW);
        contentArray.add(PreferencesAdapter.PREFERENCES.PRIVACY_POLICY);
        contentArray.add(PreferencesAdapter.PREFERENCES.HELP);

        contentArray.add(PreferencesAdapter.PREFERENCES.NONE);
        contentArray.add(PreferencesAdapter.PREFERENCES.LOGOUT);
        contentArray.add(PreferencesAdapter.PREFERENCES.APP_LOGO);
        return contentArray;
    }
}
