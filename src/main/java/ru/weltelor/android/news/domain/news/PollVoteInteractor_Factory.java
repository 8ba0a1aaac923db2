/*
 * Creates PollVoteInteractor instances for Dagger. Each get() resolves the two schedulers,
 * NewsProvider, NewsManager, AuthorizationManager and NetworkNotificationManager from their
 * providers and passes them to the constructor. The members injector then runs on the result
 * before it is returned, so each call produces a new, separately injected interactor.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

import rx.Scheduler;

public final class PollVoteInteractor_Factory implements Factory<PollVoteInteractor> {
  private MembersInjector<PollVoteInteractor> membersInjector;
  private Provider<Scheduler> subscribeScheduler;
  private Provider<Scheduler> observeScheduler;
  private Provider<NewsProvider> newsProvider;
  private Provider<NewsManager> newsManager;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<NetworkNotificationManager> networkNotificationManager;

  /**
   * Only keeps the provider references; none is called until get() builds an instance.
   */
  public PollVoteInteractor_Factory(
    MembersInjector<PollVoteInteractor> membersInjector,
    Provider<Scheduler> subscribeScheduler,
    Provider<Scheduler> observeScheduler,
    Provider<NewsProvider> newsProvider,
    Provider<NewsManager> newsManager,
    Provider<AuthorizationManager> authorizationManager,
    Provider<NetworkNotificationManager> networkNotificationManager) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.newsProvider = newsProvider;
    this.newsManager = newsManager;
    this.authorizationManager = authorizationManager;
    this.networkNotificationManager = networkNotificationManager;
  }

  /**
   * Providers are read in constructor argument order, and member injection follows construction,
   * so injected members are set after the constructor has run.
   */
  @Override public final PollVoteInteractor get() {
    PollVoteInteractor instance = new PollVoteInteractor(
        subscribeScheduler.get(), 
        observeScheduler.get(), 
        newsProvider.get(), 
        newsManager.get(), 
        authorizationManager.get(), 
        networkNotificationManager.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
