/*
 * Supplies the ExchangeStateController by passing a FilterStorage to
 * ExchangeModule.provideOfferStateController. The binding is marked with the exchange scope, yet
 * this class holds no instance of its own: each get() resolves the storage and calls the module
 * anew.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideOfferStateControllerFactory implements Factory<ExchangeStateController> {
  private final ExchangeModule module;

  // The same FilterStorage type also feeds the filter controller and default-currency factories;
  // here it is resolved lazily on each call.
  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideOfferStateControllerFactory(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public ExchangeStateController get() {
    return provideOfferStateController(module, filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideOfferStateControllerFactory create(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideOfferStateControllerFactory(module, filterStorageProvider);
  }

  public static ExchangeStateController provideOfferStateController(ExchangeModule instance,
      FilterStorage filterStorage) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferStateController(filterStorage));
  }
}
