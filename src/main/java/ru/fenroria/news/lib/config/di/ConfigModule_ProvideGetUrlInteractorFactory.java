/*
 * Supplies a GetUrlInteractor by passing a ConfigRepository, taken from its provider, to
 * ConfigModule.provideGetUrlInteractor. get() resolves the repository and calls the static helper,
 * which also works on its own when a repository is already at hand.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.ConfigRepository;
import ru.fenroria.news.lib.config.domain.interactor.GetUrlInteractor;

/**
 * No scope name is recorded here, so nothing in this class ties the interactor to ConfigScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideGetUrlInteractorFactory implements Factory<GetUrlInteractor> {
  private final ConfigModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigModule_ProvideGetUrlInteractorFactory(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetUrlInteractor get() {
    // The repository provider is queried again on every call, so the interactor is rebuilt each
    // time.
    return provideGetUrlInteractor(module, configRepositoryProvider.get());
  }

  public static ConfigModule_ProvideGetUrlInteractorFactory create(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigModule_ProvideGetUrlInteractorFactory(module, configRepositoryProvider);
  }

  public static GetUrlInteractor provideGetUrlInteractor(ConfigModule instance,
      ConfigRepository configRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUrlInteractor(configRepository));
  }
}
