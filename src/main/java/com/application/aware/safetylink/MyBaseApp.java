/*
 * Base Application built on SugarApp. On creation it builds the injection component from the
 * subclass, stores it, and keeps a static application context, alongside a static flag that
 * records whether the application is active.
 */
package com.application.aware.safetylink;

import android.content.Context;

import com.application.aware.safetylink.ioc.IocComponent;
import com.orm.SugarApp;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MyBaseApp extends SugarApp {

	private IocComponent mIocComponent;

    private static Context sContext;

    /**
     * Starts false and changes only through SetApplicationIsActive; being atomic, a value written
     * on one thread is seen by reads on any other.
     */
    private static AtomicBoolean applicationIsActive = new AtomicBoolean(false);

    public static boolean IsApplicationActive() {
        return applicationIsActive.get();
    }

    public static void SetApplicationIsActive(boolean isActive) {
        applicationIsActive.set(isActive);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, so SugarApp is set up before the component is built.
        // getComponent and getAppContext return null until this has run.
        setComponent(buildDaggerIocComponent());
        sContext = getApplicationContext();
    }

    public abstract IocComponent buildDaggerIocComponent();

    public IocComponent getComponent() {
        return mIocComponent;
    }

    private void setComponent(IocComponent component) {
        mIocComponent = component;
    }

    public static Context getAppContext() {
        return MyBaseApp.sContext;
    }

}
