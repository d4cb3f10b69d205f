/*
 * Declares the two actions the fragment calls, with ResetPasswordView as the bound view type.
 */
package com.application.aware.safetylink.reset_password;

import com.application.aware.safetylink.base.SimpleBasePresenter;

public abstract class ResetPasswordPresenter extends SimpleBasePresenter<ResetPasswordView> {
  abstract void getEmailByURL(String action, String path);
  abstract void checkPasswordAndTryToUpdate(String newPassword, String confirmPassword);
}
