/*
 * Supplies NewsApiService by resolving a Retrofit RxJava2 call adapter factory, a Gson converter
 * factory and an OkHttpClient and passing them to NewsModule.provideNewsApiService. get resolves
 * the three providers on each call and delegates to the static provideNewsApiService, which checks
 * the module result for null. NewsScope is recorded as metadata only; the factory keeps no
 * service, so reuse of one service within the scope depends on the provider wrapping this factory.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.news.data.api.NewsApiService;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsApiServiceFactory implements Factory<NewsApiService> {
  // Module whose method builds the service from the three resolved parts.
  private final NewsModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewsModule_ProvideNewsApiServiceFactory(NewsModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsApiService get() {
    // Providers are resolved left to right, call adapter, converter, then client, before the
    // module runs; a failure in one skips the rest.
    return provideNewsApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NewsModule_ProvideNewsApiServiceFactory create(NewsModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewsModule_ProvideNewsApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static NewsApiService provideNewsApiService(NewsModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
