/*
 * Declares the contract for the presenter of the main screen, which is bound to a MainView. Its
 * methods cover service binding and starting communication, sign-on state and auto sign-on, the
 * monitor center state and calls to the monitoring center, and bottom tab modes. They also cover
 * manual location storage, emergency start and logout. Add and remove methods come in pairs for
 * emergency, hazard and assist mode listeners and for sign-off overdue observers. The constructor
 * only passes the context to the base presenter, and every other method is abstract and left to a
 * subclass.
 */
package com.application.aware.safetylink.main;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;
import com.application.aware.safetylink.common.IndicatorsController;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObserver;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.service.LanneZaService;

public abstract class MainPresenter extends BaseServiceCommunicationPresenter<MainView> {


    public MainPresenter(Context context) {
        super(context);
    }

    abstract void startCommunication();

    abstract boolean isCommunicationActive();

    /**
     * The return type is a boxed Boolean, so the sign state may be null as well as true or false.
     */
    abstract Boolean getSignState();

    abstract void showUnreadMessagesInAlert(Context context);

    abstract void unbindService();

    abstract void init(IndicatorsController indicatorsController);

    abstract MONITOR_CENTER_STATE getMonitorCenterState();

    abstract void bindService();

    abstract void callToMonitoringCenter();

    abstract boolean is10CodesAvailable();

    abstract void initToolbarTitle();

    abstract void autoSignOn();

    abstract LanneZaService getLanneZaService();

    abstract TabBottomType getCurrentTab();

    abstract void updateSignedState(Boolean accepted);

    abstract long getResponseTimeoutTime();

    abstract void cancelSendMessage();

    abstract void onMainScreenLeft();

    /**
     * Overloads the no-argument autoSignOn with a version that takes a monitor center state.
     */
    abstract void autoSignOn(MONITOR_CENTER_STATE state);

    abstract void updateState(MONITOR_CENTER_STATE state);

    abstract void addEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener listener);
    abstract void removeEmergencyModeUIUpdatesListener(EmergencyModeCoordinator.EmergencyModeUIUpdatesListener listener);

    abstract void addHazardModeUIUpdatesListener(HazardModeCoordinator.HazardModeUIUpdatesListener listener);
    abstract void removeHazardModeUIUpdatesListener(HazardModeCoordinator.HazardModeUIUpdatesListener listener);

    abstract void addAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener listener);
    abstract void removeAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener listener);
    abstract void addSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer);
    abstract void removeSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer);

    /**
     * Methods marked public can be called from outside this package, such as the location callback
     * and the emergency starts. The unmarked ones stay package-private.
     */
    public abstract void onLocationFound(String address);
    abstract void onMonitorCenterStateChanged(MONITOR_CENTER_STATE monitorCenterState);

    abstract String getManualLocationAddress();
    public abstract String getManualLocationCoords();
    public abstract void saveManualLocation(String address, String coords);

    public abstract void startEmergencyImmediately();
    public abstract void startEmergencyDelayed();

    abstract boolean isModeAllowed(TabBottomType tab);

    public abstract void logout();
}
