package com.application.aware.safetylink.main.tabs.assist;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * View for the assist tab. The presenter calls it from service callbacks and checks it for null
 * first.
 */
public interface TabAssistView extends BaseView {

    /**
     * Change UI to show that a non-cancel message has been sent an assist has started
     */
    void changeUIForAssistStarted();

    /**
     * Change UI to show that an assist cancel message has been sent
     */
    void changeUIForAssistCancelled();

    /**
     * Callback when we receive a reply that we've been checked in
     */
    void onCheckInClicked();

    /**
     * Callback when a user starts an assist
     */
    void onSendClicked();

    void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actionType, String ackMessage);

    void showToast(String message);

    void clearComments();

    void toggleProgress(boolean showProgress);

}
