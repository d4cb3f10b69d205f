/*
 * Supplies the application-wide dependency graph and prepares multidex class loading for the
 * construction app. When the base application asks for its component, buildDaggerIocComponent
 * assembles a ConstructionIocComponent from nine module instances. getComponent returns that same
 * component typed as the construction interface, so activities, fragments and views can call its
 * inject methods. attachBaseContext runs before the application's onCreate, so secondary dex files
 * are installed before other application code loads classes from them.
 */
package com.application.aware.constructionapp;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.application.aware.constructionapp.ioc.ConstructionIocComponent;
import com.application.aware.constructionapp.ioc.DaggerConstructionIocComponent;
import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionRestServiceModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionTabsModule;
import com.application.aware.constructionapp.ioc.modules.MapModule;
import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.ioc.IocComponent;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;

public class ConstructionApp extends MyApp {

    /**
     * The modules passed here match the nine modules listed on ConstructionIocComponent, and each
     * one is created anew for this component.
     */
    @Override
    public IocComponent buildDaggerIocComponent() {
        return DaggerConstructionIocComponent.builder()
                // this is the base application module so it needs an instance of it
                .baseApplicationModule(new BaseApplicationModule(this))
                .baseSharedPrefsModule(new BaseSharedPrefsModule())
                .baseLoginModule(new BaseLoginModule())
                .baseMainModule(new BaseMainModule())
                .constructionMainContentModule(new ConstructionMainContentModule())
                .constructionTabsModule(new ConstructionTabsModule())
                .mapModule(new MapModule())
                .baseRepositoryModule(new BaseRepositoryModule())
                .constructionRestServiceModule(new ConstructionRestServiceModule())
                .build();
    }

    /**
     * The cast succeeds only when the component held by the base class is a
     * ConstructionIocComponent, such as the one built above; otherwise it throws
     * ClassCastException.
     */
    @Override
    public ConstructionIocComponent getComponent() {
        return (ConstructionIocComponent)super.getComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install needs the attached base context, so it must come after
        // super.attachBaseContext.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
