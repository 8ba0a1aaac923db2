/*
 * Dagger factory for AppRateStorage: each get call asks both providers for a current context and
 * Timeouts and builds a new storage, caching nothing itself.
 */
package ru.weltelor.android.news.data.rate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateStorage_Factory
implements Factory<AppRateStorage> {
  private Provider<Context> context;
  private Provider<AppRateStorage.Timeouts> timeouts;

  public AppRateStorage_Factory(Provider<Context> context, Provider<AppRateStorage.Timeouts> timeouts) {
    this.context = context;
    this.timeouts = timeouts;
  }

  @Override
  public final AppRateStorage get() {
    return new AppRateStorage(context.get(), timeouts.get());
  }
}
