package com.application.aware.safetylink.preferences.companion;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

/**
 * Base for the test-mode presenter; it talks to the service through the base communication
 * presenter.
 */
public abstract class CompanionTestModePresenter extends BaseServiceCommunicationPresenter<CompanionTestModeView> {

  public CompanionTestModePresenter(Context context) {
    super(context);
  }

  /**
   * enter or exit test mode
   * @param start true to enter test mode, false to exit it
   */
  abstract void changeTestModeState(boolean start);
}
