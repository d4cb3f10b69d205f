/*
 * Declares the presenter contract that GpsInfoFragment relies on. On top of the service-bound
 * base, it adds reading and changing the linear unit setting.
 */
package com.application.aware.safetylink.location;

import android.content.Context;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class GpsInfoPresenter extends BaseServiceCommunicationPresenter<GpsInfoView> {

    public GpsInfoPresenter(Context context) {
        super(context);
    }

    abstract void unitsChanged(String units);

    abstract String getUnitsOfMeasure();
}
