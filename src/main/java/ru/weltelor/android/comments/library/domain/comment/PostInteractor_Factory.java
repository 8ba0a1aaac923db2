/*
 * Dagger factory for PostInteractor, usable through its constructor or the static create method
 * with the same four arguments. Each get builds a new interactor from the current values of the
 * scheduler and comment-provider dependencies and then runs member injection on it.
 */
package ru.weltelor.android.comments.library.domain.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class PostInteractor_Factory implements Factory<PostInteractor> {
  private MembersInjector<PostInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<CommentProvider> commentProviderProvider;

  public PostInteractor_Factory(
      MembersInjector<PostInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<CommentProvider> commentProviderProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.commentProviderProvider = commentProviderProvider;
  }

  public static Factory<PostInteractor> create(
      MembersInjector<PostInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<CommentProvider> commentProviderProvider) {
    // create only wraps the constructor and returns the result typed as Factory<PostInteractor>.
    return new PostInteractor_Factory(
        membersInjector, subscribeScheduler, observeScheduler, commentProviderProvider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public PostInteractor get() {
    PostInteractor instance = new PostInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            commentProviderProvider.get());
    // Members are injected after construction, once the schedulers and provider are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
