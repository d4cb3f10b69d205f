/*
 * Performs field injection into MonitorCenterState through Dagger's MembersInjector contract. It
 * holds one Provider per @Inject field. injectMembers pulls a value from each provider and writes
 * it straight into the package-private fields, which is why those fields are not private and why
 * this class sits in the same package. The static inject methods can also set a single field on
 * their own.
 */
package com.application.aware.safetylink.core.mon;

import com.application.aware.safetylink.core.mon.timerstate.TimerStateMonitorFactory;
import com.application.aware.safetylink.main.tabs.TabPageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("RedundantTypeArguments")
public final class MonitorCenterState_MembersInjector implements MembersInjector<MonitorCenterState> {
  private final Provider<TimerStateMonitorFactory> mTimerStateMonitorFactoryProvider;

  private final Provider<TabPageFactory> mTabPageFactoryProvider;

  public MonitorCenterState_MembersInjector(
      Provider<TimerStateMonitorFactory> mTimerStateMonitorFactoryProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider) {
    this.mTimerStateMonitorFactoryProvider = mTimerStateMonitorFactoryProvider;
    this.mTabPageFactoryProvider = mTabPageFactoryProvider;
  }

  public static MembersInjector<MonitorCenterState> create(
      Provider<TimerStateMonitorFactory> mTimerStateMonitorFactoryProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider) {
    return new MonitorCenterState_MembersInjector(mTimerStateMonitorFactoryProvider, mTabPageFactoryProvider);
  }

  @Override
  public void injectMembers(MonitorCenterState instance) {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped. Because MonitorCenterState injects itself in its constructors, both
    // fields are set before its constructor reads them.
    injectMTimerStateMonitorFactory(instance, mTimerStateMonitorFactoryProvider.get());
    injectMTabPageFactory(instance, mTabPageFactoryProvider.get());
  }

  public static void injectMTimerStateMonitorFactory(MonitorCenterState instance,
      TimerStateMonitorFactory mTimerStateMonitorFactory) {
    instance.mTimerStateMonitorFactory = mTimerStateMonitorFactory;
  }

  public static void injectMTabPageFactory(MonitorCenterState instance,
      TabPageFactory mTabPageFactory) {
    instance.mTabPageFactory = mTabPageFactory;
  }
}
