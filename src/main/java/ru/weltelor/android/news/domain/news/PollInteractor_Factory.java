/*
 * Builds PollInteractor instances for Dagger. Each get() takes a fresh value from each of the six
 * constructor providers and creates the interactor. It then runs the members injector on the new
 * instance before returning it, so every call yields a separate object. The providers are stored
 * as given and are read only inside get().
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

public final class PollInteractor_Factory implements Factory<PollInteractor> {
  private MembersInjector<PollInteractor> membersInjector;
  private Provider<Scheduler> subscribeScheduler;
  private Provider<Scheduler> observeScheduler;
  private Provider<NewsProvider> newsProvider;
  private Provider<NewsManager> newsManager;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<NetworkNotificationManager> networkNotificationManager;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PollInteractor_Factory(
    MembersInjector<PollInteractor> membersInjector,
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
   * Member injection runs after construction, so injected members are set only once the
   * constructor has stored its arguments.
   */
  @Override public final PollInteractor get() {
    PollInteractor instance = new PollInteractor(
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
