/*
 * Dagger members injector that sets the presenter's user_data preferences field from a provider
 * given at construction. Each injectMembers call asks the provider again and passes the value to a
 * static setter, which assigns the package-visible field directly and can also be called on its
 * own.
 */
package com.application.aware.safetylink.auth;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginPresenterImpl_MembersInjector implements MembersInjector<BaseLoginPresenterImpl> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public BaseLoginPresenterImpl_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<BaseLoginPresenterImpl> create(Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new BaseLoginPresenterImpl_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseLoginPresenterImpl instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(BaseLoginPresenterImpl instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
