/*
 * Produces the ExchangeProvider from the ExchangeApiService through ExchangeModule. get resolves
 * the API service, and the static method hands it to the module and throws NullPointerException on
 * a null result. Nothing is kept here. In the exchange component both this binding and the API
 * service are scoped, so the first get builds the service and later calls reuse both.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.data.api.ExchangeApiService;
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProvider;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeProviderFactory implements Factory<ExchangeProvider> {
  private final ExchangeModule module;

  private final Provider<ExchangeApiService> apiServiceProvider;

  public ExchangeModule_ProvideExchangeProviderFactory(ExchangeModule module,
      Provider<ExchangeApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeProvider get() {
    // On the first call this may build the API service, which in turn fetches the network inputs
    // from the dependencies.
    return provideExchangeProvider(module, apiServiceProvider.get());
  }

  public static ExchangeModule_ProvideExchangeProviderFactory create(ExchangeModule module,
      Provider<ExchangeApiService> apiServiceProvider) {
    return new ExchangeModule_ProvideExchangeProviderFactory(module, apiServiceProvider);
  }

  // Rejects a null result from the module with NullPointerException.
  public static ExchangeProvider provideExchangeProvider(ExchangeModule instance,
      ExchangeApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeProvider(apiService));
  }
}
