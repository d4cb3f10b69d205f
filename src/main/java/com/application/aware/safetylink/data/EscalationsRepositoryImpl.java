/*
 * Calls the escalations endpoint with two request types, "escalations.get" and
 * "escalations.update", each wrapped in the common request envelope and sent through the service
 * the factory supplies. The listener methods queue their calls and turn each Retrofit outcome into
 * one listener call, while the blocking get returns the raw response. Both treat a null or
 * error-flagged 2xx body as a failure. For non-2xx codes, get reports only the reason phrase,
 * while update reports the error body text.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetPayload;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.application.aware.safetylink.rest.escalations.EscalationsUpdatePayload;
import com.application.aware.safetylink.rest.escalations.EscalationsUpdateResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EscalationsRepositoryImpl implements EscalationsRepository {

    private RestServiceFactory restFactory;

    public EscalationsRepositoryImpl(RestServiceFactory restFactory){
        this.restFactory = restFactory;
    }

    @Override
    public void getEscalations(EscalationsGetListener listener) throws InstantiationException {
        // The get payload takes no arguments; the request type string selects the operation.
        EscalationsGetPayload payload = new EscalationsGetPayload();
        BaseRequestBody<EscalationsGetPayload> escalationsRequest
                = new BaseRequestBody("escalations.get", payload);


        // The method returns before the callback runs, so listener calls always come later.
        restFactory.getService().getEscalations(escalationsRequest).enqueue(new Callback<EscalationsGetResponse>() {
            @Override
            public void onResponse(Call<EscalationsGetResponse> call, Response<EscalationsGetResponse> response) {
                if (response.isSuccessful()) {
                    EscalationsGetResponse escalationsResponse = response.body();
                    if (escalationsResponse == null) {
                        String errorMessage = "Regions get response is null";
                        listener.onFailure(errorMessage);

                    } else if (escalationsResponse.isError()) {
                        // The error text is read from the payload, which must be present whenever
                        // the flag is set.
                        listener.onFailure(escalationsResponse.getPayload().getError());
                    } else {
                        listener.onSuccess(escalationsResponse.getPayload());
                    }
                } else {
                    // Only the HTTP reason phrase is passed on; the error body is not read on this
                    // path.
                    String errorMessage = response.message();

                    listener.onFailure(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<EscalationsGetResponse> call, Throwable t) {
                // Covers network failures and bodies that could not be converted; the listener
                // gets only the throwable's message.
                listener.onFailure(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public Response<EscalationsGetResponse> getEscalations() throws InstantiationException, IOException {
        EscalationsGetPayload payload = new EscalationsGetPayload();
        BaseRequestBody<EscalationsGetPayload> escalationsRequest
                = new BaseRequestBody("escalations.get", payload);

        // Blocks the calling thread; IOException propagates to the caller instead of reaching a
        // listener.
        return restFactory.getService().getEscalations(escalationsRequest).execute();
    }

    @Override
    public void updateEscalations(EscalationsUpdateListener listener,
                                  List<EscalationContactGroup> contacts) throws InstantiationException {
        EscalationsUpdatePayload payload = new EscalationsUpdatePayload();
        // The given groups are added to the payload before it is wrapped in the update envelope.
        payload.addAll(contacts);

        BaseRequestBody<EscalationsUpdatePayload> escalationsRequest
                = new BaseRequestBody("escalations.update", payload);


        restFactory.getService().updateEscalations(escalationsRequest).enqueue(new Callback<EscalationsUpdateResponse>() {
            @Override
            public void onResponse(Call<EscalationsUpdateResponse> call, Response<EscalationsUpdateResponse> response) {
                if (response.isSuccessful()) {
                    EscalationsUpdateResponse escalationsResponse = response.body();
                    // As on the get path, a null 2xx body is reported as a failure.
                    if (escalationsResponse == null) {
                        listener.onFailure("Escalations update response is null");
                    } else if (escalationsResponse.isError()) {
                        listener.onFailure(escalationsResponse.getPayload().getError());
                    } else {
                        listener.onSuccess();
                    }
                } else {
                    // The listener receives the raw error body text, not a parsed message. If
                    // there is no error body, or reading it fails, the reason phrase is sent
                    // instead.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            // OkHttp's string() consumes the body, so it can be read only once.
                            String bodyString = errorBody.string();
                            listener.onFailure(bodyString);
                        } catch (IOException e) {
                            listener.onFailure(response.message());
                        }

                    } else {
                        listener.onFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<EscalationsUpdateResponse> call, Throwable t) {
                // Transport or conversion failures on update are reported with the throwable's
                // message, as on the get path.
                listener.onFailure(t.getLocalizedMessage());
            }
        });
    }
}
