/*
 * Adapts the static CommentModule.provideCommentApiService to a Factory. Every get() pulls an
 * OkHttpClient from its provider and passes it in, so this class keeps no instance. Whether the
 * client or the service is shared depends on the provider and on any caching around this factory.
 * Instances come only from create.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.comments.library.api.comment.CommentApiService;

/**
 * Supplies CommentApiService built on the shared OkHttpClient.
 */
public final class CommentModule_ProvideCommentApiServiceFactory implements Factory<CommentApiService> {
  private final CommentModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private CommentModule_ProvideCommentApiServiceFactory(
      CommentModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The assert checks run only when assertions are enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommentApiService get() {
    // A null result from the module method is turned into an exception with this message, so
    // consumers never receive a null service.
    return Preconditions.checkNotNull(
        CommentModule.provideCommentApiService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentApiService> create(
      CommentModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommentModule_ProvideCommentApiServiceFactory(module, okHttpClientProvider);
  }
}
