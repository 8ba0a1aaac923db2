/*
 * Builds a LinkFacadeImpl by passing a ConfigRepository and a RegexLinkResolver to
 * ConfigModule.provideResolveLinkInteractor. ConfigModule_ProvideLinkResolverFactory is a Factory
 * of that resolver type. The output has the type that ConfigModule_ProvideLinkFacadeFactory
 * consumes, so these factories can chain from resolver to LinkFacade. get() resolves both
 * providers and delegates to the static helper.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.ConfigRepository;
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolver;
import ru.fenroria.news.lib.config.presentation.LinkFacadeImpl;

/**
 * No scope name is recorded, so this class builds a fresh LinkFacadeImpl through the module on
 * each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideResolveLinkInteractorFactory implements Factory<LinkFacadeImpl> {
  private final ConfigModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  // This provides the RegexLinkResolver passed to the module as its second argument.
  private final Provider<RegexLinkResolver> linkResolverProvider;

  public ConfigModule_ProvideResolveLinkInteractorFactory(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegexLinkResolver> linkResolverProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.linkResolverProvider = linkResolverProvider;
  }

  @Override
  public LinkFacadeImpl get() {
    // The repository is resolved before the resolver, matching the parameter order of the helper.
    return provideResolveLinkInteractor(module, configRepositoryProvider.get(), linkResolverProvider.get());
  }

  public static ConfigModule_ProvideResolveLinkInteractorFactory create(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegexLinkResolver> linkResolverProvider) {
    return new ConfigModule_ProvideResolveLinkInteractorFactory(module, configRepositoryProvider, linkResolverProvider);
  }

  public static LinkFacadeImpl provideResolveLinkInteractor(ConfigModule instance,
      ConfigRepository configRepository, RegexLinkResolver resolver) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResolveLinkInteractor(configRepository, resolver));
  }
}
