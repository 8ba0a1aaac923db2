/*
 * Creates the support feature's SupportApiService through SupportModule from an RxJava2 call
 * adapter factory, a Gson converter factory and an OkHttpClient. These are the same three types
 * the dependencies component reads from coreApi. get() reads each provider once per call, in that
 * order, and forwards the values to the static method, which rejects a null service with
 * NullPointerException. The resulting service type is the one the SupportProvider factory takes as
 * input.
 */
package ru.fenroria.news.lib.support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.support.data.api.SupportApiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.support.di.SupportScope")
public final class SupportModule_ProvideSupportApiServiceFactory implements Factory<SupportApiService> {
  private final SupportModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Every parameter has a different type, so a misordered call fails to compile, unlike the
   * scheduler pair in the interactor factories.
   */
  public SupportModule_ProvideSupportApiServiceFactory(SupportModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No caching happens here: every call asks the module for a new service and fetches the three
   * inputs again.
   */
  @Override
  public SupportApiService get() {
    return provideSupportApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static SupportModule_ProvideSupportApiServiceFactory create(SupportModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SupportModule_ProvideSupportApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static SupportApiService provideSupportApiService(SupportModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
