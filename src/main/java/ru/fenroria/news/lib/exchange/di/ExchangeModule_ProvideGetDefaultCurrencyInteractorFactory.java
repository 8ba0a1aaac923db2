/*
 * Obtains a GetDefaultCurrencyInteractor by giving a FilterStorage to
 * ExchangeModule.provideGetDefaultCurrencyInteractor. Unlike the scheduler-based interactor
 * factories in this package, it needs only the storage and carries no qualifier or scope metadata,
 * so each get() simply resolves the storage and calls the module again.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideGetDefaultCurrencyInteractorFactory implements Factory<GetDefaultCurrencyInteractor> {
  private final ExchangeModule module;

  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideGetDefaultCurrencyInteractorFactory(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public GetDefaultCurrencyInteractor get() {
    // The storage provider is queried on each call; this class keeps no reference to a resolved
    // storage.
    return provideGetDefaultCurrencyInteractor(module, filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideGetDefaultCurrencyInteractorFactory create(
      ExchangeModule module, Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideGetDefaultCurrencyInteractorFactory(module, filterStorageProvider);
  }

  public static GetDefaultCurrencyInteractor provideGetDefaultCurrencyInteractor(
      ExchangeModule instance, FilterStorage filterStorage) {
    // Throws a NullPointerException when the module returns null, so callers never see a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultCurrencyInteractor(filterStorage));
  }
}
