/*
 * Dagger members injector that fills the presenter's repository and shared-preferences fields from
 * providers. create() builds it from the two providers. injectMembers() takes one value from each
 * provider and assigns it through the static helpers, which write the presenter's package-visible
 * fields directly. The presenter reads userSharedPreferences right after its inject call, so that
 * call must set both fields before the login is read.
 */
package com.application.aware.safetylink.location;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ManualLocationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualLocationsPresenterImpl_MembersInjector implements MembersInjector<ManualLocationsPresenterImpl> {
  private final Provider<ManualLocationsRepository> locationsRepoProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ManualLocationsPresenterImpl_MembersInjector(
      Provider<ManualLocationsRepository> locationsRepoProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.locationsRepoProvider = locationsRepoProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ManualLocationsPresenterImpl> create(
      Provider<ManualLocationsRepository> locationsRepoProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ManualLocationsPresenterImpl_MembersInjector(locationsRepoProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ManualLocationsPresenterImpl instance) {
    // get() runs on every injection, so the provider's scope decides whether a new or shared
    // instance is assigned.
    injectLocationsRepo(instance, locationsRepoProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  /**
   * Static, so a field can be set without building an injector; this needs the target field to be
   * non-private in this package.
   */
  public static void injectLocationsRepo(ManualLocationsPresenterImpl instance,
      ManualLocationsRepository locationsRepo) {
    instance.locationsRepo = locationsRepo;
  }

  public static void injectUserSharedPreferences(ManualLocationsPresenterImpl instance,
      SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
