/*
 * Callbacks the presenter uses to drive the reset screen: field errors, toasts, progress, and
 * navigation to login.
 */
package com.application.aware.safetylink.reset_password;

import com.application.aware.safetylink.base.BaseView;

public interface ResetPasswordView extends BaseView {
  void enableErrorInPasswordInputs(int errorTextRID);
  void openLoginPage();
  void showToast(String message);
  void cancelLoading();
  void showProgress(String message);
}
