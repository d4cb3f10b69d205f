/*
 * Dagger members injector for GeocodingActivity. It keeps one provider per injected field.
 * injectMembers takes a value from each provider and writes it straight into the activity's field,
 * in this order: rest service factory, shared preferences, configuration repository. The static
 * inject methods assign package-visible fields, so they must stay in the activity's package.
 */
package com.application.aware.constructionapp.main;

import android.content.SharedPreferences;

import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.application.aware.safetylink.data.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeocodingActivity_MembersInjector implements MembersInjector<GeocodingActivity> {
  private final Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public GeocodingActivity_MembersInjector(
      Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.mRestServiceFactoryProvider = mRestServiceFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  /**
   * Static factory used by the component. It simply wraps the three providers.
   */
  public static MembersInjector<GeocodingActivity> create(
      Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new GeocodingActivity_MembersInjector(mRestServiceFactoryProvider, sharedPreferencesProvider, configRepoProvider);
  }

  @Override
  public void injectMembers(GeocodingActivity instance) {
    // get() is called on every injection. Whether that returns a new or shared instance depends on
    // the provider's binding.
    injectMRestServiceFactory(instance, mRestServiceFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  public static void injectMRestServiceFactory(GeocodingActivity instance,
      ConstructionRestServiceFactory mRestServiceFactory) {
    // Direct field assignment, which works because the field is not private.
    instance.mRestServiceFactory = mRestServiceFactory;
  }

  public static void injectSharedPreferences(GeocodingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigRepo(GeocodingActivity instance,
      ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
