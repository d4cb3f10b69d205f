package com.application.aware.safetylink.main.tabs.normal;

import com.application.aware.safetylink.base.BaseView;

/**
 * Callbacks the check-in presenter uses to control the tab: progress indicator, toasts, clearing
 * the comment, check-in confirmation and the retry prompt.
 */
public interface TabNormalView extends BaseView {

    void toggleProgress(boolean value);

    void showToast(String text);

    void clearComments();

    void onCheckInClicked();

    void promptUserForRetry(final String messageType);
}
