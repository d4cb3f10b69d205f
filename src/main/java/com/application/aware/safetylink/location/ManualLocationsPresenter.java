/*
 * Presenter contract for the manual-location screen, bound to a ManualLocationsView.
 */
package com.application.aware.safetylink.location;

import com.application.aware.safetylink.base.BasePresenter;

import java.util.List;

public interface ManualLocationsPresenter extends BasePresenter<ManualLocationsView> {
    void init();
    /**
     * The fragment passes this list to LocationAdapter, which adds and removes entries in it
     * directly.
     */
    List<String> getLocations();
    /**
     * Called when Apply is pressed, before the choice is written to preferences.
     */
    void updateManualLocation();
}
