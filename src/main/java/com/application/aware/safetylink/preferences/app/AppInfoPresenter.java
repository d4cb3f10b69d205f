/*
 * Abstract presenter for AppInfoView that only forwards the Context to its base class; the
 * fragment receives one through injection.
 */
package com.application.aware.safetylink.preferences.app;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class AppInfoPresenter extends BaseServiceCommunicationPresenter<AppInfoView> {
    public AppInfoPresenter(Context context) {
        super(context);
    }
}
