package com.application.aware.lanneza.reset_password;

import com.application.aware.lanneza.base.BaseView;

public interface ResetPasswordView extends BaseView {
  void enableErrorInPasswordInputs(int errorTextRID);
  void openLoginPage();
  void showToast(String message);
  void cancelLoading();
  void showProgress(String message);
}
