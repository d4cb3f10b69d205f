/*
 * Declares what the emergency tab fragment asks of its presenter; TabEmergencyView is the view it
 * reports back to through the base class. Its package-private abstract methods can be implemented
 * only by a subclass in this package.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

public abstract class TabEmergencyPresenter extends BaseServiceCommunicationPresenter<TabEmergencyView> {
    @SuppressWarnings("unused")
    public TabEmergencyPresenter(Context context) {
        super(context);
    }

    /**
     * The fragment passes its stored comment, except for companion-intent starts, which pass null.
     */
    public abstract void onButtonStartEmergencyClicked(String message);

    public abstract boolean is10CodesAvailable();

    public abstract String getComment();

    public abstract void setShouldStartEmergencyImmediately(boolean param);

    public abstract void setShouldStartEmergency(boolean param);

    public abstract boolean shouldStartEmergency();

    public abstract boolean shouldStartEmergencyImmediately();
    
    abstract void addEmergencyModeUpdatesListener(EmergencyModeCoordinator.EmergencyModeUpdatesListener emergencyModeUpdatesListener);

    abstract void removeEmergencyModeUpdatesListener(EmergencyModeCoordinator.EmergencyModeUpdatesListener emergencyModeUpdatesListener);

    abstract void addEmergencyTimerUIUpdatesListener(SafetyTimer.EmergencyTimerUIUpdatesListener emergencyTimerUIUpdatesListener);

    abstract void removeEmergencyTimerUIUpdatesListener(SafetyTimer.EmergencyTimerUIUpdatesListener emergencyTimerUIUpdatesListener);

    /**
     * The fragment calls this with sendToServer true after a Yes on the cancel confirmation.
     */
    abstract void onButtonCancelClicked(String message, boolean sendToServer);

    /**
     * Called when the tab is hidden, when its view is destroyed and when the countdown expires.
     */
    abstract void stopTillEmergencyTimer();

    public abstract void addEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener emergencyModeUIUpdatesListener);

    public abstract void removeEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener emergencyModeUIUpdatesListener);

    /**
     * The fragment calls this before handling each dialog answer.
     */
    abstract void cancelSendMessage();

    abstract void configureUI();

    abstract void setComment(String message);
}
