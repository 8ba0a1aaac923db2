/*
 * Supplies ExchangeProvider by fetching ExchangeApiService from its provider and passing it to the
 * module's static provideExchangeProvider, which wraps the service. Requesting the API service may
 * itself build a Retrofit instance, so the first get() can carry that setup cost.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.api.exchange.ExchangeApiService;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;

/**
 * A factory that creates {@link ExchangeProvider} objects for specified module.
 */
public final class NewsDataModule_ProvideExchangeProviderFactory implements Factory<ExchangeProvider> {
    private final NewsDataModule module;
    private final Provider<ExchangeApiService> exchangeApiServiceProvider;

    @Override
    public ExchangeProvider get() {
        ExchangeProvider result = NewsDataModule.provideExchangeProvider(exchangeApiServiceProvider.get());
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideExchangeProviderFactory(NewsDataModule module, Provider<ExchangeApiService> exchangeApiServiceProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled.
        assert exchangeApiServiceProvider != null;
        this.exchangeApiServiceProvider = exchangeApiServiceProvider;
    }

    public static Factory<ExchangeProvider> create(NewsDataModule module, Provider<ExchangeApiService> exchangeApiServiceProvider) {
        return new NewsDataModule_ProvideExchangeProviderFactory(module, exchangeApiServiceProvider);
    }

}
