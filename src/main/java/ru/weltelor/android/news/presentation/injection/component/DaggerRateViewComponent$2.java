package ru.weltelor.android.news.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * Passes the main scheduler through from NewsAppComponent and fails fast when it returns null.
 */
class DaggerRateViewComponent$2 implements Factory<Scheduler> {
  private NewsAppComponent newsAppComponent;

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
  }
}
