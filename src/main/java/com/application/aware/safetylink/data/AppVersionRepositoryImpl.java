/*
 * Builds an "app.version.get" request around a payload made from the stored context and sends it
 * through the service the factory supplies. The blocking variant gives the raw Retrofit response
 * back to the caller. The listener variant queues the call and turns each Retrofit outcome into
 * one onSuccess or onFailure call. A 2xx body can still carry an application error flag, which is
 * reported as a failure.
 */
package com.application.aware.safetylink.data;

import android.content.Context;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.configuration.AppVersionPayload;
import com.application.aware.safetylink.rest.configuration.AppVersionResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionRepositoryImpl implements AppVersionRepository {

    private RestServiceFactory restFactory;
    private final Context context;

    public AppVersionRepositoryImpl(final Context context, RestServiceFactory restFactory){
        this.context = context;
        this.restFactory = restFactory;
    }

    @Override
    public Response<AppVersionResponse> getAppVersion() throws InstantiationException, IOException {
        AppVersionPayload versionPayload = new AppVersionPayload(context);
        BaseRequestBody<AppVersionPayload> versionRequest
                = new BaseRequestBody("app.version.get", versionPayload);
        return restFactory.getService().getAppVersion(versionRequest).execute();
    }

    @Override
    public void getAppVersion(AppVersionGetListener listener) throws InstantiationException {
        AppVersionPayload versionPayload = new AppVersionPayload(context);

        BaseRequestBody<AppVersionPayload> versionRequest
                = new BaseRequestBody("app.version.get", versionPayload);


        // enqueue returns at once, so this method finishes before any listener call; the callback
        // runs later on Retrofit's callback executor.
        restFactory.getService().getAppVersion(versionRequest).enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                // isSuccessful only means an HTTP 2xx code, so the body is still checked below for
                // a missing value and for the error flag.
                if (response.isSuccessful()) {
                    AppVersionResponse versionResponse = response.body();
                    if (versionResponse == null) {
                        String errorMessage = "App version get response is null";
                        listener.onFailure(errorMessage);

                    } else if (versionResponse.isError()) {
                        // When the error flag is set, the message is read from the payload, so the
                        // server must send a payload along with the flag.
                        listener.onFailure(versionResponse.getPayload().getError());
                    } else {
                        listener.onSuccess(versionResponse.getPayload());
                    }
                } else {
                    // For non-2xx codes only the HTTP reason phrase is passed on; the error body
                    // is not read.
                    String errorMessage = response.message();

                    listener.onFailure(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                // Connection failures, timeouts and bodies that cannot be converted all land here,
                // and only the throwable's message reaches the listener.
                listener.onFailure(t.getLocalizedMessage());
            }
        });
    }
}
