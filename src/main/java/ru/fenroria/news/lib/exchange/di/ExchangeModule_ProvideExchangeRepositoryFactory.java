/*
 * Builds an ExchangeRepository by handing a storage, a provider and a network manager to
 * ExchangeModule.provideExchangeRepository. The three dependencies are held as Providers and are
 * resolved only inside get(), so constructing the factory creates none of them. Each get() asks
 * all three providers again and then calls the module. The static provideExchangeRepository lets a
 * caller that already has the instances skip the factory.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProvider;
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorage;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeRepositoryFactory implements Factory<ExchangeRepository> {
  // Module instance whose provideExchangeRepository method does the actual construction; this
  // class adds only dependency lookup and the null check.
  private final ExchangeModule module;

  private final Provider<ExchangeStorage> exchangeStorageProvider;

  private final Provider<ExchangeProvider> exchangeProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ExchangeModule_ProvideExchangeRepositoryFactory(ExchangeModule module,
      Provider<ExchangeStorage> exchangeStorageProvider,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.exchangeStorageProvider = exchangeStorageProvider;
    this.exchangeProvider = exchangeProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ExchangeRepository get() {
    // Arguments are evaluated left to right, so the storage is obtained before the provider and
    // the network manager, and a failure in any provider ends the call before the module runs.
    return provideExchangeRepository(module, exchangeStorageProvider.get(), exchangeProvider.get(), networkManagerProvider.get());
  }

  public static ExchangeModule_ProvideExchangeRepositoryFactory create(ExchangeModule module,
      Provider<ExchangeStorage> exchangeStorageProvider,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ExchangeModule_ProvideExchangeRepositoryFactory(module, exchangeStorageProvider, exchangeProvider, networkManagerProvider);
  }

  public static ExchangeRepository provideExchangeRepository(ExchangeModule instance,
      ExchangeStorage exchangeStorage, ExchangeProvider exchangeProvider,
      NetworkManager networkManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRepository(exchangeStorage, exchangeProvider, networkManager));
  }
}
