/*
 * Models the sign-in reply: a top-level error flag and a payload with device status, the user
 * profile, an error message, an escalation flag and a config value. The nested deserializer fills
 * the payload and then settles config, which may arrive as a boolean or as an object.
 */
package com.application.aware.safetylink.rest.authentication;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class AuthenticationResponse extends BaseResponse<AuthenticationResponse.AuthPayload> {

    @SerializedName("error")
    private boolean error;

    public boolean getError() {
        return error;
    }

    public static class AuthPayloadDeserializer implements JsonDeserializer<AuthPayload> {
        @Override
        public AuthPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson has no custom adapters, so it parses AuthPayload by field reflection
            // instead of calling back into this deserializer.
            Gson gson = new Gson();
            AuthPayload payload = gson.fromJson(json, AuthPayload.class);
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("config")) {
                JsonElement element = jsonObject.get("config");
                if (element != null && !element.isJsonNull()) {
                    // A boolean literal such as {"config": true} yields Boolean.TRUE; a JSON
                    // object makes getAsBoolean throw, and the catch parses it into a
                    // Configuration instead.
                    try {
                        payload.setConfig(element.getAsBoolean());
                    } catch (Exception ex) {
                        Configuration configuration = new Gson().fromJson(element.toString(), Configuration.class);
                        payload.setConfig(configuration);
                    }
                }
            }
            return payload;
        }
    }

    public static class AuthPayload implements BasePayload {
        @SerializedName("device")
        private boolean device;

        @SerializedName("profile")
        private Profile profile;

        @SerializedName("error")
        private String error;

        @SerializedName("escalationsRequired")
        private boolean escalationsRequired;

        /**
         * Has no annotation and is declared as Object. Callers must test it with instanceof,
         * because it holds a Boolean or a Configuration, or null when the key is missing or null.
         */
        private Object config;

        public boolean isEscalationsRequired() {
            return escalationsRequired;
        }

        public void setConfig(Object config) {
            this.config = config;
        }

        public String getError() {
            return error;
        }

        public Profile getProfile() {
            return profile;
        }

        public Object getConfig() {
            return config;
        }

        public boolean getDevice() {
            return device;
        }
    }
}
