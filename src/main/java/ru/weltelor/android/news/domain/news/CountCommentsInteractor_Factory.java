/*
 * Builds CountCommentsInteractor instances for Dagger from five providers held in fields. Each
 * get() call asks every provider for a value and passes the two schedulers, CommentProvider and
 * NewsManager to the constructor. It then runs members injection on the new object. create is a
 * static shortcut to the constructor with the same argument order.
 */
package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class CountCommentsInteractor_Factory implements Factory<CountCommentsInteractor> {
  private final MembersInjector<CountCommentsInteractor> membersInjector;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<CommentProvider> commentProvider;

  private final Provider<NewsManager> newsManager;

  public CountCommentsInteractor_Factory(
      MembersInjector<CountCommentsInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProvider,
      Provider<NewsManager> newsManager) {
    // Asserts only fire when the JVM runs with assertions on; otherwise a null provider fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert commentProvider != null;
    this.commentProvider = commentProvider;
    assert newsManager != null;
    this.newsManager = newsManager;
  }

  @Override
  public CountCommentsInteractor get() {
    // Java evaluates arguments left to right, so the providers are called in the order subscribe
    // scheduler, observe scheduler, CommentProvider, NewsManager, and a new interactor is built on
    // every call.
    CountCommentsInteractor instance = new CountCommentsInteractor(
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get(),
            commentProvider.get(),
            newsManager.get());
    // Members injection runs only after the constructor has finished, so it works on a fully built
    // interactor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The two scheduler providers must be passed in subscribe-then-observe order; both have the type
   * Provider<Scheduler>, so swapping them still compiles.
   */
  public static Factory<CountCommentsInteractor> create(
      MembersInjector<CountCommentsInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProvider,
      Provider<NewsManager> newsManager) {
    return new CountCommentsInteractor_Factory(
        membersInjector,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        commentProvider,
        newsManager);
  }
}
