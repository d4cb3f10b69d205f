/*
 * Declares the screen operations the emergency tab presenter drives: progress, comment clearing,
 * emergency calls, switching between started and cancelled layouts, result dialogs, toasts and the
 * manual-location warning.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

public interface TabEmergencyView extends BaseView {
    void toggleProgress(boolean toggle);

    void clearComments();

    void callEmergency(String phoneNumber);

    void changeUIForEmergencyStarted();

    void changeUIForEmergencyCancelled();

    void onSendClicked();

    void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE action, String message);

    void showToast(String message);

    void showManualLocationWarning();
}
