/*
 * Sets MessagesActivity's single injected field, the user_data preferences, from a Dagger
 * provider. injectMembers takes one value per call and passes it to the static setter. This must
 * happen before the activity builds its fragment arguments, which read the stored login.
 */
package com.application.aware.safetylink.preferences.messages;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user preferences on MessagesActivity.
 */
public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public MessagesActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new MessagesActivity_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(MessagesActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
