/*
 * Contract for telling registered observers which bottom tab gained focus, together with the
 * monitor center state that goes with that change.
 */
package com.application.aware.safetylink.main.tabs;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

public interface FocusedTabChangeObservable {

  void addObserver(FocusedTabChangeObserver focusedTabChangeObserver);

  void removeObserver(FocusedTabChangeObserver focusedTabChangeObserver);

  void notifyObservers(TabBottomType type, MONITOR_CENTER_STATE dataStatus);
}
