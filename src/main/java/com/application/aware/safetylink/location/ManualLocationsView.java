/*
 * View the presenter tells to redraw the manual location list.
 */
package com.application.aware.safetylink.location;

import com.application.aware.safetylink.base.BaseView;

public interface ManualLocationsView extends BaseView {
    void updateLocations();
}
