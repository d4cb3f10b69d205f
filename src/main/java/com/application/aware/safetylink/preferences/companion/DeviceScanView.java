/*
 * Callbacks the presenter uses to drive the scan screen: progress, the device list, the selected
 * device and a connecting indicator.
 */
package com.application.aware.safetylink.preferences.companion;

import com.application.aware.safetylink.base.BaseView;

import java.util.List;

public interface DeviceScanView extends BaseView {
    void setProgressEnabled(boolean enabled);
    void updateDevicesList(List<String> devices);
    void setSelectedDevice(String device);
    void showConnecting(boolean hasError);
}
