/*
 * Fills the two injected fields of EscalationFragment from a pair of providers. The static create
 * method only wraps the providers. injectMembers takes one value from each provider and hands it
 * to a static helper, which assigns it straight to the fragment's field. For that to compile, both
 * fields must stay visible within the package.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EscalationFragment_MembersInjector implements MembersInjector<EscalationFragment> {

    private final Provider<SharedPreferences> mSharedPreferencesProvider;
    private final Provider<ConfigurationRepository> configRepoProvider;

    public EscalationFragment_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider,
                                              Provider<ConfigurationRepository> configRepoProvider) {
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.configRepoProvider = configRepoProvider;
    }

    public static MembersInjector<EscalationFragment> create(Provider<SharedPreferences> mSharedPreferencesProvider,
                                                             Provider<ConfigurationRepository> configRepoProvider) {
        return new EscalationFragment_MembersInjector(mSharedPreferencesProvider, configRepoProvider);
    }

    @Override
    public void injectMembers(EscalationFragment instance) {
        // Each call asks the providers again, so every injected fragment gets whatever instance
        // the provider returns at that moment.
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        injectConfigRepo(instance, configRepoProvider.get());
    }

    /**
     * Writes the field directly, so it works on any fragment instance, whether or not that
     * fragment has been created yet.
     */
    public static void injectMSharedPreferences(EscalationFragment instance, SharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }

    public static void injectConfigRepo(EscalationFragment instance, ConfigurationRepository configRepo) {
        instance.configRepo = configRepo;
    }
}
