/*
 * Supplies ExchangeApiService by taking an OkHttpClient from its provider and passing it to the
 * module's static provideExchangeApiService. That method builds a Retrofit instance and a service
 * proxy around the client. This class keeps no instance, so every get() builds a new Retrofit and
 * proxy.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.news.api.exchange.ExchangeApiService;

/**
 * A factory that creates {@link ExchangeApiService} objects for specified module.
 */
public final class NewsDataModule_ProvideExchangeApiServiceFactory implements Factory<ExchangeApiService> {
    private final NewsDataModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public ExchangeApiService get() {
        ExchangeApiService result = NewsDataModule.provideExchangeApiService(okHttpClientProvider.get());
        // A null result is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideExchangeApiServiceFactory(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        // Enforced only when assertions are enabled.
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static Factory<ExchangeApiService> create(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NewsDataModule_ProvideExchangeApiServiceFactory(module, okHttpClientProvider);
    }

}
