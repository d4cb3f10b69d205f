package com.application.aware.safetylink.utils;

/**
 * Names the flavor's screens that preference screens and notifications lead back to.
 */
public interface PreferencesActivityParentProvider {
    /**
     * The main screen's class name, for Class.forName.
     */
    String getParentActivityName();

    /**
     * Raw Class of the messages screen used by this flavor.
     */
    Class getMessagesActivity();
}
