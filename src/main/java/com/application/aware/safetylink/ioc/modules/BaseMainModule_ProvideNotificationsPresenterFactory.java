/*
 * Supplies a NotificationsPresenter by giving the Application from its provider to the module's
 * provideNotificationsPresenter method, with a null check on the result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.notifications.NotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideNotificationsPresenterFactory implements Factory<NotificationsPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  public BaseMainModule_ProvideNotificationsPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The Application is fetched at call time, not at construction, and the module method runs
    // once per get() since nothing is cached.
    return provideNotificationsPresenter(module, applicationProvider.get());
  }

  public static BaseMainModule_ProvideNotificationsPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider) {
    return new BaseMainModule_ProvideNotificationsPresenterFactory(module, applicationProvider);
  }

  public static NotificationsPresenter provideNotificationsPresenter(BaseMainModule instance,
      Application application) {
    // Callers with an Application in hand can use this directly. A null presenter from the module
    // causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNotificationsPresenter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
