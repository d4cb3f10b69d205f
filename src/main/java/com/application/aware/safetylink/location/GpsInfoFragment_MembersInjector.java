/*
 * Assigns a GpsInfoPresenter from its Provider to GpsInfoFragment's presenter field. The fragment
 * asks for this injection in onCreate, before onCreateView reads the presenter.
 */
package com.application.aware.safetylink.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoFragment_MembersInjector implements MembersInjector<GpsInfoFragment> {
  private final Provider<GpsInfoPresenter> presenterProvider;

  public GpsInfoFragment_MembersInjector(Provider<GpsInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GpsInfoFragment> create(
      Provider<GpsInfoPresenter> presenterProvider) {
    return new GpsInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GpsInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why GpsInfoFragment's presenter field is
   * not private.
   */
  public static void injectPresenter(GpsInfoFragment instance, GpsInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
