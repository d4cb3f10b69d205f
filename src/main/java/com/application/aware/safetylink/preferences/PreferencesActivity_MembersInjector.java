/*
 * Fills the three injected fields of PreferencesActivity from Dagger providers: the
 * parent-activity provider, the user_data preferences and the presenter. The constructor and
 * create only store the providers. injectMembers takes one value from each provider and hands it
 * to the matching static setter. The activity runs its component's inject after super.onCreate, so
 * these fields are null until that point and are used only afterwards: by onResume, by back
 * navigation and by finishLogout.
 */
package com.application.aware.safetylink.preferences;

import android.content.SharedPreferences;

import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the parent provider, the user preferences and the presenter on PreferencesActivity.
 */
public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProviderProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Each injectMembers call asks this provider again, so whether a recreated activity gets the
   * same presenter as before depends on how the presenter is bound.
   */
  private final Provider<PreferencesPresenter> mPresenterProvider;

  public PreferencesActivity_MembersInjector(
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProviderProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<PreferencesPresenter> mPresenterProvider) {
    this.mPreferencesActivityParentProviderProvider = mPreferencesActivityParentProviderProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreferencesActivity> create(
      Provider<PreferencesActivityParentProvider> mPreferencesActivityParentProviderProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<PreferencesPresenter> mPresenterProvider) {
    return new PreferencesActivity_MembersInjector(mPreferencesActivityParentProviderProvider, mSharedPreferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {
    // A provider that throws stops injection part-way, leaving the fields set after it still null.
    injectMPreferencesActivityParentProvider(instance, mPreferencesActivityParentProviderProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly.
   */
  public static void injectMPreferencesActivityParentProvider(PreferencesActivity instance,
      PreferencesActivityParentProvider mPreferencesActivityParentProvider) {
    instance.mPreferencesActivityParentProvider = mPreferencesActivityParentProvider;
  }

  public static void injectMSharedPreferences(PreferencesActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMPresenter(PreferencesActivity instance, PreferencesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
