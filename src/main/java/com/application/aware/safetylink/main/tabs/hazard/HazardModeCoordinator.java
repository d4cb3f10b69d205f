/*
 * A contract for broadcasting hazard start and cancel requests to registered UI listeners.
 * startHazard and cancelHazard correspond to the listener's start-clicked and cancel-clicked
 * callbacks.
 */
package com.application.aware.safetylink.main.tabs.hazard;

public interface HazardModeCoordinator {

    void addHazardModeUIUpdatesListener(HazardModeUIUpdatesListener hazardModeUIUpdatesListener);

    void removeHazardModeUIUpdatesListener(HazardModeUIUpdatesListener hazardModeUIUpdatesListener);

    void startHazard();

    void cancelHazard();

    interface HazardModeUIUpdatesListener {

        void onButtonStartHazardClicked();

        void onButtonCancelHazardClicked();
    }
}
