/*
 * Supplies ExchangeStorage by taking a Context from its provider and calling the module's static
 * provideExchangeInfoStorage, which adds the fixed storage name and default city. Nothing is
 * cached here, so each get() constructs a new storage.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.data.exchange.ExchangeStorage;

/**
 * A factory that creates {@link ExchangeStorage} objects for specified module.
 */
public final class NewsDataModule_ProvideExchangeInfoStorageFactory implements Factory<ExchangeStorage> {
    private final NewsDataModule module;
    private final Provider<Context> contextProvider;

    @Override
    public ExchangeStorage get() {
        ExchangeStorage result = NewsDataModule.provideExchangeInfoStorage(contextProvider.get());
        // A null result fails here with a NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideExchangeInfoStorageFactory(NewsDataModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        // A null context provider goes unnoticed unless assertions are enabled, and then fails at
        // the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ExchangeStorage> create(NewsDataModule module, Provider<Context> contextProvider) {
        return new NewsDataModule_ProvideExchangeInfoStorageFactory(module, contextProvider);
    }

}
