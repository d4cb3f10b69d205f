/*
 * Models the reply to a configuration request: a top-level error flag and a payload holding an
 * error message and a config value. The nested deserializer first lets a plain Gson fill the
 * payload. It then replaces config with a Boolean when the reply sends a boolean literal. When
 * getAsBoolean throws on an object, it stores a parsed Configuration instead.
 */
package com.application.aware.safetylink.rest.configuration;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.application.aware.safetylink.tables.Configuration;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class ConfigurationResponse extends BaseResponse<ConfigurationResponse.ConfigPayload> {


    @SerializedName("error")
    private boolean mError;

    public static class ConfigPayloadDeserializer implements JsonDeserializer<ConfigPayload> {
        @Override
        public ConfigPayload deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson with no registered adapters parses ConfigPayload by reflection, so this
            // deserializer is not entered again.
            Gson gson = new Gson();
            ConfigPayload payload = gson.fromJson(element, ConfigPayload.class);

            JsonObject jsonObject = element.getAsJsonObject();
            if (jsonObject.has("config")) {
                JsonElement configElement = jsonObject.get("config");
                if (configElement != null && !configElement.isJsonNull()) {
                    try {
                        payload.setConfig(configElement.getAsBoolean());
                    } catch (Exception ex) {
                        Configuration configuration = new Gson().fromJson(configElement.toString(), Configuration.class);
                        payload.setConfig(configuration);
                    }
                }
            }
            return payload;
        }
    }

    public class ConfigPayload implements BasePayload {

        @SerializedName("error")
        private String error;

        public void setConfig(Object config) {
            this.config = config;
        }

        /**
         * Holds a Boolean, a Configuration or null; it has no getter, and setConfig is its only
         * access in this file.
         */
        private Object config;
    }
}
