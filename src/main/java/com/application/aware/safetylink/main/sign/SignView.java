/*
 * Screen contract the sign presenter calls: loading indicator, toasts, result dialogs, and
 * completion with an optional position.
 */
package com.application.aware.safetylink.main.sign;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

public interface SignView extends BaseView {

    void showLoading();
    void cancelLoading();
    void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE action_type, String resultMsg);
    /**
     * Latitude and longitude are both null when no position was available.
     */
    void onSignCompleted(Double latitude, Double longitude);
    void closeSignScreen();
    void showInputError(String errorTitle, String errorMessage);
    void showToastNotification(String notificationText);
}
