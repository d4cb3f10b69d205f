package com.application.aware.lanneza.preferences.notifications;

import com.application.aware.lanneza.base.BaseView;
import com.application.aware.lanneza.preferences.ComplexPreferenceViewModel;

import java.util.List;

public interface NotificationsView extends BaseView {
    /**
     * Receives the full ordered list each time the presenter binds; headers carry no listener or
     * params.
     */
    void setData(List<ComplexPreferenceViewModel> notificationsData);
}
