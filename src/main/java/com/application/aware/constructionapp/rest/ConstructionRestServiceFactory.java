/*
 * Builds a ConstructionRestService whose base URL is the platform address saved in the user
 * preferences, reusing the shared HTTP client and Gson instance for every service it creates.
 */
package com.application.aware.constructionapp.rest;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConstructionRestServiceFactory {
    OkHttpClient httpClient;
    Gson gson;
    SharedPreferences userSharedPreferences;

    public ConstructionRestServiceFactory(OkHttpClient client, Gson gson, SharedPreferences userSharedPreferences) {
        this.httpClient = client;
        this.gson = gson;
        this.userSharedPreferences = userSharedPreferences;
    }

    /**
     * A new Retrofit instance is built on every call, so a changed platform setting takes effect
     * on the next call. With no platform stored (the default is an empty string), it throws
     * InstantiationException, which callers must handle. A stored value that is not a valid HTTP
     * URL makes Retrofit's baseUrl throw IllegalArgumentException instead.
     */
    public ConstructionRestService getService() throws InstantiationException {
        String platform = userSharedPreferences.getString("platform", "");
        if (!platform.isEmpty()) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(platform)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();
            ConstructionRestService service = retrofit.create(ConstructionRestService.class);
            return service;
        } else {
            throw new InstantiationException();
        }
    }
}
