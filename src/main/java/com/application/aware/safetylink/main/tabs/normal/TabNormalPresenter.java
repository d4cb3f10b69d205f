/*
 * An abstract presenter for the check-in tab, bound to a TabNormalView through the
 * service-communication base class; subclasses provide the check-in, add-comment and cancel
 * actions.
 */
package com.application.aware.safetylink.main.tabs.normal;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class TabNormalPresenter extends BaseServiceCommunicationPresenter<TabNormalView> {

    public TabNormalPresenter(Context context) {
        super(context);
    }

    abstract void onButtonCheckInClicked(String string);

    abstract void onAddCommentClicked();

    abstract void cancelSendMessage();

}
