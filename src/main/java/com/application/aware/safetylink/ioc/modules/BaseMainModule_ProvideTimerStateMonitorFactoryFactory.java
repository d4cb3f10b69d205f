/*
 * Supplies a TimerStateMonitorFactory, itself a factory object. It resolves a
 * ConfigurationRepository and a SharedPreferences from providers and hands them to
 * BaseMainModule.provideTimerStateMonitorFactory, rejecting a null result. As in the other
 * factories, the constructor and create only store references, and all resolution happens inside
 * get().
 */
package com.application.aware.safetylink.ioc.modules;

import android.content.SharedPreferences;

import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitorFactory;
import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideTimerStateMonitorFactoryFactory implements Factory<TimerStateMonitorFactory> {
  private final BaseMainModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Unlike the presenter factories, this preferences provider is not labelled as the user store.
   * Which SharedPreferences it yields is decided by the component that supplies it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseMainModule_ProvideTimerStateMonitorFactoryFactory(
      BaseMainModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TimerStateMonitorFactory get() {
    // The configuration is resolved before the preferences, matching the parameter order of the
    // static helper.
    return provideTimerStateMonitorFactory(module, configurationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static BaseMainModule_ProvideTimerStateMonitorFactoryFactory create(
      BaseMainModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseMainModule_ProvideTimerStateMonitorFactoryFactory(module, configurationRepositoryProvider, sharedPreferencesProvider);
  }

  public static TimerStateMonitorFactory provideTimerStateMonitorFactory(BaseMainModule instance,
      ConfigurationRepository configurationRepository, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideTimerStateMonitorFactory(configurationRepository, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
