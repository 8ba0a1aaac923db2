/*
 * Builds a RequestFacade by passing a GetUrlInteractor from its provider to
 * ConfigModule.provideRequestFacade. ConfigModule_ProvideGetUrlInteractorFactory is a Factory of
 * that interactor type, so it can back this provider. That links the repository, the interactor
 * and the facade in order.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.GetUrlInteractor;
import ru.fenroria.news.lib.config.presentation.RequestFacade;

/**
 * The scope appears only as metadata, and get() builds through the module on every call.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideRequestFacadeFactory implements Factory<RequestFacade> {
  private final ConfigModule module;

  // This is the provider of the GetUrlInteractor that the request facade is built on.
  private final Provider<GetUrlInteractor> configInteractorProvider;

  public ConfigModule_ProvideRequestFacadeFactory(ConfigModule module,
      Provider<GetUrlInteractor> configInteractorProvider) {
    this.module = module;
    this.configInteractorProvider = configInteractorProvider;
  }

  @Override
  public RequestFacade get() {
    // The interactor is fetched anew on each call and passed straight through.
    return provideRequestFacade(module, configInteractorProvider.get());
  }

  public static ConfigModule_ProvideRequestFacadeFactory create(ConfigModule module,
      Provider<GetUrlInteractor> configInteractorProvider) {
    return new ConfigModule_ProvideRequestFacadeFactory(module, configInteractorProvider);
  }

  public static RequestFacade provideRequestFacade(ConfigModule instance,
      GetUrlInteractor configInteractor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestFacade(configInteractor));
  }
}
