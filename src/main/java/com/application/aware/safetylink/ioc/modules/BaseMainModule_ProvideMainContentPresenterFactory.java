/*
 * Supplies a MainContentPresenter assembled from seven dependencies: the Application, a
 * SafetyTimer, SignInfo, the user SharedPreferences, a SignOffOverdueStatusObservable, a
 * ConfigurationRepository and a CommentRepository. Each is held as a provider and resolved only
 * when get() runs. All seven are then handed in one call to the module's
 * provideMainContentPresenter method, and a null result is rejected. The constructor, create and
 * the static provide method take these dependencies in the same order.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.main.MainContentPresenter;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideMainContentPresenterFactory implements Factory<MainContentPresenter> {
  private final BaseMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SafetyTimer> safetyTimerProvider;

  private final Provider<SignInfo> signInfoProvider;

  /**
   * The only SharedPreferences dependency here; which preferences instance it yields depends on
   * the provider that is wired in.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them, so any failure inside a provider surfaces
   * only when get() is called.
   */
  public BaseMainModule_ProvideMainContentPresenterFactory(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safetyTimerProvider = safetyTimerProvider;
    this.signInfoProvider = signInfoProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.signOffOverdueStatusObservableProvider = signOffOverdueStatusObservableProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public MainContentPresenter get() {
    // The seven providers are called left to right in parameter order, each on every get(). If one
    // throws, the later ones are not called and no presenter is built.
    return provideMainContentPresenter(module, applicationProvider.get(), safetyTimerProvider.get(), signInfoProvider.get(), userSharedPreferencesProvider.get(), signOffOverdueStatusObservableProvider.get(), configurationRepositoryProvider.get(), commentRepositoryProvider.get());
  }

  public static BaseMainModule_ProvideMainContentPresenterFactory create(BaseMainModule module,
      Provider<Application> applicationProvider, Provider<SafetyTimer> safetyTimerProvider,
      Provider<SignInfo> signInfoProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SignOffOverdueStatusObservable> signOffOverdueStatusObservableProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new BaseMainModule_ProvideMainContentPresenterFactory(module, applicationProvider, safetyTimerProvider, signInfoProvider, userSharedPreferencesProvider, signOffOverdueStatusObservableProvider, configurationRepositoryProvider, commentRepositoryProvider);
  }

  /**
   * Usable directly with already-resolved instances. The parameters must keep this order, because
   * they are passed by position to the module method.
   */
  public static MainContentPresenter provideMainContentPresenter(BaseMainModule instance,
      Application application, SafetyTimer safetyTimer, SignInfo signInfo,
      SharedPreferences userSharedPreferences,
      SignOffOverdueStatusObservable signOffOverdueStatusObservable,
      ConfigurationRepository configurationRepository, CommentRepository commentRepository) {
    // checkNotNull either returns the presenter as given or throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMainContentPresenter(application, safetyTimer, signInfo, userSharedPreferences, signOffOverdueStatusObservable, configurationRepository, commentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
