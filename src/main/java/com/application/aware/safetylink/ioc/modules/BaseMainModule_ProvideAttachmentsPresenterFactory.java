/*
 * Supplies AttachmentsPresenter instances by forwarding to
 * BaseMainModule.provideAttachmentsPresenter. It stores the module plus providers for the
 * Application and SharedPreferences. get() resolves both, and the static helper makes the module
 * call and rejects null.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.attachments.AttachmentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideAttachmentsPresenterFactory implements Factory<AttachmentsPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> appProvider;

  /**
   * The type carries no qualifier, but the module method takes the user_data preferences, so
   * whoever calls create() must pass the provider bound to that name.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseMainModule_ProvideAttachmentsPresenterFactory(BaseMainModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AttachmentsPresenter get() {
    // Both providers are queried on every get(), Application first and then preferences, and a new
    // presenter results each time.
    return provideAttachmentsPresenter(module, appProvider.get(), sharedPreferencesProvider.get());
  }

  public static BaseMainModule_ProvideAttachmentsPresenterFactory create(BaseMainModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseMainModule_ProvideAttachmentsPresenterFactory(module, appProvider, sharedPreferencesProvider);
  }

  public static AttachmentsPresenter provideAttachmentsPresenter(BaseMainModule instance,
      Application app, SharedPreferences userDataPreferences) {
    return Preconditions.checkNotNull(instance.provideAttachmentsPresenter(app, userDataPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
