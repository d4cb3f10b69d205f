package com.application.aware.safetylink.main.sign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Passes sign state and user data changes on to the listeners. Listeners are held weakly, and are
 * called on the main thread, since they update views.
 */
public class SignInfoImpl implements SignInfo {

    private final Handler mMainHandler;
    /**
     * Weak keys: a listener that only this set still refers to is dropped without any remove call,
     * so callers must keep their own reference. Adding the same listener twice keeps one entry.
     */
    private final Set<UIUpdatesListener> mUIUpdatesListeners = Collections.newSetFromMap(
            new WeakHashMap<UIUpdatesListener, Boolean>());

    /**
     * Only the context's main looper is kept.
     */
    public SignInfoImpl(Context context) {
        mMainHandler = new Handler(context.getMainLooper());
    }

    @Override
    public void updateSignedState(final boolean signedOn) {
        runOnMainThread(() -> {
            for (UIUpdatesListener listener : getListeners()) {
                listener.updateSignedState(signedOn);
            }
        });
    }

    @Override
    public void updateUserData() {
        runOnMainThread(() -> {
            for (UIUpdatesListener listener : getListeners()) {
                listener.onUserDataChanged();
            }
        });
    }

    @Override
    public synchronized void addUIUpdatesListener(UIUpdatesListener listener) {
        mUIUpdatesListeners.add(listener);
    }

    @Override
    public synchronized void removeUIUpdatesListener(UIUpdatesListener listener) {
        mUIUpdatesListeners.remove(listener);
    }

    /**
     * A copy, so a listener that adds or removes listeners from its callback does not break the
     * loop.
     */
    private synchronized List<UIUpdatesListener> getListeners() {
        return new ArrayList<>(mUIUpdatesListeners);
    }

    private void runOnMainThread(Runnable runnable) {
        // On the main thread, listeners run before the update call returns. From any other thread,
        // they run later, in post order.
        if (Looper.myLooper() == mMainHandler.getLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
