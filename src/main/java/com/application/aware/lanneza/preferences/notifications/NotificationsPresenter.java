package com.application.aware.lanneza.preferences.notifications;

import com.application.aware.lanneza.base.BasePresenter;

/**
 * Presenter contract for the notification settings screen.
 */
public interface NotificationsPresenter extends BasePresenter<NotificationsView> {
}
