/*
 * Validates a new password, sends it together with the email and reset token from the link, and on
 * success stores the credentials and opens login. getEmailByURL must run first to fill mEmail and
 * mResetHash. checkPasswordAndTryToUpdate then checks the length and the match, shows progress,
 * and calls sendNewPassword, which hands mListener to the repository. The listener's callbacks
 * close the progress dialog and report back through the view when one is still bound.
 */
package com.application.aware.safetylink.reset_password;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.lanneza.android.lanneza.R;

import java.lang.ref.WeakReference;

import javax.inject.Named;

public class ResetPasswordPresenterImpl extends ResetPasswordPresenter {
  private final static String TAG = ResetPasswordPresenterImpl.class.getName();
  /**
   * Holds the application context weakly; it is used only to resolve string resources.
   */
  private final WeakReference<Context> mContext;
  private final ResetPasswordRepository mResetPasswordRepository;
  private final SharedPreferences mSharedPreferences;
  private final int MIN_PASSWORD_LENGTH = 8;
  private final String EMAIL_PARAMETER_NAME = "email";
  private final String RESET_TOKEN_PARAMETER_NAME = "resettoken";
  private String mEmail;
  private String mResetHash;
  /**
   * Kept by sendNewPassword so that onSuccess can store the password that was actually sent.
   */
  private String mPassword;
  private ResetPasswordRepository.Listener mListener = new ResetPasswordRepository.Listener() {
    @Override
    public void onSuccess() {
      // Saves the email and the new password as remembered login data before the login screen
      // opens.
      mSharedPreferences.edit()
              .putBoolean(UserOptions.REMEMBER_ME, true)
              .putBoolean(UserOptions.IS_CALL_SIGN, false)
              .putString(UserOptions.USER_PASSWORD, mPassword)
              .putBoolean(UserOptions.IS_LOGGED_OUT, false)
              .putString(UserOptions.USER_LOGIN, mEmail)
              .apply();

      if (getView() != null) {
        getView().openLoginPage();
        getView().cancelLoading();
      }
    }

    @Override
    public void onFailure(int stringRID) {
      if (mContext.get() == null) { return;}
      if (mContext.get()!= null && getView() != null) {
        getView().cancelLoading();
        getView().showToast(mContext.get().getString(stringRID));
      }
    }

    @Override
    public void onFailure(String message) {
      if (getView() != null && mContext.get() != null) {
        getView().cancelLoading();
        getView().showToast(message);
      }
    }
  };

  public ResetPasswordPresenterImpl(Application context, ResetPasswordRepository resetPasswordRepository, @Named("user_data") SharedPreferences sharedPreferences) {
    mContext = new WeakReference<>(context.getApplicationContext());
    mResetPasswordRepository = resetPasswordRepository;
    mSharedPreferences = sharedPreferences;
  }

  @Override
  void getEmailByURL(String action, String path) {
    // Only a view-action intent with a data string is parsed; otherwise mEmail and mResetHash stay
    // unset, and sendNewPassword later stops without sending.
    if (Intent.ACTION_VIEW.equals(action) && path != null) {
      Uri parameters = Uri.parse(path);
      // For a query of email=x&resettoken=y this gives mEmail x and mResetHash y; a missing
      // parameter gives null.
      mEmail = parameters.getQueryParameter(EMAIL_PARAMETER_NAME);
      mResetHash = parameters.getQueryParameter(RESET_TOKEN_PARAMETER_NAME);
    }
  }

  @Override
  void checkPasswordAndTryToUpdate(String newPassword, String confirmPassword) {
    // check new password length
    if (newPassword.length() < MIN_PASSWORD_LENGTH) {
      // With a minimum of eight, a seven-character entry stops here before the match check, so
      // only the length error is shown.
      if (getView() != null) {
        getView().enableErrorInPasswordInputs(R.string.password_length_error);
      }
      return;
    }
    // check password confirmation
    if (!newPassword.equals(confirmPassword)) {
      if (getView() != null) {
        getView().enableErrorInPasswordInputs(R.string.password_confirm_error);
      }
      return;
    }
    if (getView() != null) {
      // Progress is shown before sendNewPassword checks the token, which is why that method
      // cancels progress when the email or token is missing.
      getView().showProgress(mContext.get().getString(R.string.reset_password_message));
    }
    sendNewPassword(newPassword);
  }

  private void sendNewPassword(String newPassword) {
    // Without both values from the link there is nothing to send, so the dialog simply closes with
    // no message.
    if (mEmail == null || mResetHash == null) {
      if (getView() != null) {
        getView().cancelLoading();
      }
      return;
    }
    mPassword = newPassword;
    try {
      mResetPasswordRepository.enterNewPassword(mListener, mEmail, newPassword, mResetHash);
    } catch (InstantiationException e) {
      Log.e(TAG, e.getMessage());
      if (getView() != null) {
        getView().showToast(e.getMessage());
        getView().cancelLoading();
      }
    }
  }
}
