/*
 * Gives a DeviceScanFragment its presenter through Dagger's members-injection contract. The
 * provider is kept at construction, and injectMembers takes one presenter from it and writes that
 * presenter into the fragment's package-visible field.
 */
package com.application.aware.safetylink.preferences.companion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceScanFragment_MembersInjector implements MembersInjector<DeviceScanFragment> {
  private final Provider<DeviceScanPresenter> presenterProvider;

  public DeviceScanFragment_MembersInjector(Provider<DeviceScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceScanFragment> create(
      Provider<DeviceScanPresenter> presenterProvider) {
    return new DeviceScanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceScanFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceScanFragment instance, DeviceScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
