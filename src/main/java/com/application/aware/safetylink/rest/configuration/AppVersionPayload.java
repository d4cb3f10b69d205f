/*
 * Request body identifying the app to a version check: the app id read from string resources and
 * the fixed platform Android.
 */
package com.application.aware.safetylink.rest.configuration;

import android.content.Context;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;
import com.lanneza.android.lanneza.R;

public class AppVersionPayload implements BasePayload {

    @SerializedName("appId")
    private String appId;

    @SerializedName("platform")
    private String platform;

    /**
     * Needs a non-null Context to read the app_id resource.
     */
    public AppVersionPayload(Context context) {
        this.appId = context.getString(R.string.app_id);
        this.platform = "Android";
    }
}
