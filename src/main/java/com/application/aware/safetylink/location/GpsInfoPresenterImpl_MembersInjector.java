/*
 * Fills GpsInfoPresenterImpl's user-data SharedPreferences field from its Provider. The
 * presenter's constructor asks the app component to inject it before calling getFormatDMS and
 * getShowMetricUnits, and both of those read prefs. The field must therefore be set by that point.
 */
package com.application.aware.safetylink.location;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoPresenterImpl_MembersInjector implements MembersInjector<GpsInfoPresenterImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public GpsInfoPresenterImpl_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<GpsInfoPresenterImpl> create(
      Provider<SharedPreferences> prefsProvider) {
    return new GpsInfoPresenterImpl_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GpsInfoPresenterImpl instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(GpsInfoPresenterImpl instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
