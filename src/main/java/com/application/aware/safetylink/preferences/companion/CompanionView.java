/*
 * Calls from the companion presenter to its screen: replace the list of preference rows, report
 * that Bluetooth is off, and open the test mode screen.
 */
package com.application.aware.safetylink.preferences.companion;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;

import java.util.List;

public interface CompanionView extends BaseView {

  void setData(List<ComplexPreferenceViewModel> content);

  void showBluetoothError();

  void navigateToTestMode();
}
