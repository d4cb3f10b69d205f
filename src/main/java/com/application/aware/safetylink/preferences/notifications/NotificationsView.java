/*
 * View contract for the notifications settings screen.
 */
package com.application.aware.safetylink.preferences.notifications;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;

import java.util.List;

public interface NotificationsView extends BaseView {
    /**
     * Receives the full ordered list of rows built by the presenter on each bind.
     */
    void setData(List<ComplexPreferenceViewModel> notificationsData);
}
