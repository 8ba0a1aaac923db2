/*
 * Dagger factory for LocalAppRateProvider: each get call fetches a storage from its provider and
 * wraps it in a new provider instance, caching nothing itself.
 */
package ru.weltelor.android.news.data.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateDataStorage;

public final class LocalAppRateProvider_Factory
implements Factory<LocalAppRateProvider> {
  private Provider<AppRateDataStorage> storage;

  public LocalAppRateProvider_Factory(Provider<AppRateDataStorage> storage) {
    this.storage = storage;
  }

  @Override
  public final LocalAppRateProvider get() {
    return new LocalAppRateProvider(storage.get());
  }
}
