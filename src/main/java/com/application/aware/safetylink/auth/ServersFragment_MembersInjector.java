/*
 * Fills the two injected fields of a ServersFragment, its user SharedPreferences and its
 * ServersPresenter, from Dagger providers. injectMembers takes one value from each provider per
 * call and passes it to the static setters. Those setters write the fragment's package-visible
 * fields directly and can also be called on their own with values already in hand.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServersFragment_MembersInjector implements MembersInjector<ServersFragment> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ServersPresenter> presenterProvider;

  public ServersFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ServersPresenter> presenterProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServersFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ServersPresenter> presenterProvider) {
    return new ServersFragment_MembersInjector(userSharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServersFragment instance) {
    // Each call takes new values from the providers, so injecting the same fragment twice replaces
    // both fields; preferences are set before the presenter.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserSharedPreferences(
      ServersFragment instance, SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectPresenter(ServersFragment instance, ServersPresenter presenter) {
    instance.presenter = presenter;
  }
}
