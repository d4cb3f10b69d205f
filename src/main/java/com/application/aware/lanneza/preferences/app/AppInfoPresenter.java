package com.application.aware.lanneza.preferences.app;

import android.content.Context;

import com.application.aware.lanneza.base.BaseServiceCommunicationPresenter;

/**
 * Base presenter for the app info view, constructed with a Context.
 */
public abstract class AppInfoPresenter extends BaseServiceCommunicationPresenter<AppInfoView> {
    public AppInfoPresenter(Context context) {
        super(context);
    }
}
