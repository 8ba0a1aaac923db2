/*
 * Creates SearchInteractor instances for Dagger. Each get() reads both schedulers and NewsProvider
 * from their providers, builds a new interactor and applies the members injector to it before
 * returning it.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  private MembersInjector<SearchInteractor> membersInjector;
  private Provider<Scheduler> subscribeScheduler;
  private Provider<Scheduler> observeScheduler;
  private Provider<NewsProvider> newsProvider;

  public SearchInteractor_Factory(
    MembersInjector<SearchInteractor> membersInjector,
    Provider<Scheduler> subscribeScheduler,
    Provider<Scheduler> observeScheduler,
    Provider<NewsProvider> newsProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.newsProvider = newsProvider;
  }

  /**
   * Each call yields a separate instance, and injected members are set only after the constructor
   * has stored the provider.
   */
  @Override public final SearchInteractor get() {
    SearchInteractor instance = new SearchInteractor(
        subscribeScheduler.get(), 
        observeScheduler.get(), 
        newsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
