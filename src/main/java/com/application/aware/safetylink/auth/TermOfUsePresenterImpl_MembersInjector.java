/*
 * Dagger members injector that copies a SharedPreferences from its provider into the presenter's
 * package-visible field. injectMembers asks the provider for a value on each call.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermOfUsePresenterImpl_MembersInjector implements MembersInjector<TermOfUsePresenterImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TermOfUsePresenterImpl_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TermOfUsePresenterImpl> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TermOfUsePresenterImpl_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TermOfUsePresenterImpl instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(TermOfUsePresenterImpl instance,
      SharedPreferences sharedPreferences) {
    // A direct assignment, so the presenter's field must stay non-private and in this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
