package ru.weltelor.android.news.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * Passes the io scheduler through from NewsAppComponent, rejecting a null result with a
 * NullPointerException.
 */
class DaggerRateViewComponent$1 implements Factory<Scheduler> {
  private NewsAppComponent newsAppComponent;

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
  }
}
