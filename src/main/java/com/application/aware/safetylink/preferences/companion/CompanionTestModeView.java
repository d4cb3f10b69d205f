/*
 * Status calls a presenter makes to show the companion test as not connected, waiting or done.
 */
package com.application.aware.safetylink.preferences.companion;

import com.application.aware.safetylink.base.BaseView;

public interface CompanionTestModeView extends BaseView {

  void showNotConnectedStatus();

  void showWaitingStatus();

  void showSuccessStatus();
}
