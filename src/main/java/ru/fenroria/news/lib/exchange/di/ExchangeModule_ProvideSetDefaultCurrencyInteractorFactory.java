/*
 * Produces a SetDefaultCurrencyInteractor by passing a FilterStorage to
 * ExchangeModule.provideSetDefaultCurrencyInteractor. get() resolves the storage from its provider
 * on each call and then delegates to the static helper, which rejects a null result. No instance
 * is cached, so repeated get() calls run the module method again.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeModule_ProvideSetDefaultCurrencyInteractorFactory implements Factory<SetDefaultCurrencyInteractor> {
  private final ExchangeModule module;

  /**
   * Only the provider is kept, not a FilterStorage, so obtaining the storage is deferred until
   * get() runs.
   */
  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideSetDefaultCurrencyInteractorFactory(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public SetDefaultCurrencyInteractor get() {
    // The order is fixed: the storage is fetched first, and only then is the module asked for the
    // interactor. If the storage provider throws, the module is never called.
    return provideSetDefaultCurrencyInteractor(module, filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideSetDefaultCurrencyInteractorFactory create(
      ExchangeModule module, Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideSetDefaultCurrencyInteractorFactory(module, filterStorageProvider);
  }

  /**
   * This can be called directly with a ready FilterStorage. A null from the module ends in a
   * NullPointerException.
   */
  public static SetDefaultCurrencyInteractor provideSetDefaultCurrencyInteractor(
      ExchangeModule instance, FilterStorage filterStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetDefaultCurrencyInteractor(filterStorage));
  }
}
