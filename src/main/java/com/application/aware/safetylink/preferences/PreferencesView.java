/*
 * Screen operations the preferences presenter may call: a retry prompt, a toast, sign loading
 * start and cancel, and logout completion.
 */
package com.application.aware.safetylink.preferences;

import com.application.aware.safetylink.base.BaseView;

public interface PreferencesView extends BaseView {
    void promptUserForRetry(String message);
    void showToast(String message);
    void showSignLoading();
    void cancelSignLoading();
    void finishLogout();
}
