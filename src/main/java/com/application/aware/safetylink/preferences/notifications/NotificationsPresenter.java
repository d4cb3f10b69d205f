/*
 * Presenter contract for the notifications settings screen, bound to a NotificationsView.
 */
package com.application.aware.safetylink.preferences.notifications;

import com.application.aware.safetylink.base.BasePresenter;

public interface NotificationsPresenter extends BasePresenter<NotificationsView> {
}
