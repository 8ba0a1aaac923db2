/*
 * Dagger factory that is the injection entry point for the comment provider, holding only a
 * CommentApiService provider.
 */
package ru.weltelor.android.comments.library.data.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.api.comment.CommentApiService;

/**
 * Builds a WeltelorCommentProvider with a service taken from the provider on each get.
 */
public final class WeltelorCommentProvider_Factory implements Factory<WeltelorCommentProvider> {
  private Provider<CommentApiService> apiServiceProvider;

  public WeltelorCommentProvider_Factory(Provider<CommentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public WeltelorCommentProvider get() {
    // Each call returns a new WeltelorCommentProvider; whether the service instance is shared
    // depends on the Provider passed in.
    return new WeltelorCommentProvider(apiServiceProvider.get());
  }
}
