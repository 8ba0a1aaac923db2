/*
 * Builds the WeatherApiService by passing an RxJava2 call adapter factory, a Gson converter
 * factory and an OkHttpClient to WeatherModule.provideWeatherApiService. get() resolves these
 * three from providers and hands off to the static method, which checks the module's result for
 * null. The binding is marked with WeatherScope, yet this class holds no instance and builds anew
 * on each get().
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.weather.data.api.WeatherApiService;

@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherApiServiceFactory implements Factory<WeatherApiService> {
  private final WeatherModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Each provider corresponds to one building block of a Retrofit service: call adapter, converter
  // and HTTP client; how they are combined is decided inside the module method.
  public WeatherModule_ProvideWeatherApiServiceFactory(WeatherModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeatherApiService get() {
    // Order of resolution is call adapter factory, then converter factory, then client, so an
    // exception from any of them stops the later ones from being requested.
    return provideWeatherApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static WeatherModule_ProvideWeatherApiServiceFactory create(WeatherModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WeatherModule_ProvideWeatherApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static WeatherApiService provideWeatherApiService(WeatherModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here, so injection fails before any
    // request is attempted.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
