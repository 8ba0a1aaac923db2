/*
 * Creates RemoveFavoriteInteractor instances for Dagger. Each get() reads the two schedulers and
 * NewsManager from their providers, constructs a new interactor and runs the members injector on
 * it before returning it.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class RemoveFavoriteInteractor_Factory
    implements Factory<RemoveFavoriteInteractor> {
  private MembersInjector<RemoveFavoriteInteractor> membersInjector;
  private Provider<Scheduler> subscribeScheduler;
  private Provider<Scheduler> observeScheduler;
  private Provider<NewsManager> newsManager;

  public RemoveFavoriteInteractor_Factory(
    MembersInjector<RemoveFavoriteInteractor> membersInjector,
    Provider<Scheduler> subscribeScheduler,
    Provider<Scheduler> observeScheduler,
    Provider<NewsManager> newsManager) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.newsManager = newsManager;
  }

  /**
   * Every call builds a separate instance, and member injection happens only after the constructor
   * has stored NewsManager.
   */
  @Override public final RemoveFavoriteInteractor get() {
    RemoveFavoriteInteractor instance = new RemoveFavoriteInteractor(
        subscribeScheduler.get(), 
        observeScheduler.get(), 
        newsManager.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
