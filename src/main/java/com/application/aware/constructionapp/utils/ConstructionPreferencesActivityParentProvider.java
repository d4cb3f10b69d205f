/*
 * Tells the shared preferences screens which construction activities to use: the main activity's
 * canonical class name is the parent to return to, and the messages activity class is the one to
 * open.
 */
package com.application.aware.constructionapp.utils;

import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.constructionapp.preferences.messages.ConstructionMessagesActivity;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

public class ConstructionPreferencesActivityParentProvider implements PreferencesActivityParentProvider {

    @Override
    public String getParentActivityName() {
        return ConstructionMainActivity.class.getCanonicalName();
    }

    @Override
    public Class getMessagesActivity() {
        return ConstructionMessagesActivity.class;
    }
}
