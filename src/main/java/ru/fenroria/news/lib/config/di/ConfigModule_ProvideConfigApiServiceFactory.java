/*
 * Builds the ConfigApiService by passing an RxJava2 call adapter factory, a Gson converter factory
 * and an OkHttpClient to ConfigModule.provideConfigApiService. get() resolves the three providers
 * and hands them, with the stored module, to the static provideConfigApiService, which rejects a
 * null result. The ConfigScope named in the scope metadata does not change this class: it keeps no
 * built service and calls the module again on every get().
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.data.api.ConfigApiService;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigApiServiceFactory implements Factory<ConfigApiService> {
  private final ConfigModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConfigModule_ProvideConfigApiServiceFactory(ConfigModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order adapter,
   * converter, client before the module runs. If any provider throws, the module method is never
   * called.
   */
  @Override
  public ConfigApiService get() {
    return provideConfigApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static ConfigModule_ProvideConfigApiServiceFactory create(ConfigModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ConfigModule_ProvideConfigApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module method into a
   * NullPointerException. A caller therefore never receives a null service through this path.
   */
  public static ConfigApiService provideConfigApiService(ConfigModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
