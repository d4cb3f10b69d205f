/*
 * Operations the presenter calls on the escalations screen: showing progress, toasts and
 * validation dialogs, running the three free-form checks, and moving on after a successful save.
 */
package com.application.aware.safetylink.preferences.escalation;

import androidx.annotation.StringRes;

import com.application.aware.safetylink.base.BaseView;

public interface EscalationsView extends BaseView {
    void navigateNext();
    void showLoading();
    void cancelLoading();

    void tryToDisplayToast(@StringRes int resId);

    /**
     * The presenter calls these in the order declared and stops at the first one that returns
     * false.
     */
    boolean validateFreeFormFullName();
    boolean validateFreeFormPhone();
    boolean validateFreeFormCanadaPhone();

    void showFullNameValidationError();
    void showPhoneValidationError(int resId);
}
