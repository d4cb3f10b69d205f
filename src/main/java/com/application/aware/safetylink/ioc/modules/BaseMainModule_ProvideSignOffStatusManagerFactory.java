/*
 * Builds a SignOffOverdueStatusObservable for Dagger from three dependencies: user
 * SharedPreferences, SignInfo and SafetyTimer. The constructor and the static create only store
 * the module and the providers, so nothing is resolved until get() runs. Each get() then pulls the
 * three values and passes them to the module's provideSignOffStatusManager. The static
 * provideSignOffStatusManager can also be called directly with ready instances, which skips the
 * providers.
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideSignOffStatusManagerFactory implements Factory<SignOffOverdueStatusObservable> {
  private final BaseMainModule module;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SignInfo> signInfoProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  public BaseMainModule_ProvideSignOffStatusManagerFactory(
      BaseMainModule module,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SafetyTimer> safetyTimerProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.signInfoProvider = signInfoProvider;
    this.safetyTimerProvider = safetyTimerProvider;
  }

  @Override
  public SignOffOverdueStatusObservable get() {
    // The providers are asked in argument order on every call. Whether each returns a shared or a
    // fresh instance depends on how that Provider was bound, not on this factory.
    return provideSignOffStatusManager(module, userSharedPreferencesProvider.get(), signInfoProvider.get(), safetyTimerProvider.get());
  }

  public static BaseMainModule_ProvideSignOffStatusManagerFactory create(
      BaseMainModule module,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SafetyTimer> safetyTimerProvider) {
    return new BaseMainModule_ProvideSignOffStatusManagerFactory(module, userSharedPreferencesProvider, signInfoProvider, safetyTimerProvider);
  }

  public static SignOffOverdueStatusObservable provideSignOffStatusManager(
      BaseMainModule instance,
      SharedPreferences sharedPreferences,
      SignInfo signInfo,
      SafetyTimer safetyTimer) {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideSignOffStatusManager(sharedPreferences, signInfo, safetyTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
