package com.application.aware.safetylink.main.tabs.emergency;

/**
 * This is used to communicate mode UI updates.
 */
public interface EmergencyModeCoordinator {

    /**
     * Use on start or stop Emergency from emergency tab or notification
     */
    void startEmergency();
    /**
     * Unlike startEmergency, this also sets the should-start-emergency flag before notifying UI
     * listeners.
     */
    void startEmergencyFromNotification();
    /**
     * The implementation passes this flag straight through to each UI listener as its
     * stopFromNotification argument.
     */
    void cancelEmergency(boolean sendMessage);

    /**
     * Used to inform all the listeners the user clicked start emergency
     */
    void onStartEmergencyClicked();

    /**
     * Used to add listeners for UI updates.
     * @param listener The listener that will be added.
     */
    void addEmergencyModeUIUpdatesListener(EmergencyModeUIUpdatesListener listener);

    /**
     * Used to remove listeners for UI updates.
     * @param listener The listener that will be removed.
     */
    void removeEmergencyModeUIUpdatesListener(EmergencyModeUIUpdatesListener listener);

    /**
     * Used to add listeners for mode updates.
     * @param listener The listener that will be added.
     */
    void addEmergencyModeUpdatesListener(EmergencyModeUpdatesListener listener);
    /**
     * Used to remove listeners for mode updates.
     * @param listener The listener that will be removed.
     */
    void removeEmergencyModeUpdatesListener(EmergencyModeUpdatesListener listener);

    /**
     * Receives the UI events that the coordinator fans out to every registered listener.
     */
    interface EmergencyModeUIUpdatesListener {
        void onButtonStartEmergencyClicked();
        void onButtonCancelEmergencyClicked(boolean stopFromNotification);
        void startEmergencyFromNotification();
    }
    /**
     * Only the start-clicked event goes to these listeners, after the immediate-start flag has
     * been set.
     */
    interface EmergencyModeUpdatesListener {
        void onStartEmergencyClicked();
    }

    /**
     * These flags are only ever set to true inside the coordinator; clearing them is left to the
     * setters.
     */
    boolean shouldStartEmergencyImmediately();

    boolean shouldStartEmergency();

    void setShouldStartEmergency(boolean shouldStartEmergency);

    void setShouldStartEmergencyImmediately(boolean shouldStartEmergencyImmediately);
}
