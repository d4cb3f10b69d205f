/*
 * Declares the Retrofit interface for the server's JSON API. Retrofit generates the implementation
 * at runtime, and RestServiceFactory supplies the base URL, the HTTP client and the Gson
 * converter. Each method returns a Call that has not yet run; the caller must execute or enqueue
 * it. Every operation except the attachment upload posts to the same /api/1.0 path, so the server
 * must tell them apart by the request body, and the response type of the method decides how Gson
 * reads the reply.
 */
package com.application.aware.safetylink.rest;

import com.application.aware.safetylink.rest.attachments.AttachmentsResponse;
import com.application.aware.safetylink.rest.authentication.AuthenticationPayload;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.comments.CommentsPayload;
import com.application.aware.safetylink.rest.comments.CommentsResponse;
import com.application.aware.safetylink.rest.configuration.AppVersionPayload;
import com.application.aware.safetylink.rest.configuration.AppVersionResponse;
import com.application.aware.safetylink.rest.configuration.ConfigurationPayload;
import com.application.aware.safetylink.rest.configuration.ConfigurationResponse;
import com.application.aware.safetylink.rest.devicemanagement.DeviceManagementPayload;
import com.application.aware.safetylink.rest.devicemanagement.DeviceManagementResponse;
import com.application.aware.safetylink.rest.escalations.EscalationsGetPayload;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.application.aware.safetylink.rest.escalations.EscalationsUpdatePayload;
import com.application.aware.safetylink.rest.escalations.EscalationsUpdateResponse;
import com.application.aware.safetylink.rest.resetpass.ResetPasswordPayload;
import com.application.aware.safetylink.rest.resetpass.ResetPasswordResponse;
import com.application.aware.safetylink.rest.resetpass.enter_new_password.UpdatePasswordPayload;
import com.application.aware.safetylink.rest.resetpass.enter_new_password.UpdatePasswordResponse;
import com.application.aware.safetylink.rest.userprofile.RegionsGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetPayload;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfileUpdatePayload;
import com.application.aware.safetylink.rest.userprofile.UserProfileUpdateResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestService {
    /**
     * The multipart body is sent as the caller built it, without the Gson converter; this is the
     * only method with its own path.
     */
    @POST("/api/1.0/multipart")
    Call<AttachmentsResponse> sendAttachment(@Body MultipartBody body);

    /**
     * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @POST("/api/1.0")
    Call<AuthenticationResponse> authenticate(@Body BaseRequestBody<AuthenticationPayload> payload);

    @POST("/api/1.0")
    Call<AppVersionResponse> getAppVersion(@Body BaseRequestBody<AppVersionPayload> payload);

    @POST("/api/1.0")
    Call<ConfigurationResponse> getConfig(@Body BaseRequestBody<ConfigurationPayload> payload);

    @POST("/api/1.0")
    Call<DeviceManagementResponse> registerDevice(@Body BaseRequestBody<DeviceManagementPayload> payload);

    @POST("/api/1.0")
    Call<UserProfileUpdateResponse> updateProfile(@Body BaseRequestBody<UserProfileUpdatePayload> payload);

    @POST("/api/1.0")
    Call<UserProfileGetResponse> getProfile(@Body BaseRequestBody<UserProfileGetPayload> payload);

    /**
     * Its payload type is nested inside the response class, unlike the other operations, which use
     * a separate payload class.
     */
    @POST("/api/1.0")
    Call<RegionsGetResponse> getRegionsAndCountries(@Body BaseRequestBody<RegionsGetResponse.RegionsGetPayload> payload);

    @POST("/api/1.0")
    Call<ResetPasswordResponse> resetPassword(@Body BaseRequestBody<ResetPasswordPayload> payload);

    @POST("/api/1.0")
    Call<UpdatePasswordResponse> updatePassword(@Body BaseRequestBody<UpdatePasswordPayload> payload);

    @POST("/api/1.0")
    Call<CommentsResponse> updateComments(@Body BaseRequestBody<CommentsPayload> payload);

    @POST("/api/1.0")
    Call<EscalationsGetResponse> getEscalations(@Body BaseRequestBody<EscalationsGetPayload> payload);

    /**
     * Reading and updating escalations differ only in payload and response types; the generic type
     * of BaseRequestBody ties each method to its own payload at compile time.
     */
    @POST("/api/1.0")
    Call<EscalationsUpdateResponse> updateEscalations(@Body BaseRequestBody<EscalationsUpdatePayload> payload);
}
