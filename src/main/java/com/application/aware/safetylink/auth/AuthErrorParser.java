/*
 * Turns a string-resource id plus an optional detail into a display message, reading the resource
 * text through the application context.
 */
package com.application.aware.safetylink.auth;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import com.lanneza.android.lanneza.R;

public class AuthErrorParser {

  private Context mContext;

  public AuthErrorParser(Application application) {
    mContext = application;
  }

  /**
   * Only the first extra string is used. A payload error whose detail contains "License" returns
   * the detail alone. Any other case appends it, so text "Failed" with detail "timeout" gives
   * "Failed: timeout".
   */
  public String parseError(@StringRes int errorStringId, String... additional) {
    if (isInvalidLicenseError(errorStringId,additional)) {
      return additional[0];
    }
    String error = mContext.getResources().getString(errorStringId);
    if (additional.length > 0) {
      error += ": " + additional[0];
    }
    return error;
  }

  private boolean isInvalidLicenseError(@StringRes int errorStringId, String... additional) {
    return errorStringId == R.string.payload_error
        && additional.length > 0
        && additional[0].contains("License");
  }
}
