/*
 * Dagger factory that builds a WeatherManager on demand; each get call creates a new instance
 * around whatever WeatherStorage the storage provider returns at that moment.
 */
package ru.weltelor.android.news.app.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.data.weather.WeatherStorage;

public final class WeatherManager_Factory implements Factory<WeatherManager> {
  private Provider<WeatherStorage> storageProvider;

  public WeatherManager_Factory(Provider<WeatherStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static WeatherManager_Factory create(Provider<WeatherStorage> storageProvider) {
    return new WeatherManager_Factory(storageProvider);
  }

  @Override
  public WeatherManager get() {  
    return new WeatherManager(storageProvider.get());
  }
}
