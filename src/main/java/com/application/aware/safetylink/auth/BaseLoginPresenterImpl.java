/*
 * Fills a bound login view from the user_data preferences. With remember-me set it passes the
 * stored login, password, logged-out and call-sign values; otherwise it asks for an empty form.
 * checkRememberedCredentials has an effect only between bind and unbind.
 */
package com.application.aware.safetylink.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Named;

public class BaseLoginPresenterImpl implements BaseLoginPresenter {

  private WeakReference<Context> mContext;

  @Inject
  @Named("user_data")
  SharedPreferences mSharedPreferences;

  private BaseLoginView view;

  public BaseLoginPresenterImpl(Application application) {
    ((MyApp) application).getComponent().inject(this);
    mContext = new WeakReference<>(application.getApplicationContext());
  }

  @Override
  public void bind(BaseLoginView view) {
    this.view = view;
  }

  @Override
  public void unbind() {
    this.view = null;
  }

  @Override
  public void checkRememberedCredentials() {
    // With no view bound, the call does nothing at all.
    if (view != null) {
      if (mSharedPreferences.getBoolean(UserOptions.REMEMBER_ME, false)) {
        // Missing keys fall back to empty strings, logged-out true and call-sign false.
        view.initLoginViewWithCredentials(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""),
            mSharedPreferences.getString(UserOptions.USER_PASSWORD, ""),
            mSharedPreferences.getBoolean(UserOptions.IS_LOGGED_OUT, true),
            mSharedPreferences.getBoolean(UserOptions.IS_CALL_SIGN, false));
      } else {
        view.initEmptyLoginView();
      }
    }
  }
}
