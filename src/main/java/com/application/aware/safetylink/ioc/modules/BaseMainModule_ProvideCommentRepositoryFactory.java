/*
 * Supplies a CommentRepository by passing a RestServiceFactory to the module's
 * provideCommentRepository method and rejecting a null result. The RestServiceFactory is fetched
 * from its provider each time a repository is requested.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.main.CommentRepository;
import com.application.aware.safetylink.rest.RestServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMainModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final BaseMainModule module;

  private final Provider<RestServiceFactory> restFactoryProvider;

  public BaseMainModule_ProvideCommentRepositoryFactory(BaseMainModule module,
      Provider<RestServiceFactory> restFactoryProvider) {
    this.module = module;
    this.restFactoryProvider = restFactoryProvider;
  }

  @Override
  public CommentRepository get() {
    // The RestServiceFactory is pulled here at call time, not in the constructor, so building this
    // factory never resolves its dependency.
    return provideCommentRepository(module, restFactoryProvider.get());
  }

  public static BaseMainModule_ProvideCommentRepositoryFactory create(BaseMainModule module,
      Provider<RestServiceFactory> restFactoryProvider) {
    return new BaseMainModule_ProvideCommentRepositoryFactory(module, restFactoryProvider);
  }

  public static CommentRepository provideCommentRepository(BaseMainModule instance,
      RestServiceFactory restFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing the null on.
    return Preconditions.checkNotNull(instance.provideCommentRepository(restFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
