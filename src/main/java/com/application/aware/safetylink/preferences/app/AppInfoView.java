/*
 * Contract between the app-information presenter and its screen. The presenter reads the device
 * UID from the view and pushes the built rows through setData.
 */
package com.application.aware.safetylink.preferences.app;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.preferences.HeaderedPreferenceViewModel;

import java.util.List;

public interface AppInfoView extends BaseView {

    void setData(List<HeaderedPreferenceViewModel> data);

    DeviceUID getDeviceUID();
}
