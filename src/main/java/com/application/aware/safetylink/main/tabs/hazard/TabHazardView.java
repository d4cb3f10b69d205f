/*
 * Screen operations the hazard presenter calls: swapping the started and cancelled layouts,
 * progress while a send is pending, and messages for results and validation errors.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

public interface TabHazardView extends BaseView {
    void changeUIForHazardStarted();
    void  changeUIForHazardCancelled();
    void toggleProgress(boolean value);
    void clearComments();
    void showToast(String message);
    void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actionType,
                              String message);
    void showEmptyLocationError();
    void showEmptyCommentsError();
    void showExtendSignOffMessage();
}
