/*
 * Builds a RestService whose base URL comes from the user's saved platform setting, falling back
 * to the default server from ConstantsProvider. getService creates a fresh Retrofit instance on
 * each call, so a changed platform setting takes effect on the next call.
 */
package com.application.aware.safetylink.rest;

import android.content.SharedPreferences;

import com.application.aware.safetylink.utils.ConstantsProvider;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestServiceFactory {
    private OkHttpClient httpClient;
    private Gson gson;
    private SharedPreferences userSharedPreferences;
    private final ConstantsProvider constantsProvider;

    public RestServiceFactory(OkHttpClient httpClient, Gson gson, SharedPreferences userSharedPreferences,
                              ConstantsProvider constantsProvider) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.userSharedPreferences = userSharedPreferences;
        this.constantsProvider = constantsProvider;
    }

    public RestService getService() throws InstantiationException {

        String baseHost = userSharedPreferences.getString("platform", constantsProvider.getServerDefault());
        // Both a missing preference with a null or empty default and an explicitly stored empty
        // string end here as an InstantiationException.
        if (baseHost == null || baseHost.isEmpty()) {
            throw new InstantiationException("The platform is empty!");
        }

        // Retrofit rejects a base URL whose path does not end in a slash, so a stored host without
        // one gains a trailing slash before baseUrl sees it.
        if(!baseHost.endsWith("/")){
            baseHost += "/";
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseHost)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();

        // Every service from this factory shares the injected OkHttpClient and Gson.
        return retrofit.create(RestService.class);
    }
}
