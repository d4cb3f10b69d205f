/*
 * Sets the preferences and configuration repository fields of HelpFragment from two Dagger
 * providers. The constructor and create only store the providers. injectMembers takes one value
 * from each provider per call and passes it to a static setter. These are the fields
 * HelpFragment.onCreate reads, right after its inject call, to find the user's help address.
 */
package com.application.aware.safetylink.preferences.help;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of HelpFragment from their providers.
 */
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {

    private final Provider<SharedPreferences> mSharedPreferencesProvider;
    private final Provider<ConfigurationRepository> configRepoProvider;

    public HelpFragment_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider,
                                        Provider<ConfigurationRepository> configRepoProvider) {
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.configRepoProvider = configRepoProvider;
    }

    public static MembersInjector<HelpFragment> create(Provider<SharedPreferences> mSharedPreferencesProvider,
                                                       Provider<ConfigurationRepository> configRepoProvider) {
        return new HelpFragment_MembersInjector(mSharedPreferencesProvider, configRepoProvider);
    }

    @Override
    public void injectMembers(HelpFragment instance) {
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        // A fresh get() runs per call, so repository sharing between fragments depends on the
        // provider's binding.
        injectConfigRepo(instance, configRepoProvider.get());
    }

    public static void injectMSharedPreferences(HelpFragment instance, SharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }

    public static void injectConfigRepo(HelpFragment instance, ConfigurationRepository configRepo) {
        instance.configRepo = configRepo;
    }
}
