/*
 * A bottom tab's view, its fragment tag and the fragment class shown when the tab is chosen.
 */
package com.application.aware.safetylink.main.tabs;

import android.view.View;

public interface TabPage {
  View getRootView();

  String getTag();

  Class getTabFragment();
}
