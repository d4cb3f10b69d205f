/*
 * Lists what the main screen must do for its presenter: report sign-on results and show or cancel
 * sign loading, display the monitor center state and acceptance, set the title and location,
 * prompt for a retry, place a call to a given phone number, and log out.
 */
package com.application.aware.safetylink.main;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

public interface MainView extends BaseView {

    void onSignCompleted(String message);
    void handleSignOn(boolean isSignOn);
    void updateMONState(MONITOR_CENTER_STATE mon_status);
    void setTitle(String title);
    boolean init();

    void setLocationAddress(String address);
    void promptUserForRetry(String message);
    void disableSignOn();
    void callToMonitoringCenter(String phone);
    void showToast(String msg);

    void setAccepted(boolean isAccepted, MONITOR_CENTER_STATE state);
    void updateMonitorStatus(String message, MONITOR_CENTER_STATE state, boolean isAccepted);

    void initAfterSignOn();
    boolean actionsOnEmptyManualLocationNeeded();
    void initAfterSignOnFailed();

    void logout();

    void cancelSignLoading();

    void configureTabsForSignedState();

    void showSignLoading();
}
