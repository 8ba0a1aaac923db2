/*
 * Exposes a LinkFacade by handing a LinkFacadeImpl from its provider to
 * ConfigModule.provideLinkFacade, whose result is typed as the interface.
 * ConfigModule_ProvideResolveLinkInteractorFactory in this package is a Factory of LinkFacadeImpl,
 * so it can serve as that provider.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.LinkFacade;
import ru.fenroria.news.lib.config.presentation.LinkFacadeImpl;

/**
 * The scope is metadata only, and get() below builds through the module on every call.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideLinkFacadeFactory implements Factory<LinkFacade> {
  private final ConfigModule module;

  // This supplies the concrete implementation, which the module narrows to LinkFacade.
  private final Provider<LinkFacadeImpl> linkFacadeImplProvider;

  public ConfigModule_ProvideLinkFacadeFactory(ConfigModule module,
      Provider<LinkFacadeImpl> linkFacadeImplProvider) {
    this.module = module;
    this.linkFacadeImplProvider = linkFacadeImplProvider;
  }

  @Override
  public LinkFacade get() {
    return provideLinkFacade(module, linkFacadeImplProvider.get());
  }

  public static ConfigModule_ProvideLinkFacadeFactory create(ConfigModule module,
      Provider<LinkFacadeImpl> linkFacadeImplProvider) {
    return new ConfigModule_ProvideLinkFacadeFactory(module, linkFacadeImplProvider);
  }

  public static LinkFacade provideLinkFacade(ConfigModule instance, LinkFacadeImpl linkFacadeImpl) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkFacade(linkFacadeImpl));
  }
}
