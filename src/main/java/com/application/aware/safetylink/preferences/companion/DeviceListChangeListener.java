/*
 * Callback that receives a list of device strings when the list changes.
 */
package com.application.aware.safetylink.preferences.companion;

import java.util.List;

public interface DeviceListChangeListener {

  void onChanged(List<String> list);
}
