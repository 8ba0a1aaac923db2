/*
 * Builds ExtendedPostInteractor instances from six providers. get pulls each dependency, calls the
 * injecting constructor and then runs the members injector on the new object. create is a static
 * shortcut for the constructor, with the same arguments in the same order.
 */
package ru.weltelor.android.news.domain.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

public final class ExtendedPostInteractor_Factory implements Factory<ExtendedPostInteractor> {
  private MembersInjector<ExtendedPostInteractor> membersInjector;

  /**
   * Its value becomes the constructor's executeScheduler, so it must stay ahead of
   * secondSchedulerProvider, which becomes resultScheduler. Both share the Scheduler type, so the
   * compiler would not catch a swap.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<CommentProvider> commentProviderProvider;

  private Provider<NewsManager> newsManagerProvider;

  private Provider<EventBus> eventBusProvider;

  public ExtendedPostInteractor_Factory(
      MembersInjector<ExtendedPostInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.commentProviderProvider = commentProviderProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<ExtendedPostInteractor> create(
      MembersInjector<ExtendedPostInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ExtendedPostInteractor_Factory(
        membersInjector,
        schedulerProvider,
        secondSchedulerProvider,
        commentProviderProvider,
        newsManagerProvider,
        eventBusProvider);
  }

  /**
   * Each call creates a new interactor and asks every provider again, so whether dependencies are
   * shared depends on the providers, not on this factory.
   */
  @Override
  public final ExtendedPostInteractor get() {
    ExtendedPostInteractor instance = new ExtendedPostInteractor(
            schedulerProvider.get(),
            secondSchedulerProvider.get(),
            commentProviderProvider.get(),
            newsManagerProvider.get(),
            eventBusProvider.get());
    // Members injection runs only after construction, once the constructor has already set
    // newsManager and eventBus.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
