/*
 * Supplies DetailsInteractor instances for Dagger. get() builds a new one from the subscribe and
 * observe scheduler providers, NewsProvider and NewsManager, then runs members injection on it.
 * create wraps the constructor with the same parameter order.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class DetailsInteractor_Factory implements Factory<DetailsInteractor> {
  private final MembersInjector<DetailsInteractor> membersInjector;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsManager> newsManager;

  public DetailsInteractor_Factory(
      MembersInjector<DetailsInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsProvider> newsProvider,
      Provider<NewsManager> newsManager) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert newsProvider != null;
    this.newsProvider = newsProvider;
    assert newsManager != null;
    this.newsManager = newsManager;
  }

  @Override
  public DetailsInteractor get() {
    // Each provider is asked once per get(), in argument order, so a provider that returns new
    // objects gives each interactor its own NewsProvider and NewsManager.
    DetailsInteractor instance = new DetailsInteractor(
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            newsProvider.get(),
            newsManager.get());
    // Members injection comes last, after the constructor has set the four dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Parameters match the constructor one to one; mixing up the two Provider<Scheduler> arguments
   * compiles but swaps the schedulers the interactor receives.
   */
  public static Factory<DetailsInteractor> create(
      MembersInjector<DetailsInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsProvider> newsProvider,
      Provider<NewsManager> newsManager) {
    return new DetailsInteractor_Factory(
        membersInjector,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        newsProvider,
        newsManager);
  }
}
