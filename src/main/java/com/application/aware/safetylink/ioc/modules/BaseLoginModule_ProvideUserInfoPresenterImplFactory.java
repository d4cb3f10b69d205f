/*
 * Adapts BaseLoginModule's provideUserInfoPresenterImpl to Dagger's Factory interface so a
 * UserInfoPresenter can be obtained on demand. The module instance and an Application provider are
 * held from construction. get() resolves the Application and hands both to the static helper,
 * which calls the module and rejects a null result.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;

import com.application.aware.safetylink.preferences.user.UserInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLoginModule_ProvideUserInfoPresenterImplFactory implements Factory<UserInfoPresenter> {
  private final BaseLoginModule module;

  private final Provider<Application> applicationProvider;

  public BaseLoginModule_ProvideUserInfoPresenterImplFactory(BaseLoginModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Nothing is cached here: each get() fetches the Application again and runs the module method
    // once more.
    return provideUserInfoPresenterImpl(module, applicationProvider.get());
  }

  public static BaseLoginModule_ProvideUserInfoPresenterImplFactory create(BaseLoginModule module,
      Provider<Application> applicationProvider) {
    return new BaseLoginModule_ProvideUserInfoPresenterImplFactory(module, applicationProvider);
  }

  public static UserInfoPresenter provideUserInfoPresenterImpl(BaseLoginModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideUserInfoPresenterImpl(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
