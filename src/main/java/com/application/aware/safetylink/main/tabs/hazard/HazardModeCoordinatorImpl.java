/*
 * Fans hazard start and cancel requests out to every listener in a weak-keyed set. Each listener
 * is called synchronously in the set's iteration order, and with no listeners both calls do
 * nothing.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class HazardModeCoordinatorImpl implements HazardModeCoordinator {

    /**
     * This is a set view over a WeakHashMap, so a listener referenced only from here can be
     * garbage collected and then silently drops out. Adding the same listener twice keeps a single
     * entry. Callers must hold their own strong reference to stay registered.
     */
    private final Set<HazardModeUIUpdatesListener> mHazardModeUIUpdatesListeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void addHazardModeUIUpdatesListener(HazardModeUIUpdatesListener hazardModeUIUpdatesListener) {
        mHazardModeUIUpdatesListeners.add(hazardModeUIUpdatesListener);
    }

    @Override
    public void removeHazardModeUIUpdatesListener(HazardModeUIUpdatesListener hazardModeUIUpdatesListener) {
        mHazardModeUIUpdatesListeners.remove(hazardModeUIUpdatesListener);
    }

    @Override
    public void startHazard() {
        for (HazardModeUIUpdatesListener listener : mHazardModeUIUpdatesListeners) {
            listener.onButtonStartHazardClicked();
        }
    }

    @Override
    public void cancelHazard() {
        for (HazardModeUIUpdatesListener listener : mHazardModeUIUpdatesListeners) {
            listener.onButtonCancelHazardClicked();
        }
    }
}
