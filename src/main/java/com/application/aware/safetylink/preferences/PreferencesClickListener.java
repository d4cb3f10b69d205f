/*
 * Callbacks for logging out and for opening a preference screen or a tagged fragment.
 */
package com.application.aware.safetylink.preferences;

import androidx.fragment.app.Fragment;

public interface PreferencesClickListener {
    void logout();

    void navigateTo(Fragment screen, String tag);

    void navigateTo(PreferencesAdapter.PREFERENCES pref);


}
