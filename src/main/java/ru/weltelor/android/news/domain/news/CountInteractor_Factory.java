/*
 * Creates CountInteractor objects for Dagger from six providers stored in final fields. get()
 * pulls one value from each provider and builds the interactor with the two schedulers,
 * NewsProvider, NewsManager and NetworkNotificationManager. It then applies members injection.
 * create only forwards its arguments to the constructor.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class CountInteractor_Factory implements Factory<CountInteractor> {
  private final MembersInjector<CountInteractor> membersInjector;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsManager> newsManager;

  private final Provider<NetworkNotificationManager> networkNotificationManager;

  /**
   * Each provider is stored without being called; values are drawn only inside get().
   */
  public CountInteractor_Factory(
      MembersInjector<CountInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsProvider> newsProvider,
      Provider<NewsManager> newsManager,
      Provider<NetworkNotificationManager> networkNotificationManager) {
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
    assert networkNotificationManager != null;
    this.networkNotificationManager = networkNotificationManager;
  }

  @Override
  public CountInteractor get() {
    // Each call yields a separate interactor instance, and the providers are asked in argument
    // order, starting with the subscribe scheduler.
    CountInteractor instance = new CountInteractor(
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            newsProvider.get(),
            newsManager.get(),
            networkNotificationManager.get());
    // This runs after construction, so members injection sees the constructor-set fields already
    // in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The subscribe and observe scheduler providers share one type, so the compiler cannot catch
   * them being passed in the wrong order.
   */
  public static Factory<CountInteractor> create(
      MembersInjector<CountInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsProvider> newsProvider,
      Provider<NewsManager> newsManager,
      Provider<NetworkNotificationManager> networkNotificationManager) {
    return new CountInteractor_Factory(
        membersInjector,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        newsProvider,
        newsManager,
        networkNotificationManager);
  }
}
