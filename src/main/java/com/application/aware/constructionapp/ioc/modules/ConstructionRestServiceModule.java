/*
 * Dagger module that binds ConstructionRestServiceFactory, built from the OkHttpClient, the Gson
 * instance and the SharedPreferences qualified as "user_data".
 */
package com.application.aware.constructionapp.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class ConstructionRestServiceModule {
    @Provides
    @Singleton
    ConstructionRestServiceFactory provideRestServiceFactory(OkHttpClient client, Gson gson,
                                                  @Named("user_data") SharedPreferences userSharedPreferences) {
        return new ConstructionRestServiceFactory(client, gson, userSharedPreferences);
    }
}
