/*
 * Works as a Dagger MembersInjector: create and the constructor only store the two providers. Each
 * injectMembers call takes one value from each provider and writes it into the package-visible
 * field.
 */
package com.application.aware.safetylink.comments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user preferences and the presenter provider on CommentFragment.
 */
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<CommentsPresenterProvider> presenterProvider;

  public CommentFragment_MembersInjector(Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<CommentsPresenterProvider> presenterProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<CommentsPresenterProvider> presenterProvider) {
    return new CommentFragment_MembersInjector(userSharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Both steps only assign fields, so their order makes no difference.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectPresenterProvider(instance, presenterProvider.get());
  }

  public static void injectUserSharedPreferences(CommentFragment instance,
      SharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  /**
   * Like the preferences setter, this can set its one field without going through a provider.
   */
  public static void injectPresenterProvider(CommentFragment instance,
      CommentsPresenterProvider presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
