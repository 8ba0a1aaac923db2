/*
 * Creates NewCommentsInteractor instances. get asks each provider for a dependency, calls the
 * constructor, then applies the members injector. create wraps the constructor for callers that
 * build the factory statically.
 */
package ru.weltelor.android.news.domain.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class NewCommentsInteractor_Factory implements Factory<NewCommentsInteractor> {
  private MembersInjector<NewCommentsInteractor> membersInjector;

  /**
   * Passed as executeScheduler, which the constructor binds to the local scheduler name.
   * secondSchedulerProvider goes to the main-thread resultScheduler, so the two must not be
   * swapped.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<NewsManager> newsManagerProvider;

  public NewCommentsInteractor_Factory(
      MembersInjector<NewCommentsInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsManager> newsManagerProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.newsManagerProvider = newsManagerProvider;
  }

  public static Factory<NewCommentsInteractor> create(
      MembersInjector<NewCommentsInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsManager> newsManagerProvider) {
    return new NewCommentsInteractor_Factory(
        membersInjector, schedulerProvider, secondSchedulerProvider, newsManagerProvider);
  }

  /**
   * A new interactor is built on every call, with dependencies fetched from each provider. It is
   * returned only after members injection has run on it.
   */
  @Override
  public final NewCommentsInteractor get() {
    NewCommentsInteractor instance = new NewCommentsInteractor(
            schedulerProvider.get(), secondSchedulerProvider.get(), newsManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
