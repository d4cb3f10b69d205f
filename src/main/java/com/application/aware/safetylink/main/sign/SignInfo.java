package com.application.aware.safetylink.main.sign;

/**
 * Shared record of the user's sign-on state and data: presenters report changes here, and screens
 * that show them listen for the updates.
 */
public interface SignInfo {

    /**
     * Tells the listeners whether the user is now signed on.
     */
    void updateSignedState(boolean signedOn);

    /**
     * Tells the listeners that the stored user data (sign-on/off times, location) has changed and
     * should be read again.
     */
    void updateUserData();

    void addUIUpdatesListener(UIUpdatesListener listener);

    void removeUIUpdatesListener(UIUpdatesListener listener);

    /**
     * Receives sign state and user data changes. SignInfoImpl calls both methods on the main
     * thread, with no fixed order between listeners.
     */
    interface UIUpdatesListener {
        void updateSignedState(boolean signedOn);

        void onUserDataChanged();
    }
}
