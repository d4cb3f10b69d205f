/*
 * Login-screen callbacks that either fill the form with stored credentials and flags or show it
 * empty.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BaseView;

public interface BaseLoginView extends BaseView {
  void initLoginViewWithCredentials(String login, String password, boolean isLoggedOut, boolean isCallSign);
  void initEmptyLoginView();
}
