/*
 * Abstract presenter typed to CompanionView. It only passes the context on to the
 * service-communication base class.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class CompanionPresenter extends BaseServiceCommunicationPresenter<CompanionView> {
    public CompanionPresenter(Context context) {
        super(context);
    }
}
