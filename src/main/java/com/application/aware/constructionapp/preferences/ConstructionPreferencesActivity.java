/*
 * Shows the construction preferences screen by placing a ConstructionPreferencesFragment into the
 * preference_content container of the inherited activity layout.
 */
package com.application.aware.constructionapp.preferences;

import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.preferences.PreferencesActivity;

public class ConstructionPreferencesActivity extends PreferencesActivity {
    @Override
    protected void initMainContent() {
        // The fragment manager restores fragments when the activity is recreated, so the tag
        // lookup prevents adding a second copy; the tag is the fragment's simple class name.
        if (getSupportFragmentManager().findFragmentByTag(ConstructionPreferencesFragment.class.getSimpleName()) == null) {
            ConstructionPreferencesFragment preferencesFragment = new ConstructionPreferencesFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.preference_content, preferencesFragment, ConstructionPreferencesFragment
                            .class.getSimpleName())
                    .addToBackStack("preference")
                    .commit();
        }
    }
}
