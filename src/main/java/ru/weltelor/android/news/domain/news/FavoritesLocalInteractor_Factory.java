/*
 * Builds FavoritesLocalInteractor instances for Dagger. get() draws a subscribe scheduler, an
 * observe scheduler and a NewsManager from its providers, constructs the interactor and applies
 * members injection. create forwards to the constructor unchanged.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class FavoritesLocalInteractor_Factory implements Factory<FavoritesLocalInteractor> {
  private final MembersInjector<FavoritesLocalInteractor> membersInjector;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsManager> newsManager;

  public FavoritesLocalInteractor_Factory(
      MembersInjector<FavoritesLocalInteractor> membersInjector,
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
  public FavoritesLocalInteractor get() {
    // Every call creates a separate interactor, and the providers are asked in argument order.
    FavoritesLocalInteractor instance = new FavoritesLocalInteractor(
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            newsManager.get());
    // Members injection follows construction, so the NewsManager set by the constructor is already
    // present.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Argument order matters for the two Provider<Scheduler> values, since swapping them compiles
   * and gives the interactor the wrong scheduler roles.
   */
  public static Factory<FavoritesLocalInteractor> create(
      MembersInjector<FavoritesLocalInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsManager> newsManager) {
    return new FavoritesLocalInteractor_Factory(
        membersInjector,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        newsManager);
  }
}
