/*
 * Builds the CommentsRepository binding, marked with CommentsScope, via
 * CommentsModule.provideCommentsRepository. Its inputs are a CommentsProvider, a CommentsStorage,
 * a NetworkManager, a CommentSocketService and a PreferencesFacade. The instance path keeps five
 * providers and resolves each on every get(), while the static proxy takes resolved values. Both
 * return the module's repository only after a non-null check.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.data.provider.CommentsProvider;
import ru.fenroria.news.lib.comments.data.storage.CommentsStorage;
import ru.fenroria.news.lib.comments.domain.CommentsRepository;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.websocket.CommentSocketService;

/**
 * Scoped to CommentsScope in metadata; get() itself does not cache.
 */
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsRepositoryFactory
    implements Factory<CommentsRepository> {
  private final CommentsModule module;

  /**
   * Supplies the first module argument. This field holds a Provider, and get() on it yields the
   * CommentsProvider object.
   */
  private final Provider<CommentsProvider> commentsProvider;

  private final Provider<CommentsStorage> commentsStorageProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CommentSocketService> commentSocketServiceProvider;

  /**
   * Supplies the PreferencesFacade, which is passed last to the module.
   */
  private final Provider<PreferencesFacade> preferencesProvider;

  public CommentsModule_ProvideCommentsRepositoryFactory(
      CommentsModule module,
      Provider<CommentsProvider> commentsProvider,
      Provider<CommentsStorage> commentsStorageProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CommentSocketService> commentSocketServiceProvider,
      Provider<PreferencesFacade> preferencesProvider) {
    this.module = module;
    this.commentsProvider = commentsProvider;
    this.commentsStorageProvider = commentsStorageProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.commentSocketServiceProvider = commentSocketServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommentsRepository get() {
    // The five providers are asked in order. If one throws, the later ones are skipped and nothing
    // is returned. A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsRepository(
            commentsProvider.get(),
            commentsStorageProvider.get(),
            networkManagerProvider.get(),
            commentSocketServiceProvider.get(),
            preferencesProvider.get()));
  }

  /**
   * Builds the factory without resolving any dependency; the argument order must match the
   * constructor's.
   */
  public static CommentsModule_ProvideCommentsRepositoryFactory create(
      CommentsModule module,
      Provider<CommentsProvider> commentsProvider,
      Provider<CommentsStorage> commentsStorageProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CommentSocketService> commentSocketServiceProvider,
      Provider<PreferencesFacade> preferencesProvider) {
    return new CommentsModule_ProvideCommentsRepositoryFactory(
        module,
        commentsProvider,
        commentsStorageProvider,
        networkManagerProvider,
        commentSocketServiceProvider,
        preferencesProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsRepository(CommentsProvider, CommentsStorage, NetworkManager, CommentSocketService, PreferencesFacade)}. */
  public static CommentsRepository provideCommentsRepository(
      CommentsModule instance,
      CommentsProvider commentsProvider,
      CommentsStorage commentsStorage,
      NetworkManager networkManager,
      CommentSocketService commentSocketService,
      PreferencesFacade preferencesFacade) {
    // Lets a caller with resolved dependencies obtain the repository with the same null check,
    // bypassing providers and any scoping.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsRepository(
            commentsProvider,
            commentsStorage,
            networkManager,
            commentSocketService,
            preferencesFacade));
  }
}
