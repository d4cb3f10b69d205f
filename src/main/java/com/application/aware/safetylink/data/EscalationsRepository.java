/*
 * Declares fetching the user's escalation contact groups, either queued or as a blocking raw
 * response, and sending an updated list of groups. A successful get hands back the whole response
 * payload, a successful update carries no data, and both kinds of failure carry a message string.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public interface EscalationsRepository {

    interface EscalationsGetListener {

        void onSuccess(EscalationsGetResponse.EscalationsGetResponsePayload contacts);

        void onFailure(String error);
    }

    interface EscalationsUpdateListener {

        void onSuccess();

        void onFailure(String error);

    }

    void getEscalations(EscalationsGetListener listener) throws InstantiationException;

    Response<EscalationsGetResponse> getEscalations() throws InstantiationException, IOException;

    void updateEscalations(EscalationsUpdateListener listener, List<EscalationContactGroup> contacts)
            throws InstantiationException;


}
