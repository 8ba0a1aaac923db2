/*
 * Dagger factory for the exchange provider, holding only the API service provider it delegates to.
 */
package ru.weltelor.android.news.data.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.api.exchange.ExchangeApiService;

/**
 * Creates a WeltelorExchangeProvider around the ExchangeApiService its provider returns.
 */
public final class WeltelorExchangeProvider_Factory implements Factory<WeltelorExchangeProvider> {
  private Provider<ExchangeApiService> apiServiceProvider;

  public WeltelorExchangeProvider_Factory(Provider<ExchangeApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WeltelorExchangeProvider get() {  
    // Every get call builds a new provider instance and asks the service provider again.
    return new WeltelorExchangeProvider(apiServiceProvider.get());
  }
}
