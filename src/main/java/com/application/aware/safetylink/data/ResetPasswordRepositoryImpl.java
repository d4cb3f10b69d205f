/*
 * Sends the password reset request and the new-password request through the Retrofit service, each
 * wrapped in a BaseRequestBody with its own type constant. Both report through a
 * ResetPasswordRepository.Listener in the same way. Any 2xx status counts as success. For a
 * non-2xx status, the error body is parsed with Gson to get the server's message, and a fixed
 * string resource is used when that is not possible. Transport failures always map to the
 * connection error resource.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.resetpass.ResetPasswordPayload;
import com.application.aware.safetylink.rest.resetpass.ResetPasswordResponse;
import com.application.aware.safetylink.rest.resetpass.enter_new_password.UpdatePasswordPayload;
import com.application.aware.safetylink.rest.resetpass.enter_new_password.UpdatePasswordResponse;
import com.google.gson.Gson;
import com.lanneza.android.lanneza.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordRepositoryImpl implements ResetPasswordRepository{

    /**
     * Sent with the reset request together with the email.
     */
    private static final String DEVICE_TYPE = "Android";
    private static final String REQUEST_RESET_PASSWORD_TYPE = "user.password.reset";
    private static final String REQUEST_UPDATE_PASSWORD_TYPE = "user.password.set";

    private RestServiceFactory restFactory;

    public ResetPasswordRepositoryImpl(RestServiceFactory restFactory) {
        this.restFactory = restFactory;
    }

    @Override
    public void resetPassword(final Listener listener, String email) throws InstantiationException {
        ResetPasswordPayload payload = new ResetPasswordPayload(email, DEVICE_TYPE);
        BaseRequestBody<ResetPasswordPayload> requestBody = new BaseRequestBody<>();
        requestBody.setType(REQUEST_RESET_PASSWORD_TYPE);
        requestBody.setPayload(payload);
        Call<ResetPasswordResponse> resetPasswordCall = restFactory.getService().resetPassword(requestBody);
        // The callback calls the listener exactly once: onSuccess, onFailure with server text, or
        // onFailure with a resource id.
        resetPasswordCall.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call,
                                   Response<ResetPasswordResponse> response) {
                // Only the status code is checked; the body is never read, so a 2xx reply counts
                // as success whatever it contains.
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    try {
                        Gson gson = new Gson();
                        // A null errorBody(), an unreadable body or a null parse result all throw
                        // here. The catch below turns each of these into the generic reset failure
                        // resource.
                        ResetPasswordResponse errorResponse = gson.fromJson(response.errorBody().string(), ResetPasswordResponse.class);
                        ResetPasswordResponse.Payload payload = errorResponse.getPayload();
                        if(payload != null) {
                            listener.onFailure(payload.getErrorMessage());
                        } else {
                            listener.onFailure(R.string.reset_password_failure_message);
                        }
                    } catch (Exception e) {
                        listener.onFailure(R.string.reset_password_failure_message);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                // The throwable's details are dropped; the listener gets only the fixed connection
                // error resource.
                listener.onFailure(R.string.connection_with_server_error_message);
            }
        });
    }

    @Override
    public void enterNewPassword(final Listener listener, String newPassword,
                                 String confirmNewPassword, String sessionId) throws InstantiationException {
        UpdatePasswordPayload updatePasswordPayload = new UpdatePasswordPayload(newPassword, sessionId, confirmNewPassword);
        BaseRequestBody<UpdatePasswordPayload> requestBody = new BaseRequestBody<>();
        requestBody.setType(REQUEST_UPDATE_PASSWORD_TYPE);
        requestBody.setPayload(updatePasswordPayload);
        Call<UpdatePasswordResponse> updatePasswordCall = restFactory.getService().updatePassword(requestBody);
        updatePasswordCall.enqueue(new Callback<UpdatePasswordResponse>() {
            @Override
            public void onResponse(Call<UpdatePasswordResponse> call,
                                   Response<UpdatePasswordResponse> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    try {
                        Gson gson = new Gson();
                        // The update error body is parsed with the same ResetPasswordResponse
                        // shape used for reset errors, not with UpdatePasswordResponse. Any
                        // exception from a missing or malformed body falls through to the
                        // error_update_password resource.
                        ResetPasswordResponse errorResponse = gson.fromJson(response.errorBody().string(), ResetPasswordResponse.class);
                        ResetPasswordResponse.Payload payload = errorResponse.getPayload();
                        if(payload != null) {
                            listener.onFailure(payload.getErrorMessage());
                        } else {
                            listener.onFailure(R.string.error_update_password);
                        }
                    } catch (Exception e) {
                        listener.onFailure(R.string.error_update_password);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdatePasswordResponse> call, Throwable t) {
                // As with the reset request, transport failures report only the fixed connection
                // error resource.
                listener.onFailure(R.string.connection_with_server_error_message);
            }
        });
    }
}
