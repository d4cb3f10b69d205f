/*
 * Dagger factory for MapModule.provideMapListener. get() takes the Application from its provider
 * and asks the module for a MapObserver, and checkNotNull rejects a null result. This class keeps
 * no instance, so sharing one observer depends on the scope the component applies to the binding.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;

import com.application.aware.constructionapp.main.location.MapObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideMapListenerFactory implements Factory<MapObserver> {
    private final MapModule module;

    private final Provider<Application> applicationProvider;

    public MapModule_ProvideMapListenerFactory(MapModule module,
                                               Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MapObserver get() {
        return provideMapListener(module, applicationProvider.get());
    }

    public static MapModule_ProvideMapListenerFactory create(MapModule module,
                                                                     Provider<Application> applicationProvider) {
        return new MapModule_ProvideMapListenerFactory(module, applicationProvider);
    }

    /**
     * Static form for a caller that already has an Application. A null result becomes a
     * NullPointerException with the message below.
     */
    public static MapObserver provideMapListener(MapModule module, Application application) {
        return Preconditions.checkNotNull(module.provideMapListener(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
