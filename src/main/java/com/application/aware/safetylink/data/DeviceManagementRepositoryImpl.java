/*
 * Registers the device by sending a "device.onboard" request carrying its id, a platform label and
 * the hardware model, and reports the result asynchronously. Failure messages come from the
 * server's payload when one can be read. Transport failures report a null message, so listeners
 * must accept null.
 */
package com.application.aware.safetylink.data;

import android.content.Context;
import android.os.Build;

import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.devicemanagement.DeviceManagementPayload;
import com.application.aware.safetylink.rest.devicemanagement.DeviceManagementResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceManagementRepositoryImpl implements DeviceManagementRepository {

    private static final String REQUEST_TYPE = "device.onboard";
    private static final String BLACKBERRY_DEVICE_TYPE = "Blackberry";
    private static final String ANDROID_DEVICE_TYPE = "Android";

    RestServiceFactory restFactory;


    public DeviceManagementRepositoryImpl(RestServiceFactory restFactory) {

        this.restFactory = restFactory;
    }

    @Override
    public void registerDevice(Listener listener, Context context, DeviceUID deviceUID) throws InstantiationException {
        if (context == null) {
            listener.onFailure(null);
        }
        final String deviceId = deviceUID.DeviceId;
        // The type sent is "Blackberry" when Utilities.isBlackBerry() returns true and "Android"
        // otherwise. Build.MODEL is the device's model string.
        String deviceType = Utilities.isBlackBerry() ? BLACKBERRY_DEVICE_TYPE : ANDROID_DEVICE_TYPE;
        String deviceModel = Build.MODEL;
        DeviceManagementPayload payload = new DeviceManagementPayload(deviceId, deviceType, deviceModel);
        BaseRequestBody<DeviceManagementPayload> requestBody = new BaseRequestBody(REQUEST_TYPE, payload);
        Call<DeviceManagementResponse> call = restFactory.getService().registerDevice(requestBody);

        call.enqueue(new Callback<DeviceManagementResponse>() {
            @Override
            public void onResponse(Call<DeviceManagementResponse> call,
                                   Response<DeviceManagementResponse> response) {
                if (response.isSuccessful()) {
                    DeviceManagementResponse responseBody = response.body();
                    // A 2xx answer with no body, or with the error flag unset, counts as success.
                    // Only a body with the flag set fails, giving the payload's error, or null
                    // when the payload is missing.
                    if (responseBody != null && responseBody.getError()) {
                        DeviceManagementResponse.Payload payload = responseBody.getPayload();
                        listener.onFailure(payload == null ? null : payload.getError());
                    } else {
                        listener.onSuccess();
                    }
                } else {
                    try {
                        // For non-2xx codes the error body is parsed as the same response type to
                        // get the server's message. Any failure in reading or parsing, including a
                        // null error body or payload, falls to the catch, which reports the
                        // exception message instead.
                        String errorBody = response.errorBody().string();
                        DeviceManagementResponse errorResponse = new Gson().fromJson(errorBody, DeviceManagementResponse.class);
                        DeviceManagementResponse.Payload payload = errorResponse.getPayload();
                        listener.onFailure(payload.getError());
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DeviceManagementResponse> call, Throwable t) {
                // The throwable is discarded here; the listener gets null rather than a message.
                listener.onFailure(null);
            }
        });
    }
}
