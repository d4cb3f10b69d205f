/*
 * Fills DisplayPresenterImpl's two injected fields from providers. The shared-preferences field is
 * the one qualified "user_data" on DisplayPresenterImpl, and the other is the tab page factory.
 * Each injectMembers call takes one instance from each provider and assigns it through the
 * matching static helper, shared preferences first. Every helper writes the target field directly.
 */
package com.application.aware.safetylink.preferences.display;

import android.content.SharedPreferences;

import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayPresenterImpl_MembersInjector implements MembersInjector<DisplayPresenterImpl> {
    private final Provider<SharedPreferences> mSharedPreferencesProvider;
    private final Provider<TabPageFactory> mTabPageFactoryProvider;

    public DisplayPresenterImpl_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<TabPageFactory> mTabPageFactoryProvider) {
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.mTabPageFactoryProvider = mTabPageFactoryProvider;
    }

    public static MembersInjector<DisplayPresenterImpl> create(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<TabPageFactory> mTabPageFactoryProvider) {
        return new DisplayPresenterImpl_MembersInjector(mSharedPreferencesProvider, mTabPageFactoryProvider);
    }

    @Override
    public void injectMembers(DisplayPresenterImpl instance) {
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        injectMTabPageFactory(instance, mTabPageFactoryProvider.get());
    }

    public static void injectMSharedPreferences(DisplayPresenterImpl instance, SharedPreferences mSharedPreferences) {
        // Assigns the field directly, so mSharedPreferences and mTabPageFactory in
        // DisplayPresenterImpl must not be private.
        instance.mSharedPreferences = mSharedPreferences;
    }

    public static void injectMTabPageFactory(DisplayPresenterImpl instance, TabPageFactory mTabPageFactory) {
        instance.mTabPageFactory = mTabPageFactory;
    }
}
