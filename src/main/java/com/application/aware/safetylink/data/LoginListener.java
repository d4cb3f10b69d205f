/*
 * Login callback: success carries the authentication payload, and failure carries a numeric code
 * plus optional message arguments.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;

public interface LoginListener {

    void onSuccess(AuthenticationResponse.AuthPayload payload);

    void onFailure(int errorCode, String... args);
}
