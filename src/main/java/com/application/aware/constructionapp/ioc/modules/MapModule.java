/*
 * Dagger module that binds MapObserver to a MapObserverImpl built from the Application. The
 * @Singleton scope lets the component share one observer.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;

import com.application.aware.constructionapp.main.location.MapObserver;
import com.application.aware.constructionapp.main.location.MapObserverImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MapModule {
    @Provides
    @Singleton
    MapObserver provideMapListener(Application application) {
        return new MapObserverImpl(application);
    }
}
