/*
 * Copies a SharedPreferences and a ConfigurationRepository from two Dagger providers into the
 * package-visible fields of a SignOnFormFragment. The constructor and create only store the
 * providers. Each injectMembers call takes one value from each provider and passes it to a static
 * setter. These are the fields the fragment's getUrlDefault reads to look up the user's sign-on
 * address.
 */
package com.application.aware.safetylink.main.sign;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user preferences and the configuration repository on SignOnFormFragment.
 */
public final class SignOnFormFragment_MembersInjector implements MembersInjector<SignOnFormFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public SignOnFormFragment_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<SignOnFormFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new SignOnFormFragment_MembersInjector(mSharedPreferencesProvider, configRepoProvider);
  }

  @Override
  public void injectMembers(SignOnFormFragment instance) {
    // A fresh get() runs on every call, so whether two fragments share one preferences object or
    // repository depends on how each provider is bound.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  public static void injectMSharedPreferences(SignOnFormFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectConfigRepo(SignOnFormFragment instance,
      ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
