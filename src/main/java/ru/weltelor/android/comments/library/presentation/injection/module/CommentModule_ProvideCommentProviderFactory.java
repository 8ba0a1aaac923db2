/*
 * Adapts the static CommentModule.provideCommentProvider to a Factory. Each get() asks the
 * CommentApiService provider for a service and builds the CommentProvider over it. Because no
 * instance is kept here, a second get() produces a new CommentProvider unless the caller caches
 * it. Instances come only from create.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.api.comment.CommentApiService;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;

/**
 * Supplies the CommentProvider over the comment API service.
 */
public final class CommentModule_ProvideCommentProviderFactory implements Factory<CommentProvider> {
  private final CommentModule module;

  private final Provider<CommentApiService> apiServiceProvider;

  private CommentModule_ProvideCommentProviderFactory(
      CommentModule module,
      Provider<CommentApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentProvider get() {
    // The service is fetched on every call, so a provider that makes a new service each time also
    // gives each CommentProvider its own service. A null return from the module method becomes an
    // exception here.
    return Preconditions.checkNotNull(
        CommentModule.provideCommentProvider(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentProvider> create(
      CommentModule module,
      Provider<CommentApiService> apiServiceProvider) {
    return new CommentModule_ProvideCommentProviderFactory(module, apiServiceProvider);
  }
}
