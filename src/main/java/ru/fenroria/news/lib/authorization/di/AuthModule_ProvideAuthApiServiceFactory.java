/*
 * Supplies AuthApiService instances for injection by taking a call adapter factory, a Gson
 * converter factory and an OkHttpClient from their providers and passing them to
 * AuthModule.provideAuthApiService. The constructor and create() only store the module and the
 * three providers. The real work happens in get(), which resolves the providers in parameter order
 * and calls the static helper, and the helper rejects a null result.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.data.api.AuthApiService;

/**
 * The binding is tagged with AuthScope, but this class keeps no instance of its own, so every
 * get() call runs the module method again.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final AuthModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthModule_ProvideAuthApiServiceFactory(AuthModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthApiService get() {
    // All three providers are asked for a value on every call, in the same order as the module
    // method's parameters.
    return provideAuthApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static AuthModule_ProvideAuthApiServiceFactory create(AuthModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthModule_ProvideAuthApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static AuthApiService provideAuthApiService(AuthModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
