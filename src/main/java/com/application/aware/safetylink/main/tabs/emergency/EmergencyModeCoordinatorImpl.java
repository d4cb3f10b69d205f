/*
 * Fans out emergency start and cancel events to two groups of registered listeners and keeps two
 * flags that callers poll. UI-update listeners receive startEmergency, cancelEmergency and
 * startEmergencyFromNotification, while mode-update listeners receive onStartEmergencyClicked.
 * onStartEmergencyClicked and startEmergencyFromNotification each set their flag to true before
 * calling any listener, so a listener can already read it. Nothing here sets a flag back to false
 * except the two setters.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class EmergencyModeCoordinatorImpl implements EmergencyModeCoordinator {
    private Context mContext;
    private boolean shouldStartEmergency = false;
    private boolean shouldStartEmergencyImmediately = false;

    /**
     * Both listener sets are backed by a WeakHashMap, so adding the same listener twice keeps one
     * entry, and a listener that nothing else references can drop out without a remove call.
     */
    private final Set<EmergencyModeUIUpdatesListener> mEmergencyModeUIUpdatesListeners = Collections.newSetFromMap(new WeakHashMap<EmergencyModeUIUpdatesListener, Boolean>());
    private final Set<EmergencyModeUpdatesListener> mEmergencyModeUpdatesListeners = Collections.newSetFromMap(new WeakHashMap<EmergencyModeUpdatesListener, Boolean>());

    public EmergencyModeCoordinatorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void addEmergencyModeUIUpdatesListener(EmergencyModeUIUpdatesListener listener) {
        mEmergencyModeUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeEmergencyModeUIUpdatesListener(EmergencyModeUIUpdatesListener listener) {
        mEmergencyModeUIUpdatesListeners.remove(listener);
    }

    @Override
    public void addEmergencyModeUpdatesListener(EmergencyModeUpdatesListener listener) {
        mEmergencyModeUpdatesListeners.add(listener);
    }
    @Override
    public void removeEmergencyModeUpdatesListener(EmergencyModeUpdatesListener listener) {
        mEmergencyModeUpdatesListeners.remove(listener);
    }

    @Override
    public void startEmergency() {
        // Listeners are called in the WeakHashMap's iteration order, which is not the order in
        // which they were registered.
        for (EmergencyModeUIUpdatesListener listener : mEmergencyModeUIUpdatesListeners) {
            listener.onButtonStartEmergencyClicked();
        }
    }

    @Override
    public void cancelEmergency(boolean sentToServer) {
        // The boolean is handed to every UI listener unchanged.
        for (EmergencyModeUIUpdatesListener listener : mEmergencyModeUIUpdatesListeners) {
            listener.onButtonCancelEmergencyClicked(sentToServer);
        }
    }

    @Override
    public void onStartEmergencyClicked() {
        shouldStartEmergencyImmediately = true;
        for (EmergencyModeUpdatesListener listener : mEmergencyModeUpdatesListeners) {
            listener.onStartEmergencyClicked();
        }
    }

    @Override
    public void startEmergencyFromNotification() {
        shouldStartEmergency = true;
        for(EmergencyModeUIUpdatesListener listener : mEmergencyModeUIUpdatesListeners) {
            listener.startEmergencyFromNotification();
        }
    }

    @Override
    public boolean shouldStartEmergencyImmediately() {
        return shouldStartEmergencyImmediately;
    }

    public boolean shouldStartEmergency(){
            return shouldStartEmergency;
    }

    public void setShouldStartEmergency(boolean shouldStartEmergency){
        this.shouldStartEmergency = shouldStartEmergency;
    }

    @Override
    public void setShouldStartEmergencyImmediately(boolean shouldStartEmergencyImmediately) {
        this.shouldStartEmergencyImmediately = shouldStartEmergencyImmediately;
    }
}
