/*
 * Dagger module for the bottom tabs. One binding supplies the ordered list of tab types; the other
 * supplies a ConstructionTabPageFactory that holds a definition for each of those types.
 */
package com.application.aware.constructionapp.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.main.tabs.ConstructionTabPageFactory;
import com.application.aware.safetylink.main.tabs.DefaultTabPageFactory;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ConstructionTabsModule {

    @Provides
    TabPageFactory provideTabPageFactory(Application context,
                                         @Named("user_data") SharedPreferences userSharedPreferences) {
        // Definitions are added right after construction, so the factory is filled before it is
        // returned. EMPTY uses the stock empty definition, while EMERGENCY gets its own icon and
        // selector background.
        ConstructionTabPageFactory factory = new ConstructionTabPageFactory(context, userSharedPreferences);
        factory.addDefinition(TabBottomType.EMPTY, new DefaultTabPageFactory.Definition.EmptyDefinition());
        factory.addDefinition(TabBottomType.EMERGENCY, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_emergency,
                R.drawable.emergency_tab_bg_selector
        ));
        return factory;
    }

    @Provides
    List<TabBottomType> provideTabDefinitions() {
        // The list holds EMPTY then EMERGENCY, and both types have definitions registered above.
        // The binding is unscoped, so each call returns a new mutable list.
        List<TabBottomType> definitions = new ArrayList<>();
        definitions.add(TabBottomType.EMPTY);
        definitions.add(TabBottomType.EMERGENCY);
        return definitions;
    }
}
