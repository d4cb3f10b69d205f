/*
 * Abstract presenter for the preferences screen, tied to PreferencesView through the
 * service-communication base class. Subclasses supply message cancellation and sign-off handling.
 */
package com.application.aware.safetylink.preferences;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class PreferencesPresenter extends BaseServiceCommunicationPresenter<PreferencesView> {


    public PreferencesPresenter(Context context) {
        super(context);
    }

    abstract void cancelSendMessage();
    abstract void autoSignOff();
    abstract void onSignOffFailed();
}
