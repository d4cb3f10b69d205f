package com.application.aware.lanneza.reset_password;

import com.application.aware.lanneza.base.SimpleBasePresenter;

public abstract class ResetPasswordPresenter extends SimpleBasePresenter<ResetPasswordView> {
  abstract void getEmailByURL(String action, String path);
  abstract void checkPasswordAndTryToUpdate(String newPassword, String confirmPassword);
}
