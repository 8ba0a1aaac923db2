/*
 * Creates a UserCommentsLoader by passing a CommentsFacade, taken from its provider on each get(),
 * to CommentsModule.provideUserCommentsLoader. The static helper applies the null check. The
 * factory stores no loader, so each get() asks the module again.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader;
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsModule_ProvideUserCommentsLoaderFactory implements Factory<UserCommentsLoader> {
  private final CommentsModule module;

  // The only dependency, unlike the interactor factories in this package that take schedulers and
  // a repository.
  private final Provider<CommentsFacade> commentsFacadeProvider;

  public CommentsModule_ProvideUserCommentsLoaderFactory(CommentsModule module,
      Provider<CommentsFacade> commentsFacadeProvider) {
    this.module = module;
    this.commentsFacadeProvider = commentsFacadeProvider;
  }

  @Override
  public UserCommentsLoader get() {
    // The facade is resolved on every call rather than once in the constructor, so each get() gets
    // whatever the provider returns at that moment.
    return provideUserCommentsLoader(module, commentsFacadeProvider.get());
  }

  public static CommentsModule_ProvideUserCommentsLoaderFactory create(CommentsModule module,
      Provider<CommentsFacade> commentsFacadeProvider) {
    return new CommentsModule_ProvideUserCommentsLoaderFactory(module, commentsFacadeProvider);
  }

  public static UserCommentsLoader provideUserCommentsLoader(CommentsModule instance,
      CommentsFacade commentsFacade) {
    // A null loader from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCommentsLoader(commentsFacade));
  }
}
