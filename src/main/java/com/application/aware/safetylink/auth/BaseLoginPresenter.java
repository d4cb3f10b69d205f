/*
 * Presenter contract for login screens that adds a request to fill the form from remembered
 * credentials.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BasePresenter;

public interface BaseLoginPresenter extends BasePresenter<BaseLoginView> {
  void checkRememberedCredentials();
}
