/*
 * Injector that assigns a SharedPreferences from its provider to the userSharedPreferences field
 * of a LocationCustomTextInputEditText.
 */
package com.application.aware.constructionapp.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCustomTextInputEditText_MembersInjector implements MembersInjector<LocationCustomTextInputEditText> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public LocationCustomTextInputEditText_MembersInjector(Provider<SharedPreferences> userSharedPreferencesProvider) {  
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<LocationCustomTextInputEditText> create(Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new LocationCustomTextInputEditText_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationCustomTextInputEditText instance) {  
    // get() is called once per injection; whether each call returns the same instance depends on
    // the provider's scope.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectUserSharedPreferences(LocationCustomTextInputEditText instance, SharedPreferences userSharedPreferences) {  
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
