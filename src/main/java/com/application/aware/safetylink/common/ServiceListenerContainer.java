package com.application.aware.safetylink.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of one kind of service report. Subclasses deliver the reports by walking
 * Listeners while holding its lock; add and remove take the same lock.
 */
public class ServiceListenerContainer<T> {

    /**
     * Also the lock: every read or change of the list must synchronize on it.
     */
    protected final List<T> Listeners = new ArrayList<>();

    /**
     * A null listener or one already held is not added, so no listener is told twice.
     */
    public void add(T listener) {
        if (listener == null)
            return;
        synchronized (Listeners) {
            if (!Listeners.contains(listener))
                Listeners.add(listener);
        }
    }

    public void remove(T listener) {
        synchronized (Listeners) {
            // Removing a listener that is not held does nothing.
            Listeners.remove(listener);
        }
    }

    public void removeAll() {
        synchronized (Listeners) {
            Listeners.clear();
        }
    }
}
