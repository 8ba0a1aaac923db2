/*
 * Builds the CommentsStorage binding by handing a RealmWrapper to
 * CommentsModule.provideCommentStorage. The RealmWrapper comes either from a held provider in
 * get() or from a caller-supplied value in the static proxy.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.data.storage.CommentsStorage;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

/**
 * Marked with CommentsScope, yet get() keeps no instance and calls the module every time. Sharing
 * one storage per scope therefore has to happen outside this class.
 */
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentStorageFactory implements Factory<CommentsStorage> {
  private final CommentsModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public CommentsModule_ProvideCommentStorageFactory(
      CommentsModule module, Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public CommentsStorage get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentStorage(realmWrapperProvider.get()));
  }

  public static CommentsModule_ProvideCommentStorageFactory create(
      CommentsModule module, Provider<RealmWrapper> realmWrapperProvider) {
    return new CommentsModule_ProvideCommentStorageFactory(module, realmWrapperProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentStorage(RealmWrapper)}. */
  public static CommentsStorage provideCommentStorage(
      CommentsModule instance, RealmWrapper realmWrapper) {
    // Applies the same null check as get(), for callers that already hold a RealmWrapper.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentStorage(realmWrapper));
  }
}
