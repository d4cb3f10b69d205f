/*
 * Lists what the main content screen must offer its presenter: refreshing time and progress views,
 * filling sign-off time, date and manual location, showing errors, toasts and result dialogs, and
 * switching the timer type or its enabled state.
 */
package com.application.aware.safetylink.main;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

public interface MainContentView extends BaseView {

    void updateTimeViews(long timeMillis);
    void showEmptyCommentsError();
    void fillSignOffTime(long signOffTime);
    void fillSignOffDate(long signOffDate);
    void showToast(String message);
    void fillManualLocation(String address);
    void showEmptyLocationError();
    void showExtendSignOffMessage();
    void handleTimerTypeChange(BaseMainContentPresenterImpl.ViewType viewType);
    /**
     * This overload also says whether the timers are reset along with the type change.
     */
    void handleTimerTypeChange(BaseMainContentPresenterImpl.ViewType maintainType, boolean resetTimers);
    void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actionType, String reason);
    void onCheckInClicked();
    void setProgress(int hazardSeconds, int progress, int max);
    boolean isAdded();
    void updateUISafetyTimerEnabledState(boolean enabled, BaseMainContentPresenterImpl.ViewType viewType);
    void toggleProgress(boolean show);
}
