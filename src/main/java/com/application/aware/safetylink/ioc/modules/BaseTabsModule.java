/*
 * Configures the bottom tabs through two bindings: a TabPageFactory holding one definition per
 * TabBottomType, and an ordered list of those same types. provideTabPageFactory registers an empty
 * definition for EMPTY and an icon plus background-selector pair for each other type, reading
 * preferences from the user_data binding. Neither method has a scope annotation, so Dagger calls
 * each again for every injection.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.main.tabs.DefaultTabPageFactory;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPageFactory;
import com.lanneza.android.lanneza.R;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public class BaseTabsModule {

    @Provides
    TabPageFactory provideTabPageFactory(Application application,
                                         @Named("user_data") SharedPreferences sharedPreferences) {
        // The factory receives the @Named("user_data") preferences, not the default file, together
        // with the Application.
        DefaultTabPageFactory factory = new DefaultTabPageFactory(application, sharedPreferences);

        // EMPTY gets an EmptyDefinition with no drawables, while each of the five other types
        // pairs an icon drawable with a background selector drawable.
        factory.addDefinition(TabBottomType.EMPTY, new DefaultTabPageFactory.Definition.EmptyDefinition());
        factory.addDefinition(TabBottomType.ON, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_normal,
                R.drawable.normal_tab_bg_selector));
        factory.addDefinition(TabBottomType.ASSIST, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_assist,
                R.drawable.assist_tab_bg_selector));
        factory.addDefinition(TabBottomType.HAZARD, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_hazard,
                R.drawable.hazard_tab_bg_selector));
        factory.addDefinition(TabBottomType.EMERGENCY, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_emergency,
                R.drawable.emergency_tab_bg_selector));
        factory.addDefinition(TabBottomType.JOURNEY, new DefaultTabPageFactory.Definition(
                R.drawable.ic_mode_journey,
                R.drawable.journey_tab_bg_selector));

        return factory;
    }

    @Provides
    List<TabBottomType> provideTabDefinitions() {
        // These are the same six types given definitions in provideTabPageFactory, listed in this
        // order: EMPTY, ON, ASSIST, HAZARD, EMERGENCY, JOURNEY. A new TabBottomType must be added
        // both here and there to be listed and defined. A new ArrayList is returned per injection,
        // so callers can modify their copy without affecting others.
        List<TabBottomType> definitions = new ArrayList<>();
        definitions.add(TabBottomType.EMPTY);
        definitions.add(TabBottomType.ON);
        definitions.add(TabBottomType.ASSIST);
        definitions.add(TabBottomType.HAZARD);
        definitions.add(TabBottomType.EMERGENCY);
        definitions.add(TabBottomType.JOURNEY);

        return definitions;
    }
}
