/*
 * Sets the repository field of EscalationsPresenterImpl from a provider. injectMembers calls get()
 * once and assigns the result directly, so that field must not be private. The presenter's
 * constructor gets this through the application component's inject call.
 */
package com.application.aware.safetylink.preferences.escalation;

import com.application.aware.safetylink.data.EscalationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EscalationsPresenterImpl_MembersInjector implements MembersInjector<EscalationsPresenterImpl> {
  private final Provider<EscalationsRepository> escalationsRepositoryProvider;

  public EscalationsPresenterImpl_MembersInjector(
      Provider<EscalationsRepository> escalationsRepositoryProvider) {
    this.escalationsRepositoryProvider = escalationsRepositoryProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<EscalationsPresenterImpl> create(
      Provider<EscalationsRepository> escalationsRepositoryProvider) {
    return new EscalationsPresenterImpl_MembersInjector(escalationsRepositoryProvider);
  }

  @Override
  public void injectMembers(EscalationsPresenterImpl instance) {
    injectEscalationsRepository(instance, escalationsRepositoryProvider.get());
  }

  /**
   * Writes the field directly and can be called without a provider.
   */
  public static void injectEscalationsRepository(
      EscalationsPresenterImpl instance,
      EscalationsRepository escalationsRepository) {
    instance.escalationsRepository = escalationsRepository;
  }
}
