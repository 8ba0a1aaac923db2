/*
 * Dagger factory: each get call builds a new ExchangeManager, fetching context and storage from
 * their providers at that moment and passing the context first, as the constructor expects.
 */
package ru.weltelor.android.news.app.exchange;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.data.exchange.ExchangeStorage;

public final class ExchangeManager_Factory implements Factory<ExchangeManager> {
  private Provider<ExchangeStorage> storageProvider;
  private Provider<Context> contextProvider;

  public ExchangeManager_Factory(
      Provider<ExchangeStorage> storageProvider, Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public ExchangeManager get() {
    ExchangeManager exchangeManager =    new ExchangeManager(contextProvider.get(), storageProvider.get());
    return exchangeManager;
  }

}
