/*
 * Dagger injector that sets ManualLocationFragment's presenter and userSharedPreferences fields.
 * injectMembers calls each provider's get once per injection, presenter first, and writes the
 * result into the package-visible field. The fragment calls the injection before it uses either
 * field. The static inject methods let a caller set one field alone.
 */
package com.application.aware.safetylink.location;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualLocationFragment_MembersInjector implements MembersInjector<ManualLocationFragment> {
  private final Provider<ManualLocationsPresenter> presenterProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Keeps the providers so every injection asks them again for values.
   */
  public ManualLocationFragment_MembersInjector(
      Provider<ManualLocationsPresenter> presenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ManualLocationFragment> create(
      Provider<ManualLocationsPresenter> presenterProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ManualLocationFragment_MembersInjector(presenterProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ManualLocationFragment instance) {
    // Assignments overwrite whatever the fields held before.
    injectPresenter(instance, presenterProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectPresenter(
      ManualLocationFragment instance, ManualLocationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserSharedPreferences(
      ManualLocationFragment instance, SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
