/*
 * Declares the contract for the presenter behind the main content screen. The presenter is bound
 * to a MainContentView and is itself a safety timer UI listener, because it implements that
 * interface. Its methods cover reading timer times and durations, starting and stopping the safety
 * timer, and handling user actions such as check-in, play/pause and dialog results. It also pairs
 * add and remove methods for timer, sign-off overdue, user data and safety-time click listeners.
 * The constructor only passes the context to the base presenter, and every other method is left to
 * a subclass.
 */
package com.application.aware.safetylink.main;

import android.content.Context;
import android.view.View;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObserver;
import com.application.aware.safetylink.main.timer.SafetyTimer;

public abstract class MainContentPresenter extends BaseServiceCommunicationPresenter<MainContentView> implements SafetyTimer.SafetyTimerUIUpdatesListener {

    public MainContentPresenter(Context context) {
        super(context);
    }

    /**
     * These abstract methods have no access modifier, so they are package-private: only a subclass
     * in this package can implement them, and only code in this package can call them.
     */
    abstract long getHazardTimeMs();
    abstract long getSafetyTimeMs();

    /**
     * Each add method has a matching remove, which takes the same listener instance to stop it
     * from being notified.
     */
    abstract void addUIUpdatesListener(SafetyTimer.UIUpdatesListener listener);
    abstract void removeUIUpdatesListener(SafetyTimer.UIUpdatesListener listener);
    abstract void addHazardTimerUIUpdatesListener(SafetyTimer.HazardTimerUIUpdatesListener listener);
    abstract void removeHazardTimerUIUpdatesListener(SafetyTimer.HazardTimerUIUpdatesListener listener);
    abstract void addSafetyTimerUIUpdatesListener(SafetyTimer.SafetyTimerUIUpdatesListener listener);
    abstract void removeSafetyTimerUIUpdatesListener(SafetyTimer.SafetyTimerUIUpdatesListener listener);

    abstract void addSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer);
    abstract void removeSignOffOverdueStatusObserver(SignOffOverdueStatusObserver observer);
    abstract void addUserDataUpdatesListener(SignInfo.UIUpdatesListener listener);
    abstract void removeUserDataUpdatesListener(SignInfo.UIUpdatesListener listener);

    abstract void addSafetyTimeClickListener(SafetyTimer.OnSafetyTimeClickListener listener);
    abstract void removeSafetyTimeClickListener(SafetyTimer.OnSafetyTimeClickListener listener);
    abstract boolean is10CodesAvailable();
    abstract void startSafetyTimer();
    abstract void stopSafetyTimer();

    abstract int getHazardTimerDurationFromUser();
    abstract int getHazardTimerDurationSeconds();
    abstract int getSafetyTimerDurationSeconds();
    abstract void onHazardDurationUpdate(String hazardTimerDuration);

    abstract void safetyTimerClicked(View view);
    /**
     * Returns the view type from BaseMainContentPresenterImpl, the same type the view receives in
     * handleTimerTypeChange and updateUISafetyTimerEnabledState.
     */
    abstract BaseMainContentPresenterImpl.ViewType getViewTypeForDisabled();
    abstract void playPauseButtonClick();
    abstract boolean disableTimerAllowed();
    abstract void setStartSafetyTimeMillisToCurrentTime();

    abstract String getComment();

    abstract void onButtonCheckInClicked(MONITOR_CENTER_STATE mon_status);

    abstract void toggleProgress(boolean show);
    abstract void onDialogResult(int reqCode, int resCode, Context context);

    abstract void onMainScreenLeft();
}
