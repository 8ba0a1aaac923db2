package ru.weltelor.android.news.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.news.domain.rate.AppRateProvider;

/**
 * Fetches AppRateProvider from NewsAppComponent on each call, with no caching, and rejects a null
 * result.
 */
class DaggerRateViewComponent$3 implements Factory<AppRateProvider> {
  private NewsAppComponent newsAppComponent;

  @Override
  public AppRateProvider get() {
    return Preconditions.checkNotNull(
        newsAppComponent.appRateProvider(), "Cannot return null from a non-@Nullable component method");
  }
}
