/*
 * Provides the CommentsApiService for the comments scope by feeding an RxJava2 call adapter
 * factory, a Gson converter factory and an OkHttpClient into
 * CommentsModule.provideCommentsApiService. The factory itself only resolves these three inputs
 * from providers, forwards them, and rejects a null service. A static proxy does the same with
 * values the caller already holds.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.comments.data.api.CommentsApiService;

/**
 * CommentsScope metadata marks this binding as scoped, but no caching is done here: each get()
 * call reaches the module again.
 */
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsApiServiceFactory
    implements Factory<CommentsApiService> {
  private final CommentsModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommentsModule_ProvideCommentsApiServiceFactory(
      CommentsModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommentsApiService get() {
    // Providers are resolved left to right on every get(), the call adapter factory first and the
    // OkHttpClient last. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsApiService(
            callAdapterFactoryProvider.get(),
            converterFactoryProvider.get(),
            okHttpClientProvider.get()));
  }

  /**
   * Stores the providers unresolved, so building the factory never obtains the client or either
   * converter or adapter factory.
   */
  public static CommentsModule_ProvideCommentsApiServiceFactory create(
      CommentsModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommentsModule_ProvideCommentsApiServiceFactory(
        module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsApiService(RxJava2CallAdapterFactory, GsonConverterFactory, OkHttpClient)}. */
  public static CommentsApiService provideCommentsApiService(
      CommentsModule instance,
      RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
