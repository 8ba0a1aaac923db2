/*
 * Supplies the FilterController by passing a FilterStorage to
 * ExchangeModule.provideFilterController. get() resolves the storage through its Provider, and the
 * static method performs the module call with a null check, so both entry points yield the same
 * non-null result.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.presentation.model.FilterController;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideFilterControllerFactory implements Factory<FilterController> {
  private final ExchangeModule module;

  // Held as a Provider so the storage is resolved on each get() rather than captured once.
  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideFilterControllerFactory(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public FilterController get() {
    return provideFilterController(module, filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideFilterControllerFactory create(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideFilterControllerFactory(module, filterStorageProvider);
  }

  public static FilterController provideFilterController(ExchangeModule instance,
      FilterStorage filterStorage) {
    // Throws a NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterController(filterStorage));
  }
}
