/*
 * Supplies AppRateDataStorage to the injection graph. It takes a Context from its provider and
 * calls the module's static provideAppRateDataStorage. Each get() builds a new storage, because
 * this class caches nothing.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateDataStorage;

/**
 * A factory that creates {@link AppRateDataStorage} objects for specified module.
 */
public final class NewsDataModule_ProvideAppRateDataStorageFactory implements Factory<AppRateDataStorage> {
    private final NewsDataModule module;
    private final Provider<Context> contextProvider;

    @Override
    public AppRateDataStorage get() {
        AppRateDataStorage result = NewsDataModule.provideAppRateDataStorage(contextProvider.get());
        // Throws a NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideAppRateDataStorageFactory(NewsDataModule module, Provider<Context> contextProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AppRateDataStorage> create(NewsDataModule module, Provider<Context> contextProvider) {
        return new NewsDataModule_ProvideAppRateDataStorageFactory(module, contextProvider);
    }

}
