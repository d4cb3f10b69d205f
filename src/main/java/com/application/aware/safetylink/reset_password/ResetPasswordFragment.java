/*
 * Shows the new-password form for a reset link and acts as the ResetPasswordView of an injected
 * presenter. On creation it injects the presenter, binds the views and reads the link's action and
 * URL from its arguments, and then has the presenter pull the email and token out of the URL. The
 * send button hands both trimmed entries to the presenter, which calls back to show field errors,
 * a blocking progress dialog, toasts, or the login screen. Tapping either input clears the errors,
 * and onDestroy unbinds the presenter and dismisses the dialog.
 */
package com.application.aware.safetylink.reset_password;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordView {
  @Inject ResetPasswordPresenter mPresenter;
  ProgressDialog progressDialog;
  @BindView(R.id.password_layout) CustomTextInputLayout mPasswordLayout;
  @BindView(R.id.confirm_password_layout) CustomTextInputLayout mConfirmPasswordLayout;
  @BindView(R.id.password_edit) EmojiEscapedEditText mPasswordEdit;
  @BindView(R.id.password_confirmation_edit) EmojiEscapedEditText mPasswordConfirmEdit;
  private String mAction;
  private String mUrl;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View fragView = inflater.inflate(R.layout.fragment_reset_password, container, false);
    ((MyApp) getActivity().getApplication()).getComponent().inject(this);
    ButterKnife.bind(this, fragView);

    // Arguments are read first because getEmailByURL needs mAction and mUrl; the click listener
    // used by initPasswordInputs already exists, since field initializers run at construction.
    initArguments();
    initPasswordInputs();
    initProgressDialog();

    mPresenter.bind(this);
    mPresenter.getEmailByURL(mAction, mUrl);
    return fragView;
  }

  private void initProgressDialog() {
    progressDialog = new ColoredProgressDialog(getActivity());
    // The dialog is not cancelable, so the user cannot close it while a request runs; it closes
    // through cancelLoading or onDestroy.
    progressDialog.setCancelable(false);
  }

  private void initPasswordInputs() {
    mPasswordEdit.setOnClickListener(mPasswordInputsErrorDisabler);
    mPasswordConfirmEdit.setOnClickListener(mPasswordInputsErrorDisabler);
  }

  private void initArguments() {
    mAction = getArguments().getString(ResetPasswordActivity.ACTION);
    mUrl = getArguments().getString(ResetPasswordActivity.URL);
  }

  @OnClick(R.id.send_button)
  public void onSendButtonClicked() {
    // Both entries are trimmed, so "  abcdefgh " counts as the eight characters the presenter
    // requires.
    mPresenter.checkPasswordAndTryToUpdate(String.valueOf(mPasswordEdit.getText()).trim(), String.valueOf(mPasswordConfirmEdit.getText()).trim());
  }

  @Override
  public void enableErrorInPasswordInputs(int errorTextRID) {
    // The same message goes under both fields, because a length or mismatch error concerns the
    // pair.
    mPasswordLayout.setErrorEnabled(true);
    mPasswordLayout.setError(getResources().getString(errorTextRID));
    mConfirmPasswordLayout.setErrorEnabled(true);
    mConfirmPasswordLayout.setError(getResources().getString(errorTextRID));
  }

  @Override
  public void openLoginPage() {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    // CLEAR_TOP removes any activities above an existing login instance, and finishing this
    // activity drops the reset screen from the back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    startActivity(intent);
    getActivity().finish();
  }

  @Override
  public void showToast(String message) {
    tryToDisplayToast(message, false);
  }

  @Override
  public void showProgress(String message) {
    if (progressDialog != null) {
      progressDialog.setMessage(message);
      progressDialog.show();
    }
  }

  @Override
  public void cancelLoading() {
    if (progressDialog != null) {
      progressDialog.cancel();
    }
  }

  /**
   * Attached to both edits, so tapping either one clears the errors on both layouts.
   */
  View.OnClickListener mPasswordInputsErrorDisabler = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      mPasswordLayout.setErrorEnabled(false);
      mPasswordLayout.setError(null);
      mConfirmPasswordLayout.setErrorEnabled(false);
      mConfirmPasswordLayout.setError(null);
    }
  };


  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter.unbind();

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
