/*
 * Creates tab pages for tab types and answers which monitor center states may be used as tab
 * modes.
 */
package com.application.aware.safetylink.main.tabs;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;

public interface TabPageFactory {

  TabPage buildTabPage(TabBottomType tabBottomType);

  MONITOR_CENTER_STATE getModeAllowed(MonitorCenterState monitorCenterState);

  boolean isModeAllowed(MONITOR_CENTER_STATE mode);
}
