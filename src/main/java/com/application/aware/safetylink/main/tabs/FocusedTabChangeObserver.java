/*
 * Callback that receives the newly focused tab and the monitor center state that accompanies the
 * change.
 */
package com.application.aware.safetylink.main.tabs;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

public interface FocusedTabChangeObserver {

  void onFocusedTabChanged(TabBottomType currentTab, MONITOR_CENTER_STATE newState);
}
