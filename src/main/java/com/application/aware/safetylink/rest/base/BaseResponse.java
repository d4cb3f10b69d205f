/*
 * Generic reply envelope: a typed payload under the key payload, plus a type string that has no
 * getter.
 */
package com.application.aware.safetylink.rest.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T extends BasePayload> {
    @SerializedName("payload")
    private T payload;

    @SerializedName("type")
    private String type;

    public T getPayload() {
        return payload;
    }
}
