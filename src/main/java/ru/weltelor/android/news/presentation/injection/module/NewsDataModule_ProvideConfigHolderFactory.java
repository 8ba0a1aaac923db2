/*
 * Supplies ConfigHolder<AppConfig> by getting a BackupConfigProvider and passing it to the
 * module's static provideConfigHolder, which builds the holder around that provider's backup
 * config. The factory is typed to the parameterized ConfigHolder<AppConfig>, which is the exact
 * key the graph uses for this binding.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;

/**
 * A factory that creates {@link ConfigHolder} objects for specified module.
 */
public final class NewsDataModule_ProvideConfigHolderFactory implements Factory<ConfigHolder<AppConfig>> {
    private final NewsDataModule module;
    private final Provider<BackupConfigProvider> backupConfigProviderProvider;

    @Override
    public ConfigHolder<AppConfig> get() {
        // Each call fetches the backup provider again and builds a new holder; no instance is kept
        // here.
        ConfigHolder<AppConfig> result = NewsDataModule.provideConfigHolder(backupConfigProviderProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideConfigHolderFactory(NewsDataModule module, Provider<BackupConfigProvider> backupConfigProviderProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled.
        assert backupConfigProviderProvider != null;
        this.backupConfigProviderProvider = backupConfigProviderProvider;
    }

    public static Factory<ConfigHolder<AppConfig>> create(NewsDataModule module, Provider<BackupConfigProvider> backupConfigProviderProvider) {
        return new NewsDataModule_ProvideConfigHolderFactory(module, backupConfigProviderProvider);
    }

}
