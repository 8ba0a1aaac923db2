/*
 * Builds the NewsProvider by pulling the API service, request facade, token access facade and
 * image loader from their providers and handing them, in that order, to
 * NewsModule.provideNewsProvider. Each get() resolves all four dependencies again and calls the
 * module again. The factory keeps only the module and the providers it was given.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.news.data.api.NewsApiService;
import ru.fenroria.news.lib.news.data.loader.ImageLoader;
import ru.fenroria.news.lib.news.data.provider.NewsProvider;

/**
 * NewsScope is recorded here only as metadata and this class does no caching, so whether one
 * instance is shared per scope depends on how the owning component wraps this factory.
 */
@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsProviderFactory implements Factory<NewsProvider> {
  private final NewsModule module;

  private final Provider<NewsApiService> newsApiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  private final Provider<TokenAccessFacade> tokenAccessFacadeProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NewsModule_ProvideNewsProviderFactory(NewsModule module,
      Provider<NewsApiService> newsApiServiceProvider, Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.newsApiServiceProvider = newsApiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
    this.tokenAccessFacadeProvider = tokenAccessFacadeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NewsProvider get() {
    // If any of the four providers throws, the module method is never reached and the exception
    // propagates to the caller of get().
    return provideNewsProvider(module, newsApiServiceProvider.get(), requestFacadeProvider.get(), tokenAccessFacadeProvider.get(), imageLoaderProvider.get());
  }

  public static NewsModule_ProvideNewsProviderFactory create(NewsModule module,
      Provider<NewsApiService> newsApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NewsModule_ProvideNewsProviderFactory(module, newsApiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider, imageLoaderProvider);
  }

  public static NewsProvider provideNewsProvider(NewsModule module, NewsApiService newsApiService,
      RequestFacade requestFacade, TokenAccessFacade tokenAccessFacade, ImageLoader imageLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(module.provideNewsProvider(newsApiService, requestFacade, tokenAccessFacade, imageLoader));
  }
}
