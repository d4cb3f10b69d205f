/*
 * An abstract presenter that the hazard tab fragment drives: it supplies the duration labels and
 * the comment, starts and cancels hazards, and calls back through the bound TabHazardView. Its
 * operations are package-private, so the fragment and any implementation must share this package.
 * The bind and unbind the fragment calls are inherited.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

import java.util.List;

public abstract class TabHazardPresenter extends BaseServiceCommunicationPresenter<TabHazardView> {

    public TabHazardPresenter(Context context) {
        super(context);
    }

    abstract boolean is10CodesAvailable();

    abstract void configureUI();

    abstract List<String> getHazardTimeItems();

    abstract String getComment();

    abstract void setComment(String comment);

    abstract void cancelSendMessage();

    abstract void startHazard(int intervalValue, String comment);

    abstract void cancelHazard(String comment);

    abstract void onHazardTimerDurationSelected(String duration);
}
