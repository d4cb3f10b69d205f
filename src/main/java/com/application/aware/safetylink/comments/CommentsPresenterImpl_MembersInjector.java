/*
 * Fills the two injected fields of a CommentsPresenterImpl after it has been built. injectMembers
 * asks each provider for a value and hands it to a static setter that assigns the field directly.
 */
package com.application.aware.safetylink.comments;

import android.content.SharedPreferences;

import com.application.aware.safetylink.main.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the shared comment repository and the user preferences on CommentsPresenterImpl.
 */
public final class CommentsPresenterImpl_MembersInjector implements MembersInjector<CommentsPresenterImpl> {
  /**
   * Held from construction but only queried inside injectMembers, so a value is fetched at each
   * injection, not when the injector is made.
   */
  private final Provider<CommentRepository> commentsRepositoryProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CommentsPresenterImpl_MembersInjector(
      Provider<CommentRepository> commentsRepositoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CommentsPresenterImpl> create(
      Provider<CommentRepository> commentsRepositoryProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CommentsPresenterImpl_MembersInjector(commentsRepositoryProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CommentsPresenterImpl instance) {
    // The repository is a singleton, so every presenter works on the same comments.
    injectCommentsRepository(instance, commentsRepositoryProvider.get());
    // Each setter only assigns one field and reads neither, so the order of these two calls does
    // not change the result.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectCommentsRepository(CommentsPresenterImpl instance,
      CommentRepository commentsRepository) {
    // Writes the field directly, so it must stay non-private and non-final and visible to this
    // package. A null argument is stored as is.
    instance.commentsRepository = commentsRepository;
  }

  public static void injectUserSharedPreferences(CommentsPresenterImpl instance,
      SharedPreferences userSharedPreferences) {
    // Replaces any value already there, so calling injectMembers again leaves the newest provider
    // values.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
