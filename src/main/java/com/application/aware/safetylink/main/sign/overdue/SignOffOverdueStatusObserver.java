/*
 * Callback that receives true when the sign-off time has passed, otherwise false.
 */
package com.application.aware.safetylink.main.sign.overdue;

public interface SignOffOverdueStatusObserver {

  void onSignOffOverdueStatusChanged(boolean overdue);
}
