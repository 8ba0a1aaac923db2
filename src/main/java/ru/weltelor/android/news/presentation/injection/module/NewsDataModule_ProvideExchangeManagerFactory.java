/*
 * Supplies ExchangeManager by fetching a Context and an ExchangeStorage from their providers and
 * passing them to the module's static provideExchangeManager. The storage arrives through a
 * provider rather than being built here. The manager therefore receives whatever instance the
 * storage binding yields.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.data.exchange.ExchangeStorage;

/**
 * A factory that creates {@link ExchangeManager} objects for specified module.
 */
public final class NewsDataModule_ProvideExchangeManagerFactory implements Factory<ExchangeManager> {
    private final NewsDataModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ExchangeStorage> exchangeStorageProvider;

    @Override
    public ExchangeManager get() {
        ExchangeManager result = NewsDataModule.provideExchangeManager(contextProvider.get(), exchangeStorageProvider.get());
        // A null manager is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideExchangeManagerFactory(NewsDataModule module, Provider<Context> contextProvider, Provider<ExchangeStorage> exchangeStorageProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider fails
        // at get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert exchangeStorageProvider != null;
        this.exchangeStorageProvider = exchangeStorageProvider;
    }

    public static Factory<ExchangeManager> create(NewsDataModule module, Provider<Context> contextProvider, Provider<ExchangeStorage> exchangeStorageProvider) {
        return new NewsDataModule_ProvideExchangeManagerFactory(module, contextProvider, exchangeStorageProvider);
    }

}
