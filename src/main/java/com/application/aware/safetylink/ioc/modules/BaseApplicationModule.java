/*
 * Supplies the Application passed to its constructor to the dependency graph as one shared,
 * @Singleton-scoped instance.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Base application module used for Dependency Injection utilizing Dagger
 */

@Module
public class BaseApplicationModule {

    private Application mApplication;

    public BaseApplicationModule (Application application) {
        mApplication = application;
    }

    /**
     * A null passed to the constructor is not rejected here. It fails the non-null check only when
     * the binding is first requested.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }
}
