/*
 * Abstract presenter for the sign-on tab. It adds sign-on, sign-off, UI refresh and message-cancel
 * operations to the service-bound base presenter, and its package-private methods can be called
 * only from this package.
 */
package com.application.aware.constructionapp.main.tabs;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class ConstructionTabSignOnPresenter extends BaseServiceCommunicationPresenter<ConstructionTabSignOnView> {

    public ConstructionTabSignOnPresenter(Context context) {
        super(context);
    }

    abstract void onButtonSignOnClicked(Context context);

    abstract void onButtonSignOffClicked(Context context);

    abstract void onDestroyView();

    abstract void configureUI();

    abstract void cancelSendMessage();

}
