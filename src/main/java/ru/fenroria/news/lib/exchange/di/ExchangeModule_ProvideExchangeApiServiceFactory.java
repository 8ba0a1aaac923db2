/*
 * Builds the exchange API service by handing the call adapter factory, the Gson converter factory
 * and the OkHttp client to ExchangeModule. create stores the three providers, get resolves each of
 * them and calls the static provide method, and that method rejects a null result. The factory
 * keeps nothing between calls; creation once per component comes from the DoubleCheck wrapper the
 * component puts around it.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.exchange.data.api.ExchangeApiService;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeApiServiceFactory implements Factory<ExchangeApiService> {
  private final ExchangeModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExchangeModule_ProvideExchangeApiServiceFactory(ExchangeModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Resolves all three inputs on each call, in the order call adapter, converter, client, so a
  // failing input throws before the module is reached.
  @Override
  public ExchangeApiService get() {
    return provideExchangeApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static ExchangeModule_ProvideExchangeApiServiceFactory create(ExchangeModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ExchangeModule_ProvideExchangeApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  // Works with ready objects and needs no providers. Throws NullPointerException if the module
  // method returns null.
  public static ExchangeApiService provideExchangeApiService(ExchangeModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
