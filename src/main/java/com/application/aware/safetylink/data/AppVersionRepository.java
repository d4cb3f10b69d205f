/*
 * Declares how app version information is fetched from the server: either queued with results sent
 * to a listener, or as a blocking call that returns the raw response.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.configuration.AppVersionResponse;

import java.io.IOException;

import retrofit2.Response;

public interface AppVersionRepository {

    interface AppVersionGetListener {

        void onSuccess(AppVersionResponse.Payload appVersionPayload);

        void onFailure(String error);
    }

    void getAppVersion(AppVersionGetListener listener) throws InstantiationException;

    Response<AppVersionResponse> getAppVersion() throws InstantiationException, IOException;
}
