/*
 * Sets the presenter's package-visible repository field, taking a new value from the provider on
 * each injectMembers call. The static injectMProfileRepo lets a caller set that field directly
 * with an instance it already holds, while create and the constructor only store the provider.
 */
package com.application.aware.safetylink.preferences.user;

import com.application.aware.safetylink.data.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenterImpl_MembersInjector
    implements MembersInjector<UserInfoPresenterImpl> {
  private final Provider<ProfileRepository> mProfileRepoProvider;

  public UserInfoPresenterImpl_MembersInjector(
      Provider<ProfileRepository> mProfileRepoProvider) {
    this.mProfileRepoProvider = mProfileRepoProvider;
  }

  public static MembersInjector<UserInfoPresenterImpl> create(
      Provider<ProfileRepository> mProfileRepoProvider) {
    return new UserInfoPresenterImpl_MembersInjector(mProfileRepoProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenterImpl instance) {
    injectMProfileRepo(instance, mProfileRepoProvider.get());
  }

  public static void injectMProfileRepo(
      UserInfoPresenterImpl instance, ProfileRepository mProfileRepo) {
    instance.mProfileRepo = mProfileRepo;
  }
}
