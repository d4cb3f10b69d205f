/*
 * Declares onboarding of this device with the server, reporting plain success or a failure message
 * through a listener.
 */
package com.application.aware.safetylink.data;

import android.content.Context;

import com.application.aware.safetylink.common.DeviceUID;

public interface DeviceManagementRepository {
    interface Listener {
        void onSuccess();

        void onFailure(String errorMessage);
    }

    void registerDevice(Listener listener, Context context, DeviceUID deviceUID) throws InstantiationException;
}
