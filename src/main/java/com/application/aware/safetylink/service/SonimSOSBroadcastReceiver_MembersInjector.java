/*
 * Fills the NavigationIntentHelper field of a SonimSOSBroadcastReceiver for Dagger. create wraps a
 * provider, and injectMembers takes a helper from it on every call and passes it to the static
 * setter, which assigns the receiver's field directly.
 */
package com.application.aware.safetylink.service;

import com.application.aware.safetylink.utils.NavigationIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SonimSOSBroadcastReceiver_MembersInjector implements MembersInjector<SonimSOSBroadcastReceiver> {
  private final Provider<NavigationIntentHelper> mNavigationIntentHelperProvider;

  public SonimSOSBroadcastReceiver_MembersInjector(Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    this.mNavigationIntentHelperProvider = mNavigationIntentHelperProvider;
  }

  public static MembersInjector<SonimSOSBroadcastReceiver> create(
      Provider<NavigationIntentHelper> mNavigationIntentHelperProvider) {
    return new SonimSOSBroadcastReceiver_MembersInjector(mNavigationIntentHelperProvider);
  }

  @Override
  public void injectMembers(SonimSOSBroadcastReceiver instance) {
    // A new get per call, so receivers share a helper only if the provider is scoped to give the
    // same one.
    injectMNavigationIntentHelper(instance, mNavigationIntentHelperProvider.get());
  }

  /**
   * Usable without a provider; the assignment needs the receiver's field to be visible within this
   * package.
   */
  public static void injectMNavigationIntentHelper(SonimSOSBroadcastReceiver instance, NavigationIntentHelper mNavigationIntentHelper) {
    instance.mNavigationIntentHelper = mNavigationIntentHelper;
  }
}
