/*
 * Provides CommentsProvider for the comments scope by passing a CommentsApiService, a
 * RequestFacade, a TokenAccessFacade and a NetworkManager to
 * CommentsModule.provideCommentsProvider. get() resolves the four providers anew on every call and
 * forwards them in that order. The static proxy forwards values the caller already has. Either
 * way, a null from the module surfaces as NullPointerException.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.comments.data.api.CommentsApiService;
import ru.fenroria.news.lib.comments.data.provider.CommentsProvider;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

/**
 * CommentsScope is recorded as metadata only. This class does not cache, so any one-per-scope
 * sharing must happen outside get().
 */
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsProviderFactory
    implements Factory<CommentsProvider> {
  private final CommentsModule module;

  private final Provider<CommentsApiService> commentsApiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  private final Provider<TokenAccessFacade> tokenAccessFacadeProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CommentsModule_ProvideCommentsProviderFactory(
      CommentsModule module,
      Provider<CommentsApiService> commentsApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.commentsApiServiceProvider = commentsApiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
    this.tokenAccessFacadeProvider = tokenAccessFacadeProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CommentsProvider get() {
    // Obtaining the CommentsApiService runs its own binding, so each get() can also build the API
    // service unless that binding is cached elsewhere.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsProvider(
            commentsApiServiceProvider.get(),
            requestFacadeProvider.get(),
            tokenAccessFacadeProvider.get(),
            networkManagerProvider.get()));
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static CommentsModule_ProvideCommentsProviderFactory create(
      CommentsModule module,
      Provider<CommentsApiService> commentsApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CommentsModule_ProvideCommentsProviderFactory(
        module,
        commentsApiServiceProvider,
        requestFacadeProvider,
        tokenAccessFacadeProvider,
        networkManagerProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsProvider(CommentsApiService, RequestFacade, TokenAccessFacade, NetworkManager)}. */
  public static CommentsProvider provideCommentsProvider(
      CommentsModule instance,
      CommentsApiService commentsApiService,
      RequestFacade requestFacade,
      TokenAccessFacade tokenAccessFacade,
      NetworkManager networkManager) {
    // Parameter order matches the module method exactly: API service, request facade, token access
    // facade, network manager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsProvider(
            commentsApiService, requestFacade, tokenAccessFacade, networkManager));
  }
}
