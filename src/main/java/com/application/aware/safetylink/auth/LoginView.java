/*
 * Lists what the login screen offers its presenter: filling in and submitting credentials, loading
 * and toast messages, per-field validation errors, and navigation to the next sign-in pages.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BaseView;

import java.util.List;

public interface LoginView extends BaseView {

    void fillEditsAndLogin(String login, String password);

    void showLoading(String message);

    void cancelLoading();

    void showToast(String message);

    void clearErrors();

    void showEmptyLoginError();
    void showEmptyPasswordError();
    void showIncorrectEmailError();
    void showIncorrectCallSignError();

    void navigateNext(List<AuthChainNavigationController.NextPage> nextPages);
}
