/*
 * Produces the ExchangeFilter from the FilterStorage through ExchangeModule. get asks the storage
 * provider first, then the static method calls the module and throws NullPointerException on a
 * null result. The factory caches nothing. In the exchange component it is wrapped in DoubleCheck,
 * so every interactor that takes an ExchangeFilter receives the same one.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.FilterStorage;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeFilterFactory implements Factory<ExchangeFilter> {
  private final ExchangeModule module;

  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideExchangeFilterFactory(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public ExchangeFilter get() {
    // The storage is resolved before the module runs, so the first call here may also create the
    // shared FilterStorage.
    return provideExchangeFilter(module, filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideExchangeFilterFactory create(ExchangeModule module,
      Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideExchangeFilterFactory(module, filterStorageProvider);
  }

  public static ExchangeFilter provideExchangeFilter(ExchangeModule instance,
      FilterStorage filterStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeFilter(filterStorage));
  }
}
