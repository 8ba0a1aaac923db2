/*
 * Supplies a DbProxy for the comments scope by passing a RealmWrapper and a CommentsStorage to
 * CommentsModule.provideCommentsDbProxy. It holds one provider for each, resolves both on every
 * get(), and returns the module's result after a null check. The static proxy does the same with
 * values supplied by the caller.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.data.storage.CommentsStorage;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

/**
 * Scoped to CommentsScope by metadata only; this class returns whatever the module builds on each
 * call.
 */
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsDbProxyFactory implements Factory<DbProxy> {
  private final CommentsModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  private final Provider<CommentsStorage> commentsStorageProvider;

  public CommentsModule_ProvideCommentsDbProxyFactory(
      CommentsModule module,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<CommentsStorage> commentsStorageProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
    this.commentsStorageProvider = commentsStorageProvider;
  }

  @Override
  public DbProxy get() {
    // The RealmWrapper is obtained before the CommentsStorage, because Java evaluates arguments
    // left to right.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsDbProxy(realmWrapperProvider.get(), commentsStorageProvider.get()));
  }

  public static CommentsModule_ProvideCommentsDbProxyFactory create(
      CommentsModule module,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<CommentsStorage> commentsStorageProvider) {
    return new CommentsModule_ProvideCommentsDbProxyFactory(
        module, realmWrapperProvider, commentsStorageProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsDbProxy(RealmWrapper, CommentsStorage)}. */
  public static DbProxy provideCommentsDbProxy(
      CommentsModule instance,
      RealmWrapper realmWrapper,
      CommentsStorage commentsStorage) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsDbProxy(realmWrapper, commentsStorage));
  }
}
