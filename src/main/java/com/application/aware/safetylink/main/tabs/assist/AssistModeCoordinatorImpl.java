/*
 * Relays assist start and cancel calls to every registered listener, and holds the listeners
 * weakly, so one no longer referenced elsewhere drops out without an explicit remove. startAssist
 * and cancelAssist walk the same set and call the matching callback, passing the caller's fromUser
 * flag through unchanged. No record of whether assist is active is kept here, so each call reaches
 * the listeners again even if nothing changed.
 */
package com.application.aware.safetylink.main.tabs.assist;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class AssistModeCoordinatorImpl implements AssistModeCoordinator {
    private Context mContext;

    /**
     * The set is backed by a WeakHashMap, so adding the same listener twice keeps one entry and
     * iteration order need not match registration order. Adding or removing a listener from inside
     * a callback changes the set while it is being iterated. The set is not synchronized.
     */
    private final Set<AssistModeUIUpdatesListener> mAssistModeUIUpdatesListeners = Collections.newSetFromMap(new WeakHashMap<AssistModeCoordinator.AssistModeUIUpdatesListener, Boolean>());

    public AssistModeCoordinatorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void addAssistModeUIUpdatesListener(AssistModeUIUpdatesListener listener) {
        mAssistModeUIUpdatesListeners.add(listener);
    }

    @Override
    public void removeAssistModeUIUpdatesListener(AssistModeUIUpdatesListener listener) {
        mAssistModeUIUpdatesListeners.remove(listener);
    }

    @Override
    public void startAssist(boolean fromUser){
        // With no listeners the loop does nothing.
        final Iterator<AssistModeUIUpdatesListener> assistModeUIUpdatesListenerIterator = mAssistModeUIUpdatesListeners.iterator();
        while (assistModeUIUpdatesListenerIterator.hasNext()){
            AssistModeUIUpdatesListener assistModeUIUpdatesListener = assistModeUIUpdatesListenerIterator.next();
            assistModeUIUpdatesListener.onButtonStartAssistClicked(fromUser);
        }
    }

    @Override
    public void cancelAssist(boolean fromUser) {
        final Iterator<AssistModeUIUpdatesListener> assistModeUIUpdatesListenerIterator = mAssistModeUIUpdatesListeners.iterator();
        while (assistModeUIUpdatesListenerIterator.hasNext()){
            AssistModeUIUpdatesListener assistModeUIUpdatesListener = assistModeUIUpdatesListenerIterator.next();
            assistModeUIUpdatesListener.onButtonCancelAssistClicked(fromUser);
        }
    }
}
