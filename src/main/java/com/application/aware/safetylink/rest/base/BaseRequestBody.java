package com.application.aware.safetylink.rest.base;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of every request: the "type" string names the server operation, and the typed
 * payload is sent under "payload".
 */
public class BaseRequestBody<T extends BasePayload> {
    /**
     * Gson reads and writes the JSON keys from these annotations, so the Java fields can be
     * renamed without changing the keys.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("payload")
    private T payload;

    /**
     * Leaves both fields null, for callers that fill them through the setters.
     */
    public BaseRequestBody() {
    }

    public BaseRequestBody(String type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }
}
