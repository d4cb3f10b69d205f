/*
 * Fills the NavigationIntentHelper field of an EmergencyIntentService for Dagger. create wraps a
 * provider, and injectMembers asks that provider for a helper on each call and passes it to the
 * static setter, which writes the field directly.
 */
package com.application.aware.safetylink.service;

import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyIntentService_MembersInjector implements MembersInjector<EmergencyIntentService> {
  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  public EmergencyIntentService_MembersInjector(Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
  }

  public static MembersInjector<EmergencyIntentService> create(
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    return new EmergencyIntentService_MembersInjector(mNavigationIntentHelperProvider);
  }

  @Override
  public void injectMembers(EmergencyIntentService instance) {
    // Each call makes its own get, so whether instances share one helper depends on how the
    // provider is scoped.
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
  }

  /**
   * Callers that already hold a helper can set it without a provider; the direct write needs the
   * field to be visible to this package.
   */
  public static void injectMNavigationIntentHelper(EmergencyIntentService instance, NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }
}
