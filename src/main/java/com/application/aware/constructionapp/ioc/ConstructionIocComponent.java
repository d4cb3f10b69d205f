/*
 * Declares the dependency graph for the construction app: the listed modules supply the bindings,
 * and the inject methods fill the @Inject members of the given activities, fragment, sign-on tab
 * and custom edit text. Because the component is annotated @Singleton, bindings marked @Singleton
 * in its modules yield one instance per component instance, while unscoped bindings are built anew
 * on each request. Examples of @Singleton bindings are the navigation intent helper, the
 * preferences parent provider and the constants provider. It extends IocComponent, so code written
 * against the base interface receives this graph.
 */
package com.application.aware.constructionapp.ioc;

import com.application.aware.constructionapp.ioc.modules.ConstructionMainContentModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionRestServiceModule;
import com.application.aware.constructionapp.ioc.modules.ConstructionTabsModule;
import com.application.aware.constructionapp.ioc.modules.MapModule;
import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.constructionapp.main.ConstructionMainContentFragment;
import com.application.aware.constructionapp.main.GeocodingActivity;
import com.application.aware.constructionapp.main.tabs.ConstructionTabSignOnFragment;
import com.application.aware.constructionapp.ui.LocationCustomTextInputEditText;
import com.application.aware.safetylink.ioc.IocComponent;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseRepositoryModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                BaseApplicationModule.class,
                BaseSharedPrefsModule.class,
                BaseLoginModule.class,
                BaseRepositoryModule.class,
                ConstructionRestServiceModule.class,
                BaseMainModule.class,
                ConstructionMainContentModule.class,
                ConstructionTabsModule.class,
                MapModule.class
        }
)
public interface ConstructionIocComponent extends IocComponent {

    // Java picks the overload by the argument's static type, so a caller must pass a reference
    // typed as one of these classes to reach its inject method.
    void inject(ConstructionMainActivity activity);

    void inject(ConstructionMainContentFragment fragment);

    void inject(GeocodingActivity activity);

    void inject(ConstructionTabSignOnFragment tabSignOnFragment);

    void inject(LocationCustomTextInputEditText locationCustomTextInputEditText);
}
