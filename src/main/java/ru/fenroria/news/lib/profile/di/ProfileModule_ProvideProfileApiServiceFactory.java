/*
 * Builds the ProfileApiService by taking an RxJava2 call adapter factory, a Gson converter factory
 * and an OkHttpClient from their providers and handing all three to
 * ProfileModule.provideProfileApiService. How the three parts are combined is decided by the
 * module method. This class only resolves them and checks the result. Instances come from
 * create(), and the static provideProfileApiService accepts already-resolved arguments.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.profile.data.api.ProfileApiService;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideProfileApiServiceFactory implements Factory<ProfileApiService> {
  private final ProfileModule module;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProfileModule_ProvideProfileApiServiceFactory(ProfileModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProfileApiService get() {
    // The three providers are resolved left to right on each call. If any of them throws, the
    // module method is never reached.
    return provideProfileApiService(module, callAdapterFactoryProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static ProfileModule_ProvideProfileApiServiceFactory create(ProfileModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProfileModule_ProvideProfileApiServiceFactory(module, callAdapterFactoryProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static ProfileApiService provideProfileApiService(ProfileModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    // The module method's result is checked for null, and a null is raised as a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApiService(callAdapterFactory, converterFactory, okHttpClient));
  }
}
