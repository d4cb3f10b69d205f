/*
 * Dagger members injector for the activation activity that sets its user_data preferences,
 * navigation controller and device-management repository fields from three providers given at
 * construction. injectMembers fetches one value from each provider per call, in that order. It
 * passes each value to a static setter that writes the package-visible field directly, and each
 * setter can also be called alone to set one field.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import com.application.aware.safetylink.data.DeviceManagementRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivationActivity_MembersInjector implements MembersInjector<DeviceActivationActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  private final Provider<DeviceManagementRepository> mDeviceManagementRepoProvider;

  public DeviceActivationActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<AuthChainNavigationController> authChainNavigationControllerProvider, Provider<DeviceManagementRepository> mDeviceManagementRepoProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
    this.mDeviceManagementRepoProvider = mDeviceManagementRepoProvider;
  }

  /**
   * Factory for the injector; it only stores the providers, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<DeviceActivationActivity> create(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<AuthChainNavigationController> authChainNavigationControllerProvider, Provider<DeviceManagementRepository> mDeviceManagementRepoProvider) {
    return new DeviceActivationActivity_MembersInjector(mSharedPreferencesProvider, authChainNavigationControllerProvider, mDeviceManagementRepoProvider);
  }

  @Override
  public void injectMembers(DeviceActivationActivity instance) {
    // Fields are assigned one at a time, so if a provider throws, the fields set before it keep
    // their values and the later ones stay unset.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
    injectMDeviceManagementRepo(instance, mDeviceManagementRepoProvider.get());
  }

  public static void injectMSharedPreferences(DeviceActivationActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectAuthChainNavigationController(DeviceActivationActivity instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }

  public static void injectMDeviceManagementRepo(DeviceActivationActivity instance,
      DeviceManagementRepository mDeviceManagementRepo) {
    instance.mDeviceManagementRepo = mDeviceManagementRepo;
  }
}
