/*
 * Produces DetailsLocalInteractor instances for Dagger from three providers and a members
 * injector. get() takes one scheduler for subscription, one for observation and a NewsManager,
 * builds the interactor and then injects its members. create is a static form of the constructor.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class DetailsLocalInteractor_Factory implements Factory<DetailsLocalInteractor> {
  private final MembersInjector<DetailsLocalInteractor> membersInjector;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsManager> newsManager;

  public DetailsLocalInteractor_Factory(
      MembersInjector<DetailsLocalInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsManager> newsManager) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert newsManager != null;
    this.newsManager = newsManager;
  }

  @Override
  public DetailsLocalInteractor get() {
    // Each call creates a new interactor; the providers are invoked in argument order, subscribe
    // scheduler first.
    DetailsLocalInteractor instance = new DetailsLocalInteractor(
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            newsManager.get());
    // Injection runs on the finished object, after the constructor has stored NewsManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Keep the subscribe provider before the observe provider; both have the type
   * Provider<Scheduler>, so a swap is not a compile error.
   */
  public static Factory<DetailsLocalInteractor> create(
      MembersInjector<DetailsLocalInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsManager> newsManager) {
    return new DetailsLocalInteractor_Factory(
        membersInjector,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        newsManager);
  }
}
