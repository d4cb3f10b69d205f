/*
 * Lets a test class run against a chosen application class: when the app system property names a
 * class, the global config uses it as the application. When the property is absent or empty,
 * Robolectric's own global config stands.
 */
package com.application.aware.constructionapp;

import android.app.Application;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric's runner, whose application class can be picked with -Dapp=... (e.g.
 * com.application.aware.safetylink.MyApp for the generic flavor); without it, the manifest's.
 */
public class FlavorRunner extends RobolectricTestRunner {

    public FlavorRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Config buildGlobalConfig() {
        String app = System.getProperty("app");
        if (app == null || app.isEmpty()) {
            return super.buildGlobalConfig();
        }
        try {
            Class<? extends Application> application =
                    (Class<? extends Application>) Class.forName(app, false, getClass().getClassLoader());
            return new Config.Builder().setApplication(application).build();
        } catch (ClassNotFoundException e) {
            // An unknown name stops the run at startup instead of quietly falling back to the
            // manifest's application.
            throw new IllegalArgumentException("No application class " + app, e);
        }
    }
}
