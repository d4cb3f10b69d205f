/*
 * Fills the @Inject fields of ConstructionMainActivity from one Provider per dependency.
 * injectMembers fetches a value from each provider and assigns the three base-class fields
 * (presenter, tab page factory and tab list) through BaseMainActivity_MembersInjector, then the
 * four fields declared in the activity through this class's static helpers. Because the helpers
 * write the fields directly, those fields cannot be private and this class has to stay in the same
 * package as the activity. The constructor and create take the providers in the same order, and a
 * new dependency needs a provider, a constructor parameter and a helper call here.
 */
package com.application.aware.constructionapp.main;

import android.content.SharedPreferences;

import com.application.aware.constructionapp.rest.ConstructionRestServiceFactory;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.BaseMainActivity_MembersInjector;
import com.application.aware.safetylink.main.MainPresenter;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPageFactory;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ConstructionMainActivity_MembersInjector implements MembersInjector<ConstructionMainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<TabPageFactory> mTabPageFactoryProvider;

  private final Provider<List<TabBottomType>> mTabBottomTypesProvider;

  private final Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider;

  private final Provider<EmergencyModeCoordinator> mEmergencyModeCoordinatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configRepoProvider;

  public ConstructionMainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<List<TabBottomType>> mTabBottomTypesProvider,
      Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider,
      Provider<EmergencyModeCoordinator> mEmergencyModeCoordinatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTabPageFactoryProvider = mTabPageFactoryProvider;
    this.mTabBottomTypesProvider = mTabBottomTypesProvider;
    this.mRestServiceFactoryProvider = mRestServiceFactoryProvider;
    this.mEmergencyModeCoordinatorProvider = mEmergencyModeCoordinatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<ConstructionMainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TabPageFactory> mTabPageFactoryProvider,
      Provider<List<TabBottomType>> mTabBottomTypesProvider,
      Provider<ConstructionRestServiceFactory> mRestServiceFactoryProvider,
      Provider<EmergencyModeCoordinator> mEmergencyModeCoordinatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configRepoProvider) {
    return new ConstructionMainActivity_MembersInjector(mPresenterProvider, mTabPageFactoryProvider, mTabBottomTypesProvider, mRestServiceFactoryProvider, mEmergencyModeCoordinatorProvider, sharedPreferencesProvider, configRepoProvider);
  }

  @Override
  public void injectMembers(ConstructionMainActivity instance) {
    // Base-class fields are assigned before the activity's own fields. Each get() call may return
    // a new or shared instance, depending on how the provider is scoped.
    BaseMainActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMainActivity_MembersInjector.injectMTabPageFactory(instance, mTabPageFactoryProvider.get());
    BaseMainActivity_MembersInjector.injectMTabBottomTypes(instance, mTabBottomTypesProvider.get());
    injectMRestServiceFactory(instance, mRestServiceFactoryProvider.get());
    injectMEmergencyModeCoordinator(instance, mEmergencyModeCoordinatorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  /**
   * These static helpers can also be called on their own to set a single field, for example in a
   * test, without building the whole injector.
   */
  public static void injectMRestServiceFactory(ConstructionMainActivity instance,
      ConstructionRestServiceFactory mRestServiceFactory) {
    instance.mRestServiceFactory = mRestServiceFactory;
  }

  public static void injectMEmergencyModeCoordinator(ConstructionMainActivity instance,
      EmergencyModeCoordinator mEmergencyModeCoordinator) {
    instance.mEmergencyModeCoordinator = mEmergencyModeCoordinator;
  }

  public static void injectSharedPreferences(ConstructionMainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigRepo(ConstructionMainActivity instance,
      ConfigurationRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
