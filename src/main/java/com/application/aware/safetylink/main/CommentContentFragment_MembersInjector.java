package com.application.aware.safetylink.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets only the fragment's presenter field.
 */
public final class CommentContentFragment_MembersInjector implements MembersInjector<CommentContentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public CommentContentFragment_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentContentFragment> create(
      Provider<CommentPresenter> mPresenterProvider) {
    return new CommentContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentContentFragment instance) {
    // The presenter is unscoped, so each fragment gets its own; the repository behind it is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommentContentFragment instance,
      CommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
