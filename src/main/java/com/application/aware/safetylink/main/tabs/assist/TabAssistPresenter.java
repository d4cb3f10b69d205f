/*
 * Declares what the assist fragment needs from its presenter: handling start and cancel clicks,
 * starting or cancelling assist mode on monitor-state changes, holding the comment text, reporting
 * the 10-codes setting and registering the fragment for timer and monitor-status callbacks. These
 * methods are package-private, so only classes in this package can call or implement them.
 */
package com.application.aware.safetylink.main.tabs.assist;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;
import com.application.aware.safetylink.main.timer.SafetyTimer;

public abstract class TabAssistPresenter extends BaseServiceCommunicationPresenter<TabAssistView> {

    public TabAssistPresenter(Context context){
        super(context);
    }

    abstract void configureUI();

    abstract void onButtonCancelClicked(String comment, boolean showToast);

    abstract void cancelAssistMode();

    abstract void startAssistMode();

    abstract void onButtonStartAssistClicked(String comment);

    abstract String getComment();

    abstract void setComment(String s);

    abstract void addAssistTimerUIUpdatesListener(SafetyTimer.AssistTimerUIUpdatesListener tabAssistFragment);

    abstract void addSignOnStatusListener(SafetyTimer.MonitorStatusListener tabAssistFragment);

    abstract void removeAssistTimerUIUpdatesListener(SafetyTimer.AssistTimerUIUpdatesListener tabAssistFragment);

    abstract void removeSignOnStatusListener(SafetyTimer.MonitorStatusListener tabAssistFragment);

    abstract boolean is10CodesAvailable();

    abstract void cancelSendMessage();
}
