/*
 * Presenter for the device scan screen; connectTo takes one of the device strings shown in the
 * list.
 */
package com.application.aware.safetylink.preferences.companion;

import com.application.aware.safetylink.base.BasePresenter;

public interface DeviceScanPresenter extends BasePresenter<DeviceScanView> {
    void connectTo(String device);
}
