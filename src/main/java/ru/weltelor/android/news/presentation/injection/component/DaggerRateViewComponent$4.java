package ru.weltelor.android.news.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.app.EventBus;

/**
 * Fetches EventBus from NewsAppComponent on each call, with no caching; a null return throws a
 * NullPointerException.
 */
class DaggerRateViewComponent$4 implements Factory<EventBus> {
  private NewsAppComponent newsAppComponent;

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
