/*
 * Supplies NewsCommentsInfoUpdater instances by pulling a news manager and an event bus from their
 * providers and calling the injecting constructor. No members injection step is applied.
 */
package ru.weltelor.android.news.domain.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewsCommentsInfoUpdater_Factory implements Factory<NewsCommentsInfoUpdater> {
  private Provider<NewsManager> newsManagerProvider;

  private Provider<EventBus> eventBusProvider;

  public NewsCommentsInfoUpdater_Factory(
      Provider<NewsManager> newsManagerProvider, Provider<EventBus> eventBusProvider) {
    this.newsManagerProvider = newsManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call builds a new updater; whether the manager or the bus is shared depends on the
   * providers.
   */
  @Override
  public final NewsCommentsInfoUpdater get() {
    return new NewsCommentsInfoUpdater(newsManagerProvider.get(), eventBusProvider.get());
  }
}
