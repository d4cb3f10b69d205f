/*
 * Supplies the generic flavor's screens that preference screens lead back to: the main screen as
 * BaseMainActivity's canonical class name, and MessagesActivity as the messages screen class.
 */
package com.application.aware.safetylink.utils;

import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.preferences.messages.MessagesActivity;

/**
 * Generic flavor: preference screens lead back to BaseMainActivity.
 */
public class DefaultPreferencesActivityParentProvider implements PreferencesActivityParentProvider {

    @Override
    public String getParentActivityName() {
        return BaseMainActivity.class.getCanonicalName();
    }

    @Override
    public Class getMessagesActivity() {
        return MessagesActivity.class;
    }
}
