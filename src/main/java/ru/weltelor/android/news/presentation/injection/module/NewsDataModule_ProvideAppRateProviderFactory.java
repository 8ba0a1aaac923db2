/*
 * Supplies AppRateProvider by fetching an AppRateDataStorage from its provider and passing it to
 * the module's static provideAppRateProvider. The storage provider is consulted on every get(), so
 * the scoping of the storage binding decides whether successive rate providers share one storage.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.domain.rate.AppRateProvider;

/**
 * A factory that creates {@link AppRateProvider} objects for specified module.
 */
public final class NewsDataModule_ProvideAppRateProviderFactory implements Factory<AppRateProvider> {
    private final NewsDataModule module;
    private final Provider<AppRateDataStorage> appRateDataStorageProvider;

    @Override
    public AppRateProvider get() {
        AppRateProvider result = NewsDataModule.provideAppRateProvider(appRateDataStorageProvider.get());
        // A null result is rejected here with a NullPointerException instead of being returned.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideAppRateProviderFactory(NewsDataModule module, Provider<AppRateDataStorage> appRateDataStorageProvider) {
        // Null arguments are caught only when assertions are enabled; otherwise they surface at
        // get().
        assert module != null;
        this.module = module;
        assert appRateDataStorageProvider != null;
        this.appRateDataStorageProvider = appRateDataStorageProvider;
    }

    public static Factory<AppRateProvider> create(NewsDataModule module, Provider<AppRateDataStorage> appRateDataStorageProvider) {
        return new NewsDataModule_ProvideAppRateProviderFactory(module, appRateDataStorageProvider);
    }

}
