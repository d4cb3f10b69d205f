/*
 * Sets the user_data SharedPreferences on a MessagesFragment. The provider given at creation is
 * asked for an instance on each injectMembers call, and the static injectMSharedPreferences writes
 * that instance straight into the fragment's package-visible field.
 */
package com.application.aware.safetylink.preferences.messages;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user preferences on MessagesFragment.
 */
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public MessagesFragment_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new MessagesFragment_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A new get() on each injection; whether it returns the same instance is up to the provider.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(MessagesFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
