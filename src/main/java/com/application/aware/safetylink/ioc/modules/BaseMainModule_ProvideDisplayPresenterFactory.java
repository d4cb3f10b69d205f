/*
 * Supplies a DisplayPresenter from an Application and a ConfigurationRepository. Both are resolved
 * from their providers when get() is called, then passed together to the module's
 * provideDisplayPresenter method, and a null result is refused.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.preferences.display.DisplayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideDisplayPresenterFactory implements Factory<DisplayPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Held as a provider rather than an instance, so the repository is obtained only when a
   * presenter is actually requested, once per get().
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public BaseMainModule_ProvideDisplayPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DisplayPresenter get() {
    // Arguments are evaluated left to right: Application first, then ConfigurationRepository. If
    // either provider throws, the module method is never reached.
    return provideDisplayPresenter(module, applicationProvider.get(), configurationRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideDisplayPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new BaseMainModule_ProvideDisplayPresenterFactory(module, applicationProvider, configurationRepositoryProvider);
  }

  public static DisplayPresenter provideDisplayPresenter(BaseMainModule instance,
      Application application, ConfigurationRepository configurationRepository) {
    // The argument order must match the module method's parameters, because they are passed by
    // position. checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideDisplayPresenter(application, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
