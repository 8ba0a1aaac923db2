/*
 * Supplies BackupConfigProvider by pulling a Context and a NewsStaticConfig from their providers
 * and passing both to the module's static provideBackupConfigProvider. NewsStaticConfig is built
 * by parsing an XML resource, so a parse failure can surface from this get() as a
 * RuntimeException. That happens when the static config provider builds the config.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsStaticConfig;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;

/**
 * A factory that creates {@link BackupConfigProvider} objects for specified module.
 */
public final class NewsDataModule_ProvideBackupConfigProviderFactory implements Factory<BackupConfigProvider> {
    private final NewsDataModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NewsStaticConfig> newsStaticConfigProvider;

    @Override
    public BackupConfigProvider get() {
        // The context is fetched before the static config, matching the module method's parameter
        // order.
        BackupConfigProvider result = NewsDataModule.provideBackupConfigProvider(contextProvider.get(), newsStaticConfigProvider.get());
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideBackupConfigProviderFactory(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStaticConfig> newsStaticConfigProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        // Like the other asserts here, this runs only when the JVM has assertions enabled.
        assert newsStaticConfigProvider != null;
        this.newsStaticConfigProvider = newsStaticConfigProvider;
    }

    public static Factory<BackupConfigProvider> create(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStaticConfig> newsStaticConfigProvider) {
        return new NewsDataModule_ProvideBackupConfigProviderFactory(module, contextProvider, newsStaticConfigProvider);
    }

}
