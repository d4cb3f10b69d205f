/*
 * Assigns the four injected dependencies of EscalationsFragment from their providers.
 * injectMembers calls get() on each provider once, in this order: shared preferences, repository,
 * presenter, navigation controller. Each static inject method then writes one field directly, so
 * those fields in EscalationsFragment must stay visible to this package rather than private.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.content.SharedPreferences;

import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.data.EscalationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EscalationsFragment_MembersInjector implements MembersInjector<EscalationsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EscalationsRepository> escalationsRepositoryProvider;

  private final Provider<EscalationsPresenter> presenterProvider;

  private final Provider<AuthChainNavigationController> authChainNavigationControllerProvider;

  /**
   * Keeps the providers and does not resolve them yet, so no dependency is created until
   * injectMembers runs.
   */
  public EscalationsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EscalationsRepository> escalationsRepositoryProvider,
      Provider<EscalationsPresenter> presenterProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.escalationsRepositoryProvider = escalationsRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.authChainNavigationControllerProvider = authChainNavigationControllerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<EscalationsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EscalationsRepository> escalationsRepositoryProvider,
      Provider<EscalationsPresenter> presenterProvider,
      Provider<AuthChainNavigationController> authChainNavigationControllerProvider) {
    return new EscalationsFragment_MembersInjector(
        sharedPreferencesProvider,
        escalationsRepositoryProvider,
        presenterProvider,
        authChainNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EscalationsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEscalationsRepository(instance, escalationsRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAuthChainNavigationController(instance, authChainNavigationControllerProvider.get());
  }

  /**
   * The static setters can also be called one at a time to set a single field without going
   * through the providers.
   */
  public static void injectSharedPreferences(
      EscalationsFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEscalationsRepository(
      EscalationsFragment instance, EscalationsRepository escalationsRepository) {
    instance.escalationsRepository = escalationsRepository;
  }

  public static void injectPresenter(
      EscalationsFragment instance, EscalationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthChainNavigationController(
      EscalationsFragment instance,
      AuthChainNavigationController authChainNavigationController) {
    instance.authChainNavigationController = authChainNavigationController;
  }
}
